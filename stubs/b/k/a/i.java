// Stand-in for the fragment library's manager under its obfuscated name, on
// android.app.FragmentManager: a() begins a transaction, c(tag) finds a fragment by tag.
package b.k.a;

import android.app.FragmentManager;

public class i {
    private final FragmentManager manager;

    public i(FragmentManager manager) {
        this.manager = manager;
    }

    public o a() {
        return new o(manager.beginTransaction());
    }

    public d_2 c(String tag) {
        return (d_2) manager.findFragmentByTag(tag);
    }
}
