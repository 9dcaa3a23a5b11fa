/*
 * Reads assets/config.json in full and parses it into an AppConfig on every call to loadConfig; no
 * result is cached.
 */
package com.video.newxvi.Json;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/** Reads the app's config from assets/config.json. */
public class AppConfigLoader {
    private final Context context;

    public AppConfigLoader(Context context) {
        this.context = context;
    }

    /** A file that is missing or unreadable gives a config in which every key reads as null. */
    public AppConfig loadConfig() {
        try (InputStream in = context.getAssets().open("config.json")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as a single token.
            return new AppConfig(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return new AppConfig(new JSONObject());
        }
    }
}
