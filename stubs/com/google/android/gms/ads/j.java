// Stand-in for AdMob's interstitial, in the obfuscated style of its neighbours: b(request) loads,
// c() tells whether one is loaded, d() shows it. No network: a load answers "no fill" through
// the listener's i(m), set before the load, once the call has returned, so nothing is ever loaded to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class j {
    private c_2 listener;

    public j(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void b(f request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.i(new m()));
    }

    public boolean c() {
        return false;
    }

    public void d() {
    }
}
