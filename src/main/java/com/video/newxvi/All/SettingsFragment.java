/*
 * Shows the settings screen inside NEWXVI_A: three switches whose states persist in the "settings"
 * preferences file, plus rate, more-apps, privacy and share entries that each start another app.
 * onCreateView inflates and wires the view once per view lifetime and registers the fragment as
 * the activity's back listener. As a result, NEWXVI_A.onBackPressed reaches it while the Settings
 * tag is attached. The back arrow goes through the activity rather than removing the fragment
 * itself, so the activity also restores the bottom navigation and browser.
 */
package com.video.newxvi.All;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import newxxvi.xxvi_video.xxvi_downloder.R;

public class SettingsFragment extends BaseFragment implements NEWXVI_A.BackListener, View.OnClickListener{
    private View rootView;




    private void openPrivacyPolicy(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString( R.string.privacy_policy_link)));
        startActivity(intent);
    }

    /**
     * Tries the store app's market scheme first and, if no app handles it, opens the same listing
     * as a web page. Both rate and more-apps lead here.
     */
    private void openStoreListing(){
        try{
            Intent intent = buildStoreIntent("market://details");
            startActivity(intent);
        }catch (ActivityNotFoundException exception){
            Intent intent = buildStoreIntent("https://play.google.com/store/apps/details");
            startActivity(intent);
        }
    }

    private Intent buildStoreIntent(String intentString) {
        String appPackageName = getActivity().getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", intentString, appPackageName)));
        // The listing opens as its own task and document and is not kept in the back stack once
        // the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    public void shareApp(){
        String shareBody = getString( R.string.share_msg);
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody+"\n"+"https://play.google.com/store/apps/details?id=com.videodownloader.whatsappstatussaver");
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_settings_back:
                // Routes through NEWXVI_A.onBackPressed, which sees the Settings tag, calls this
                // fragment as back listener and restores the browser and navigation.
                getActivity().onBackPressed();
                break;
            case R.id.moreApp:
                openStoreListing();

                break;
            case R.id.privacyPolicy:
                openPrivacyPolicy();

                break;
            case R.id.rateApp:
                openStoreListing();

                break;
            case R.id.shareApp:
                shareApp();

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The instance survives activity recreation, so its fields outlast the old activity while
        // the view is rebuilt.
        setRetainInstance(true);
        // The view is inflated and wired once per view; onDestroyView drops rootView, so a kept
        // instance builds it again in a new activity.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.newxvi_v, container, false);


            // Registered with each inflation; NEWXVI_A's back handling then reaches this fragment.
            getMainActivity().registerBackListener(this);


            final SharedPreferences  sh_Pref = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
            ImageView btn_settings_back = rootView.findViewById(R.id.btn_settings_back);
            btn_settings_back.setOnClickListener(this);



            Switch vibrateSwitch = rootView.findViewById(R.id.vibrateSwitch);
            // A missing key reads as true, so all three switches start on until the user turns
            // them off.
            vibrateSwitch.setChecked(sh_Pref.getBoolean(getString(R.string.vibrateON), true));
            vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // commit writes synchronously on each toggle, so the stored value is current
                    // once the listener returns; the other two switches work the same way.
                    sh_Pref.edit().putBoolean(getString(R.string.vibrateON), isChecked).commit();

                }
            });

            Switch soundSwitch = rootView.findViewById(R.id.soundSwitch);
            soundSwitch.setChecked(sh_Pref.getBoolean(getString(R.string.soundON), true));
            soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    sh_Pref.edit().putBoolean(getString(R.string.soundON), isChecked).commit();
                }
            });


            Switch adBlockerSwitch = rootView.findViewById(R.id.adBlockerSwitch);
            adBlockerSwitch.setChecked(sh_Pref.getBoolean(getString(R.string.adBlockON), true));
            adBlockerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    sh_Pref.edit().putBoolean(getString(R.string.adBlockON), isChecked).commit();

                }
            });

            TextView rateApp = rootView.findViewById(R.id.rateApp);
            TextView shareApp = rootView.findViewById(R.id.shareApp);
            TextView moreApp = rootView.findViewById(R.id.moreApp);
            TextView privacyPolicy = rootView.findViewById(R.id.privacyPolicy);


            rateApp.setOnClickListener(this);
            shareApp.setOnClickListener(this);
            moreApp.setOnClickListener(this);
            privacyPolicy.setOnClickListener(this);



        }


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }
}
