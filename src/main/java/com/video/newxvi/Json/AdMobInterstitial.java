/*
 * Keeps one interstitial for the whole process. init creates it with the ad unit id from the
 * config and starts loading it. showInterstitial either shows the loaded ad or, when nothing has
 * loaded, calls the listener at once. Either way the caller carries on from the same callback. The
 * listener is stored before show and then called from the ad's close callback. init must run
 * before showInterstitial, which reads the ad object.
 */
package com.video.newxvi.Json;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** The AdMob interstitial: init loads one with the config's id, showInterstitial shows it. */
public class AdMobInterstitial {
    private static final AdMobInterstitial instance = new AdMobInterstitial();
    private InterstitialAd interstitial;
    private AdClosedListener closedListener;

    public static AdMobInterstitial getInstance() {
        return instance;
    }

    public void init(Context context) {
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(new AppConfigLoader(context).loadConfig().getAdMobInterstitialId());
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closedListener.onAdClosed();
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the loaded ad and calls the listener when it closes; with none loaded, at once. */
    public void showInterstitial(AdClosedListener listener) {
        if (interstitial.isLoaded()) {
            closedListener = listener;
            interstitial.show();
        } else {
            listener.onAdClosed();
        }
    }

    public interface AdClosedListener {
        void onAdClosed();
    }
}
