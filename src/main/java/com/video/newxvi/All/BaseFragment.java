/*
 * Holds what the Downloads and History overlays share. A subclass registers itself with the
 * activity in onCreateView and builds its view with listView. The back key then reaches
 * onBackPressed, which brings the browser back and removes the fragment. onDestroy clears the
 * process-wide holder only when it still points at this fragment.
 */
package com.video.newxvi.All;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.video.newxvi.Json.BackListenerHolder;

import java.util.List;

import newxxvi.xxvi_video.xxvi_downloder.R;

/** An overlay on NEWXVI_A's screen (Downloads, History, Settings) that its back key closes. */
public class BaseFragment extends Fragment implements NEWXVI_A.BackListener {
    /**
     * The cast requires a host that is a NEWXVI_A; before the fragment is attached, getActivity
     * returns null.
     */
    public NEWXVI_A getMainActivity() {
        return (NEWXVI_A) getActivity();
    }

    /**
     * Called from NEWXVI_A.onBackPressed through the listener registered in onCreateView. The
     * browser is shown again here because NEWXVI_A only resumes it.
     */
    @Override
    public void onBackPressed() {
        getMainActivity()
                .getBrowsingFragment()
                .showBrowser();
        getFragmentManager().beginTransaction()
                .remove(this)
                .commit();
    }

    /** The overlays' view: the rows, or the empty text when there are none. */
    protected View listView(LayoutInflater inflater, ViewGroup container, List<String> rows, int emptyText) {
        View view = inflater.inflate(R.layout.newxvi_list, container, false);
        ListView list = view.findViewById(R.id.list);
        TextView empty = view.findViewById(R.id.empty);
        empty.setText(emptyText);
        // setEmptyView lets the list swap the text in by itself whenever the adapter has no rows.
        list.setEmptyView(empty);
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        return view;
    }

    /** A fragment that goes away while it holds the back listener lets it go. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check matters when a newer overlay has already taken the listener: an older
        // overlay destroyed afterwards must not clear it.
        if (BackListenerHolder.getInstance().getBackListener() == this) {
            BackListenerHolder.getInstance().setBackListener(null);
        }
    }
}
