package com.video.newxvi.Json;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** The AdMob interstitial: init loads one with the config's id, showInterstitial shows it. */
public class NEWXVI_AF {
    private static final NEWXVI_AF instance = new NEWXVI_AF();
    private InterstitialAd interstitial;
    private AdClosedListener closedListener;

    public static NEWXVI_AF getInstance() {
        return instance;
    }

    public void init(Context context) {
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(new NEWXVI_AP(context).loadConfig().getAdMobInterstitialId());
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
