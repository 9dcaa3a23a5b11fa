/*
 * Turns the search bar's trimmed text into an address and opens it through the activity's browsing
 * fragment; blank or whitespace-only text opens nothing.
 */
package com.video.newxvi.All;

import android.net.Uri;
import android.util.Patterns;
import android.widget.EditText;

/** Runs the search bar: an address opens as typed, other words open a web search. */
public class SearchHandler {
    private final EditText searchBar;
    private final NEWXVI_A activity;

    public SearchHandler(EditText searchBar, NEWXVI_A activity) {
        this.searchBar = searchBar;
        this.activity = activity;
    }

    public void search() {
        String text = searchBar.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        String url;
        if (Patterns.WEB_URL.matcher(text).matches()) {
            url = text.contains("://") ? text : "https://" + text;
        } else {
            // Uri.encode turns a space into %20, so "cats video" is sent as q=cats%20video.
            url = "https://www.google.com/search?q=" + Uri.encode(text);
        }
        activity.getBrowsingFragment().openUrl(url);
    }
}
