// Stand-in for AppCompat's activity base: an android.app.Activity whose
// getSupportFragmentManager() gives its fragment manager.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        // A new wrapper is made on every call, over the framework's own manager, unlike AndroidX,
        // which returns the activity's one manager.
        return new FragmentManager(getFragmentManager());
    }
}
