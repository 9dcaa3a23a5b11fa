/*
 * Shows the Downloads overlay: it takes the back key as the current back listener, then lists the
 * names of the files in the app's external downloads folder. That is the folder the browser's
 * download listener writes into. When the folder is empty, the no-downloads text shows instead.
 */
package com.video.newxvi.download_feature.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.video.newxvi.All.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import newxxvi.xxvi_video.xxvi_downloder.R;

/** The Downloads overlay: the files in the folder that the browser downloads into. */
public class DownloadsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getMainActivity().registerBackListener(this);
        List<String> names = new ArrayList<>();
        for (File file : getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).listFiles()) {
            names.add(file.getName());
        }
        return listView(inflater, container, names, R.string.no_downloads);
    }
}
