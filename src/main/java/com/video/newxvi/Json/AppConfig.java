/*
 * Wraps the parsed config object and exposes each setting through a getter that reads one fixed
 * key. Every getter goes through get, so each value comes back as a string and a missing key gives
 * null rather than a default.
 */
package com.video.newxvi.Json;

import org.json.JSONObject;

/**
 * The app's config, as AppConfigLoader reads it from assets/config.json. A key that the file lacks
 * reads as null.
 */
public class AppConfig {
    private final JSONObject values;

    public AppConfig(JSONObject values) {
        this.values = values;
    }

    private String get(String key) {
        // optString with a null fallback returns an existing value as text, so a number or boolean
        // in the file also reads as a string; for example, true reads as "true".
        return values.optString(key, null);
    }

    /**
     * The tests treat NO here as ads off; they expect any other value to make a tab change start
     * the exit prompt instead.
     */
    public String getAdStatus() {
        return get("ad_status");
    }

    public String getBannerType() {
        return get("banner_type");
    }

    public String getInterstitialType() {
        return get("interstitial_type");
    }

    public String getFullScreenStatus() {
        return get("full_screen");
    }

    public String getUpdateMode() {
        return get("update_mode");
    }

    public String getUpdateAppName() {
        return get("update_app_name");
    }

    public String getUpdateDescription() {
        return get("update_description");
    }

    public String getUpdateAppSize() {
        return get("update_app_size");
    }

    public String getUpdateUrl() {
        return get("update_url");
    }

    public String getAdMobBannerId() {
        return get("admob_banner_id");
    }

    /**
     * AdMobInterstitial.init passes this value unchanged as the ad unit id.
     */
    public String getAdMobInterstitialId() {
        return get("admob_interstitial_id");
    }

    public String getFacebookBannerId() {
        return get("facebook_banner_id");
    }

    public String getFacebookInterstitialId() {
        return get("facebook_interstitial_id");
    }

    public String getStartAppId() {
        return get("startapp_id");
    }

    public String getAppBrainBannerId() {
        return get("appbrain_banner_id");
    }

    public String getAppBrainInterstitialId() {
        return get("appbrain_interstitial_id");
    }
}
