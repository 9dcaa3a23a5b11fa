// Stand-in for AdMob's InterstitialAd: loadAd, isLoaded, show. No network: a load answers
// "no fill" through the listener's onAdFailedToLoad, set before the load, once the call has
// returned, so nothing is ever loaded to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // There is no unit id check, unlike AdMob, which throws IllegalStateException if none was
        // set.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError()));
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
