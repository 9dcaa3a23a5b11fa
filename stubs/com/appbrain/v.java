// Stand-in for AppBrain's interstitial builder under its obfuscated name: f() a new one, j(id)
// its ad id, n(runnable) the done callback, i(context) preload, p(context) show. No network:
// nothing preloads, so a show shows nothing and answers false.
package com.appbrain;

import android.content.Context;

public class v {
    public static v f() {
        return new v();
    }

    public v j(n adId) {
        return this;
    }

    public v n(Runnable onDone) {
        return this;
    }

    public void i(Context context) {
    }

    public boolean p(Context context) {
        return false;
    }
}
