// Stand-in for AppCompat's activity base under its obfuscated name: an android.app.Activity
// whose l() gives its fragment manager.
package androidx.appcompat.app;

import android.app.Activity;

import b.k.a.i;

public class c_2 extends Activity {
    public i l() {
        return new i(getFragmentManager());
    }
}
