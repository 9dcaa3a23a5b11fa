// Stand-in for the fragment library's FragmentManager, on android.app.FragmentManager:
// beginTransaction() and findFragmentByTag(tag).
package androidx.fragment.app;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public Fragment findFragmentByTag(String tag) {
        // The cast throws for a framework fragment that is not of this stub's type.
        return (Fragment) manager.findFragmentByTag(tag);
    }
}
