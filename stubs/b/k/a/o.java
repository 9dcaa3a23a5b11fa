// Stand-in for the fragment library's transaction under an obfuscated name, on
// android.app.FragmentTransaction: b adds with a view, c adds with none, f removes, d commits.
package b.k.a;

import android.app.FragmentTransaction;

public class o {
    private final FragmentTransaction transaction;

    o(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public o b(int containerId, d_2 fragment, String tag) {
        transaction.add(containerId, fragment, tag);
        return this;
    }

    public o c(d_2 fragment, String tag) {
        transaction.add(fragment, tag);
        return this;
    }

    public o f(d_2 fragment) {
        transaction.remove(fragment);
        return this;
    }

    public int d() {
        return transaction.commit();
    }
}
