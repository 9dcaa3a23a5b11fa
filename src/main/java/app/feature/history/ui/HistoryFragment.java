/*
 * Shows the History overlay: it takes the activity's back key as the current back listener, then
 * builds the shared list from the browser's recorded addresses, or the no-history text when there
 * are none.
 */
package app.feature.history.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.video.newxvi.All.BaseFragment;

import newxxvi.xxvi_video.xxvi_downloder.R;

/** The History overlay: the pages the browser finished loading, newest first. */
public class HistoryFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getMainActivity().registerBackListener(this);
        return listView(inflater, container, getMainActivity().getBrowsingFragment().getHistory(),
                R.string.no_history);
    }
}
