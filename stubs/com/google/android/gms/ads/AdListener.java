// Stand-in for AdMob's AdListener: onAdClosed, onAdFailedToLoad, onAdOpened.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }
}
