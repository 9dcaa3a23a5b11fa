// Stand-in for the fragment library's Fragment: android.app.Fragment, whose onCreateView,
// getString, startActivity, getActivity, getFragmentManager and setRetainInstance the app calls.
package androidx.fragment.app;

/**
 * Built on the framework's android.app.Fragment, unlike AndroidX, whose Fragment is a class of its
 * own.
 */
public class Fragment extends android.app.Fragment {
}
