package com.video.newxvi.Json;

import android.content.Context;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.j;

/** The AdMob interstitial: init loads one with the config's id, showInterstitial shows it. */
public class NEWXVI_AF {
    private static final NEWXVI_AF instance = new NEWXVI_AF();
    private j interstitial;
    private AdClosedListener closedListener;

    public static NEWXVI_AF getInstance() {
        return instance;
    }

    public void init(Context context) {
        interstitial = new j(context);
        interstitial.setAdUnitId(new NEWXVI_AP(context).loadConfig().getAdMobInterstitialId());
        interstitial.setAdListener(new c_2() {
            @Override
            public void g() {
                closedListener.onAdClosed();
            }
        });
        interstitial.b(new f.a_2().c());
    }

    /** Shows the loaded ad and calls the listener when it closes; with none loaded, at once. */
    public void showInterstitial(AdClosedListener listener) {
        if (interstitial.c()) {
            closedListener = listener;
            interstitial.d();
        } else {
            listener.onAdClosed();
        }
    }

    public interface AdClosedListener {
        void onAdClosed();
    }
}
