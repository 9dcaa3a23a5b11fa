/*
 * Shows the exit prompt and handles both buttons in one onClick: exit calls finishAffinity, which
 * closes this activity and those below it in its task; any other button closes only this activity.
 */
package com.video.newxvi.Json;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import newxxvi.xxvi_video.xxvi_downloder.R;

/** The exit prompt: one button leaves the app, the other returns to it. */
public class NEWXVI_AV extends Activity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newxvi_av);
        findViewById(R.id.btn_exit).setOnClickListener(this);
        findViewById(R.id.btn_stay).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_exit) {
            finishAffinity();
        } else {
            finish();
        }
    }
}
