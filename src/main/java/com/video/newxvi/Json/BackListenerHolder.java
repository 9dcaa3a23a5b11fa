/*
 * Keeps a single back listener for the whole process. Setting a listener replaces the previous
 * one, and setting null leaves none. Because the holder is static, tests reset it before each
 * launch.
 */
package com.video.newxvi.Json;

import com.video.newxvi.All.NEWXVI_A;

/** Holds the back listener: the overlay or Settings that NEWXVI_A's back key closes. */
public class BackListenerHolder {
    private static final BackListenerHolder instance = new BackListenerHolder();
    private NEWXVI_A.BackListener backListener;

    public static BackListenerHolder getInstance() {
        return instance;
    }

    public NEWXVI_A.BackListener getBackListener() {
        return backListener;
    }

    public void setBackListener(NEWXVI_A.BackListener backListener) {
        this.backListener = backListener;
    }
}
