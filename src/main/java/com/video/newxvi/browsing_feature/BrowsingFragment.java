/*
 * Builds the WebView in onActivityCreated, hidden, and appends it to the activity's main_content,
 * so that layout must already be set. pageOpen records whether a real page is loaded: openUrl sets
 * it and shows the view, goHome clears it, and showBrowser and refresh act only while it is set.
 * History lives in a private preferences file as one newline-separated string, newest first.
 * onPageFinished prepends to that string and getHistory splits it back into a list.
 */
package com.video.newxvi.browsing_feature;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import newxxvi.xxvi_video.xxvi_downloder.R;

/**
 * The in-app browser: one WebView over the sites grid in NEWXVI_A's main_content, shown while a
 * page is open. Pages that finish loading are recorded for History, newest first; a download
 * that a page starts goes to DownloadManager, into the app's downloads folder.
 */
public class BrowsingFragment extends Fragment {
    private WebView webView;
    private boolean pageOpen;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Context context = getActivity();
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.GONE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The blank page that goHome loads is not a visit.
                if (pageOpen) {
                    // Prepending keeps the newest address first: after visiting page one and then
                    // page two, the stored text is page two, a newline, then page one. Nothing
                    // here drops duplicates or caps the length.
                    history().edit().putString("pages", url + "\n" + history().getString("pages", "")).apply();
                }
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, length) -> {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // guessFileName builds the name from the content disposition, the address and the MIME
            // type. For an address ending in clip.mp4 with no disposition, the tests expect
            // clip.mp4.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(url, contentDisposition, mimeType));
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        });
        ((ViewGroup) getActivity().findViewById(R.id.main_content)).addView(webView);
    }

    private SharedPreferences history() {
        return getActivity().getSharedPreferences("history", Context.MODE_PRIVATE);
    }

    /** The addresses of the pages that finished loading, newest first. */
    public List<String> getHistory() {
        String pages = history().getString("pages", "");
        // Splitting an empty string would give one empty row, so an empty store returns an empty
        // list instead; Arrays.asList returns a fixed-size list.
        return pages.isEmpty() ? new ArrayList<String>() : Arrays.asList(pages.split("\n"));
    }

    public void openUrl(String url) {
        pageOpen = true;
        webView.loadUrl(url);
        webView.setVisibility(View.VISIBLE);
    }

    public void goHome() {
        // pageOpen is cleared before the blank page loads, so that page's onPageFinished sees
        // false and records nothing.
        pageOpen = false;
        webView.loadUrl("about:blank");
        webView.setVisibility(View.GONE);
    }

    public void hideBrowser() {
        webView.setVisibility(View.GONE);
    }

    public void showBrowser() {
        if (pageOpen) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    public void pauseBrowser() {
        webView.onPause();
    }

    public void resumeBrowser() {
        webView.onResume();
    }

    public void refresh() {
        if (pageOpen) {
            webView.reload();
        }
    }
}
