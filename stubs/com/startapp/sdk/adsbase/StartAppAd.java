// Stand-in for StartApp's interstitial: no network, so there is never an ad to show.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }
}
