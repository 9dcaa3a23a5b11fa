/*
 * Feeds the sites grid from two parallel string arrays in resources, read once in the constructor:
 * names gives the labels and urls gives the targets. One position indexes both arrays, so each
 * label opens the address at the same index. A tap goes to the activity's browsing fragment, which
 * loads the address and shows the browser.
 */
package com.video.newxvi.All;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import newxxvi.xxvi_video.xxvi_downloder.R;

/** The sites grid: names and addresses from res/values; a tap opens the site in the browser. */
public class VideoSitesAdapter extends RecyclerView.Adapter<VideoSitesAdapter.SiteHolder> {
    private final NEWXVI_A activity;
    private final String[] names;
    private final String[] urls;

    public VideoSitesAdapter(NEWXVI_A activity) {
        this.activity = activity;
        names = activity.getResources().getStringArray(R.array.site_names);
        urls = activity.getResources().getStringArray(R.array.site_urls);
    }

    @Override
    public SiteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SiteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.newxvi_site, parent, false));
    }

    @Override
    public void onBindViewHolder(SiteHolder holder, final int position) {
        ((TextView) holder.itemView).setText(names[position]);
        // The listener captures the bound position, so the row opens urls at that same index;
        // binding the row again replaces the listener.
        holder.itemView.setOnClickListener(view -> activity.getBrowsingFragment().openUrl(urls[position]));
    }

    @Override
    public int getItemCount() {
        // Only names sets the count, so urls needs an entry for every name.
        return names.length;
    }

    static class SiteHolder extends RecyclerView.ViewHolder {
        SiteHolder(View itemView) {
            super(itemView);
        }
    }
}
