// Stand-in for AppBrain's InterstitialBuilder: create(), setAdId, setOnDoneCallback, preload,
// show. No network: nothing preloads, so a show shows nothing and answers false.
package com.appbrain;

import android.content.Context;

public class InterstitialBuilder {
    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        return this;
    }

    public InterstitialBuilder setOnDoneCallback(Runnable onDone) {
        // The callback is kept nowhere, so it never runs.
        return this;
    }

    public void preload(Context context) {
    }

    public boolean show(Context context) {
        return false;
    }
}
