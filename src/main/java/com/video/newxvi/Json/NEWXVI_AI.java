package com.video.newxvi.Json;

import com.video.newxvi.All.NEWXVI_A;

/** Holds the back listener: the overlay or Settings that NEWXVI_A's back key closes. */
public class NEWXVI_AI {
    private static final NEWXVI_AI instance = new NEWXVI_AI();
    private NEWXVI_A.SettingsCallback backListener;

    public static NEWXVI_AI getInstance() {
        return instance;
    }

    public NEWXVI_A.SettingsCallback getBackListener() {
        return backListener;
    }

    public void setBackListener(NEWXVI_A.SettingsCallback backListener) {
        this.backListener = backListener;
    }
}
