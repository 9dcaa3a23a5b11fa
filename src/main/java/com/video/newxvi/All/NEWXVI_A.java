/*
 * Hosts the main screen: a BrowsingFragment kept under the tag "BM", a search toolbar, a
 * two-column list of video sites, and a bottom navigation bar that puts Downloads or History into
 * R.id.main_content or returns to the browser. onCreate loads an AppConfig once. Every later ad,
 * banner, full-screen and update decision reads that config's string values and compares them
 * without regard to case. Each navigation tap goes through an open…WithAd method, which may show
 * an interstitial before or after the matching show…Fragment call. Back presses go to the single
 * listener kept in BackListenerHolder, which SettingsFragment registers. The bottom navigation
 * stays hidden while Settings is open and reappears on back.
 */
package com.video.newxvi.All;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbrain.AppBrainBanner;
import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.video.newxvi.Json.AdMobInterstitial;
import com.video.newxvi.Json.BackListenerHolder;
import com.video.newxvi.Json.AppConfigLoader;
import com.video.newxvi.Json.NEWXVI_AV;
import com.video.newxvi.Json.AppConfig;
import com.video.newxvi.browsing_feature.BrowsingFragment;
import com.video.newxvi.download_feature.fragments.DownloadsFragment;
import app.feature.history.ui.HistoryFragment;

import newxxvi.xxvi_video.xxvi_downloder.R;

/**
 * Acts as the click listener for the home, search, cancel and settings buttons and as the
 * editor-action listener of the search bar, so onClick and onEditorAction receive events from the
 * views wired in initSearchBar.
 */
public class NEWXVI_A extends AppCompatActivity implements View.OnClickListener,
        TextView.OnEditorActionListener {
    AdView facebookAdView;
    /**
     * Both fields end up bound to the same R.id.startApp_Banner_3 view: startAppBanner in
     * onCreate, and startAppSettingsBanner in loadBanners, which also sets its visibility.
     */
    Banner startAppBanner ,startAppSettingsBanner;
    private AppBrainBanner appBrainBanner;
    /**
     * Shared by all three open…WithAd methods; its done callback preloads it again after each
     * display.
     */
    private InterstitialBuilder appBrainAd;
    LinearLayout facebookBannerLayout;
    /**
     * Replaced by a new instance on every Facebook-type navigation; the listener's onAdLoaded
     * shows whichever instance the field holds at that moment.
     */
    private InterstitialAd facebookInterstitial;
    ProgressDialog updateDialog;
    /**
     * Must be set through setPermissionDelegate before any permission result arrives, because
     * onRequestPermissionsResult forwards to it without a null check.
     */
    private ActivityCompat.OnRequestPermissionsResultCallback permissionDelegate;
    private EditText searchBar;
    private ImageView searchCancelButton;
    private ImageView searchButton;
    /**
     * Found by tag or created in onCreate. The show…Fragment methods hide and pause, or show and
     * resume, its browser instead of removing it, so the page survives switching screens.
     */
    private BrowsingFragment browsingFragment;
    /**
     * Data URI of the launching intent, read once in onCreate and opened in the browser on every
     * onStart while it is non-null.
     */
    private Uri launchUri;
    private FragmentManager fragmentManager;
    private BottomNavigationView bottomNavigation;
    private LinearLayout toolbarLayout;
    private AppConfigLoader appConfigLoader;
    /**
     * Loaded once in onCreate; the ad, banner, full-screen and update methods all read from it, so
     * they must run after that load.
     */
    private AppConfig appConfig;
    final String interstitialPlacement = "Interstitial_Android";



    /**
     * Shows a blocking update prompt only when the config's update mode is "Update_Therd" in any
     * case; any other mode leaves the screen untouched. The dialog's name, description and size
     * texts come from the config.
     */
    private void showUpdateDialog() {

        try {
            String updateMode = appConfig.getUpdateMode();
            if (updateMode.equalsIgnoreCase("Update_Therd")) {
                updateDialog = new ProgressDialog(this);
                // show() runs before setContentView because a ProgressDialog installs its own
                // layout when it is first created during show; setting the custom layout
                // afterwards replaces it, and the transparent background lets that layout's own
                // shape show.
                updateDialog.show();
                updateDialog.setContentView(R.layout.newxvi_b);
                updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                updateDialog.setIndeterminate(true);
                // With cancel and outside-touch dismissal disabled, the dialog only goes away when
                // one of the three click targets below leaves the app.
                updateDialog.setCancelable(false);
                updateDialog.setCanceledOnTouchOutside(false);

                ImageView icon = updateDialog.findViewById(R.id.playbuttonsgoo);
                TextView appName = updateDialog.findViewById(R.id.UpdatedApp);
                TextView appSize = updateDialog.findViewById(R.id.AppSize);
                TextView appDescription = updateDialog.findViewById(R.id.AppDescription);
                appName.setText(appConfig.getUpdateAppName());
                appDescription.setText(appConfig.getUpdateDescription());
                appSize.setText(appConfig.getUpdateAppSize());

                Button updateButton = updateDialog.findViewById(R.id.btn_yes);
                TextView cancelButton = updateDialog.findViewById(R.id.btn_no);

                updateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Opens the config's update URL in whatever app handles ACTION_VIEW.
                            // finishAffinity then closes this activity and the activities below it
                            // in the task. If no app handles the URL, the exception is printed and
                            // the dialog stays open.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appConfig.getUpdateUrl())));
                            finishAffinity();
                        }catch (ActivityNotFoundException exception){
                            exception.printStackTrace();
                        }


                    }
                });
                // The cancel text runs the same steps as the update button: it opens the update
                // URL and closes the task's activities, so neither choice returns to the main
                // screen.
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appConfig.getUpdateUrl())));
                            finishAffinity();
                        }catch (ActivityNotFoundException exception){
                            exception.printStackTrace();
                        }


                    }
                });
                // Tapping the icon does the same as the two buttons.
                icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appConfig.getUpdateUrl())));
                            finishAffinity();
                        }catch (ActivityNotFoundException exception){
                            exception.printStackTrace();
                        }


                    }
                });
            }
        }catch (Exception e){
            // Any exception, such as a null update mode or a view missing from the dialog layout,
            // is printed and swallowed, so onCreate still finishes.
            e.printStackTrace();
        }

    }




    /**
     * Maps each bottom-navigation item to its open…WithAd method and returns true so the view
     * marks the item selected. An unknown id returns false and the selection does not change.
     * setSelectedItemId in onBackPressed also lands here.
     */
    final private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {


        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            int itemId = item.getItemId();
            if (itemId == R.id.navigation_downloads) {
                openDownloadsWithAd();
                return true;
            } else if (itemId == R.id.navigation_history) {
                openHistoryWithAd();
                return true;
            } else if (itemId == R.id.navigation_home) {
                openHomeWithAd();
                return true;
            }
            return false;
        }
    };




    /**
     * Each remove… method commits a removal only when a fragment with that tag exists. commit is
     * asynchronous, so the fragment can still be found by its tag until the transaction runs.
     */
    private void removeDownloadsFragment() {
        Fragment downloadsFragment = fragmentManager.findFragmentByTag("Downloads");
        if (downloadsFragment != null) {
            fragmentManager.beginTransaction()
                    .remove(downloadsFragment)
                    .commit();
        }
    }

    private void removeHistoryFragment() {
        Fragment historyFragment = fragmentManager.findFragmentByTag("History");
        if (historyFragment != null) {
            fragmentManager.beginTransaction()
                    .remove(historyFragment)
                    .commit();
        }
    }

    private void removeWhatsappFragment() {
        Fragment whatsappFragment = fragmentManager.findFragmentByTag("Whatsapp");
        if (whatsappFragment != null) {
            fragmentManager.beginTransaction()
                    .remove(whatsappFragment)
                    .commit();
        }
    }



    /**
     * Clears History and Whatsapp first, then adds Downloads only if none is attached, so repeated
     * taps never stack a second copy. The browser is hidden and paused only on that first add; a
     * second tap leaves it as it is.
     */
    private void showDownloadsFragment() {
        removeHistoryFragment();
        removeWhatsappFragment();
        if (fragmentManager.findFragmentByTag("Downloads") == null) {
            browsingFragment.hideBrowser();
            browsingFragment.pauseBrowser();
            fragmentManager.beginTransaction()
                    .add(R.id.main_content, new DownloadsFragment(), "Downloads")
                    .commit();
        }
    }


    /**
     * Mirror of showDownloadsFragment with the roles of Downloads and History swapped.
     */
    private void showHistoryFragment() {
        removeDownloadsFragment();
        removeWhatsappFragment();
        if (fragmentManager.findFragmentByTag("History") == null) {
            browsingFragment.hideBrowser();
            browsingFragment.pauseBrowser();
            fragmentManager.beginTransaction()
                    .add(R.id.main_content, new HistoryFragment(), "History")
                    .commit();
        }
    }


    /**
     * Brings the browser back before removing the overlays, and removes all three tags whichever
     * one was open. Settings is not removed here; it closes only through the back listener.
     */
    private void showHomeFragment() {
        browsingFragment.showBrowser();
        browsingFragment.resumeBrowser();
        removeDownloadsFragment();
        removeHistoryFragment();
        removeWhatsappFragment();
    }

    /**
     * Binds the toolbar views, routes their clicks to onClick and routes the search field's editor
     * action to onEditorAction.
     */
    private void initSearchBar() {
        searchCancelButton = findViewById(R.id.btn_search_cancel);
        searchCancelButton.setOnClickListener(this);
        searchButton = findViewById(R.id.btn_search);
        searchBar = findViewById(R.id.et_search_bar);
        TextWatcher searchTextWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Trimming means whitespace-only input counts as empty: typing "  " keeps the
                // cancel button hidden, while " a" shows it.
                if (s.toString().trim().length() == 0) {
                    searchCancelButton.setVisibility(View.GONE);
                } else {
                    searchCancelButton.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        searchBar.addTextChangedListener(searchTextWatcher);

        searchBar.setOnEditorActionListener(this);
        searchButton.setOnClickListener(this);

        ImageView homeButton = findViewById(R.id.btn_home);
        ImageView settingsButton = findViewById(R.id.btn_settings);
        homeButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
    }

    private void initVideoSitesList() {
        RecyclerView videoSitesList = findViewById(R.id.rvVideoSitesList);
        // Two columns, filled row by row, so the third site starts the second row.
        videoSitesList.setLayoutManager(new GridLayoutManager(this, 2));
        videoSitesList.setAdapter(new VideoSitesAdapter(this));
    }


    /**
     * Unlike the bottom-navigation screens, Settings removes nothing and hides the bottom
     * navigation; onBackPressed shows the navigation again and resumes the browser. The tag check
     * keeps a second tap from adding another copy.
     */
    private void showSettingsFragment() {
        if (fragmentManager.findFragmentByTag("Settings") == null) {
            browsingFragment.hideBrowser();
            browsingFragment.pauseBrowser();
            bottomNavigation.setVisibility(View.GONE);
            fragmentManager.beginTransaction()
                    .add(R.id.main_content, new SettingsFragment(), "Settings")
                    .commit();
        }
    }



    /**
     * Creates a standard-size AdMob banner with the config's banner id and appends it to the
     * adMob_banner_3 container. Each call adds another AdView, so calling it twice leaves two
     * banners in the layout. The listener is attached after loadAd and only defers to the base
     * class.
     */
    public void loadAdMobBanner(){
        String bannerID = appConfig.getAdMobBannerId();
        RelativeLayout adMobBannerLayout = findViewById(R.id.adMob_banner_3);
        BaseAdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(bannerID);
        adMobBannerLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    /**
     * Same as loadAdMobBanner but with the large banner size; both use the config's banner id and
     * the same container.
     */
    public void loadAdMobLargeBanner(){
        String bannerID = appConfig.getAdMobBannerId();
        RelativeLayout adMobBannerLayout = findViewById(R.id.adMob_banner_3);
        BaseAdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
        adView.setAdUnitId(bannerID);
        adMobBannerLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    /**
     * Acts only when the config's ad status is "NO" in any case. With any other status, no banner
     * loads and no container's visibility changes. The banner type picks one network, and the
     * StartApp and AppBrain containers are explicitly shown or hidden for every type. Any
     * exception, such as a null config value, is printed and the remaining banners are skipped.
     */
    public void loadBanners() {

        try {
            String adStatus = appConfig.getAdStatus();
            String bannerType  = appConfig.getBannerType();

            if (adStatus.equalsIgnoreCase("NO")) {

                if (bannerType.equalsIgnoreCase("Facebook")){
                    loadFacebookBanner();
                }
                if (bannerType.equalsIgnoreCase("Facebook_90")){
                    loadFacebookLargeBanner();
                }
                if (bannerType.equalsIgnoreCase("Admob")){
                    loadAdMobBanner();
                }
                if (bannerType.equalsIgnoreCase("Admob_90")){
                    loadAdMobLargeBanner();
                }
                if (bannerType.equalsIgnoreCase("Startapp")) {
                    StartAppSDK.init(this,  appConfig.getStartAppId(), false);
                    startAppSettingsBanner = findViewById(R.id.startApp_Banner_3);
                    startAppSettingsBanner.setVisibility(View.VISIBLE);
                }else{
                    // The StartApp SDK is initialised in both branches; only the visibility of the
                    // StartApp banner view differs, and it is shown only for type "Startapp".
                    StartAppSDK.init(this, appConfig.getStartAppId(), false);
                    startAppSettingsBanner = findViewById(R.id.startApp_Banner_3);
                    startAppSettingsBanner.setVisibility(View.GONE);
                }


                if (bannerType.equalsIgnoreCase("AppBrain")) {
                    appBrainBanner = findViewById(R.id.appbrain_banner_3);
                    // A fresh AppBrainBanner with the config's custom ad id is added inside the
                    // container found by id, which is then made visible.
                    AppBrainBanner banner = new AppBrainBanner(this);
                    banner.setAdId(AdId.custom( appConfig.getAppBrainBannerId()));

                    appBrainBanner.addView(banner);
                    appBrainBanner.setVisibility(View.VISIBLE);
                }else{
                    appBrainBanner = findViewById(R.id.appbrain_banner_3);
                    appBrainBanner.setVisibility(View.GONE);
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }





    /**
     * Opens Downloads with the interstitial the config names. With ad status "NO", the type sets
     * the order: "NO" opens the screen at once, and "Admob" opens it only from the close callback.
     * "AppBrain" and "Startapp" open it first and show the ad over it, while "Facebook" loads a
     * new ad and opens the screen on dismiss or error. A type matching none of these opens
     * nothing. Any other ad status starts NEWXVI_AV instead.
     */
    public void openDownloadsWithAd() {

        try {

            String adStatus = appConfig.getAdStatus();
            String interstitialType = appConfig.getInterstitialType();

            if (adStatus.equalsIgnoreCase("NO")) {



                if (interstitialType.equalsIgnoreCase("NO")) {
                    showDownloadsFragment();
                }

                if (interstitialType.equalsIgnoreCase("Admob")) {
                    // showInterstitial receives the close callback, and the screen changes only
                    // when that callback fires.
                    AdMobInterstitial.getInstance().showInterstitial(new AdMobInterstitial.AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            showDownloadsFragment();
                        }
                    });
                }

                if (interstitialType.equalsIgnoreCase("AppBrain")) {
                    showDownloadsFragment();
                    appBrainAd.show(this);
                }

                if (interstitialType.equalsIgnoreCase("Startapp")) {
                    showDownloadsFragment();
                    StartAppAd.showAd(this  );
                }

                if (interstitialType.equalsIgnoreCase("Facebook")) {
                    // A new Facebook interstitial is created and loaded on every tap, and
                    // onAdLoaded shows it at once, so nothing changes on screen until the load
                    // finishes or fails.
                    facebookInterstitial = new InterstitialAd(this,  appConfig.getFacebookInterstitialId());
                    InterstitialAdListener adListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {

                            showDownloadsFragment();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // A load or display error still opens the screen, so a failed ad does
                            // not block navigation.
                            showDownloadsFragment();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            facebookInterstitial.show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    };

                    facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(adListener).build());
                }

            } else {
                // Reached whenever the ad status is anything but "NO": NEWXVI_AV opens and
                // Downloads is not shown.
                startActivity(new Intent(getApplicationContext(), NEWXVI_AV.class));
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }



    /**
     * Same flow as openDownloadsWithAd, ending in showHistoryFragment.
     */
    public void openHistoryWithAd() {
        try {

            String adStatus = appConfig.getAdStatus();
            String interstitialType = appConfig.getInterstitialType();

            if (adStatus.equalsIgnoreCase("NO")) {


                if (interstitialType.equalsIgnoreCase("NO")) {
                    showHistoryFragment();
                }


                if (interstitialType.equalsIgnoreCase("Admob")) {
                    AdMobInterstitial.getInstance().showInterstitial(new AdMobInterstitial.AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            showHistoryFragment();
                        }
                    });
                }


                if (interstitialType.equalsIgnoreCase("AppBrain")) {
                    showHistoryFragment();
                    appBrainAd.show(this);
                }


                if (interstitialType.equalsIgnoreCase("Startapp")) {
                    showHistoryFragment();
                    StartAppAd.showAd( this  );
                }

                if (interstitialType.equalsIgnoreCase("Facebook")) {
                    facebookInterstitial = new InterstitialAd(this,  appConfig.getFacebookInterstitialId());
                    InterstitialAdListener adListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {

                            showHistoryFragment();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            showHistoryFragment();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            facebookInterstitial.show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    };

                    facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(adListener).build());
                }


            } else {
                startActivity(new Intent(getApplicationContext(), NEWXVI_AV.class));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    /**
     * Same flow as openDownloadsWithAd, ending in showHomeFragment. It also runs when
     * onBackPressed selects the home item, so leaving Downloads or History by back can show an
     * interstitial.
     */
    public void openHomeWithAd() {
        try{

            String adStatus = appConfig.getAdStatus();
            String interstitialType = appConfig.getInterstitialType();

            if (adStatus.equalsIgnoreCase("NO")) {



                if (interstitialType.equalsIgnoreCase("NO")) {
                    showHomeFragment();
                }


                if (interstitialType.equalsIgnoreCase("Admob")) {
                    AdMobInterstitial.getInstance().showInterstitial(new AdMobInterstitial.AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            showHomeFragment();
                        }
                    });
                }


                if (interstitialType.equalsIgnoreCase("AppBrain")) {
                    showHomeFragment();
                    appBrainAd.show(this);
                }


                if (interstitialType.equalsIgnoreCase("Startapp")) {
                    showHomeFragment();
                    StartAppAd.showAd(this);
                }


                if (interstitialType.equalsIgnoreCase("Facebook")) {
                    facebookInterstitial = new InterstitialAd(this,  appConfig.getFacebookInterstitialId());
                    InterstitialAdListener adListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {

                            showHomeFragment();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            showHomeFragment();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            facebookInterstitial.show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    };

                    facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(adListener).build());
                }


            } else {
                startActivity(new Intent(getApplicationContext(), NEWXVI_AV.class));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Adds a Facebook banner of height 50 with the config's banner id to the facebook_banner_3
     * container and makes the container visible. The large variant below differs only in its
     * height of 90. Each call adds another view.
     */
    public void loadFacebookBanner(){
        facebookAdView = new AdView(this,  appConfig.getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
        facebookBannerLayout = findViewById(R.id.facebook_banner_3);
        facebookBannerLayout.addView(facebookAdView);
        facebookAdView.loadAd();
        facebookBannerLayout.setVisibility(View.VISIBLE);
    }

    public void loadFacebookLargeBanner(){
        facebookAdView = new AdView(this,  appConfig.getFacebookBannerId(), AdSize.BANNER_HEIGHT_90);
        facebookBannerLayout = findViewById(R.id.facebook_banner_3);

        facebookBannerLayout.addView(facebookAdView);
        facebookAdView.loadAd();
        facebookBannerLayout.setVisibility(View.VISIBLE);
    }



    /**
     * Applies full-screen system UI only when the config's full-screen status is "YES" in any
     * case. Versions above Honeycomb and below KitKat get one legacy flag, and KitKat and newer
     * get sticky immersive mode with the navigation bar hidden. Honeycomb and older stay
     * unchanged.
     */
    public void setImmersiveMode(){

        try {
            String fullScreenStatus = appConfig.getFullScreenStatus();
            if(fullScreenStatus.equalsIgnoreCase("YES")) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB
                        && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
                    View v = this.getWindow().getDecorView();
                    v.setSystemUiVisibility(8);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    View decorView = getWindow().getDecorView();
                    // Sticky immersive lets a swipe reveal the bars briefly, then hides them again
                    // without the app clearing the flags.
                    int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                    decorView.setSystemUiVisibility(uiOptions);

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Only makes the browser visible again; it neither resumes it nor removes any overlay
     * fragment.
     */
    public void clearBrowsingState() {
        browsingFragment.showBrowser();
    }

    public BrowsingFragment getBrowsingFragment() {
        return browsingFragment;
    }

    public void hideToolbar() {
        toolbarLayout.setVisibility(View.GONE);
    }

    /**
     * The listener is held in BackListenerHolder, and onBackPressed calls it to close Settings or
     * overlays.
     */
    public void registerBackListener(NEWXVI_A.BackListener backListener) {
        BackListenerHolder.getInstance().setBackListener(backListener);
    }

    public void setPermissionDelegate(ActivityCompat.OnRequestPermissionsResultCallback permissionDelegate) {
        this.permissionDelegate = permissionDelegate;
    }

    @Override
    public void onBackPressed() {
        // Checked first, so an open Downloads, History or Whatsapp screen takes priority over
        // Settings and over the plain back path.
        if (fragmentManager.findFragmentByTag("Downloads") == null
                && fragmentManager.findFragmentByTag("History") == null
                && fragmentManager.findFragmentByTag("Whatsapp") == null) {
            // Settings hid the bottom navigation and paused the browser, so after the listener
            // closes it, both are restored here.
            if(fragmentManager.findFragmentByTag("Settings") != null){
                BackListenerHolder.getInstance()
                        .getBackListener()
                        .onBackPressed();
                browsingFragment.resumeBrowser();
                bottomNavigation.setVisibility(View.VISIBLE);
            }
            else if (BackListenerHolder.getInstance().getBackListener() == null) {
                // With nothing to close and no listener registered, back starts NEWXVI_AV rather
                // than leaving the activity.
                startActivity(new Intent(this, NEWXVI_AV.class));
            } else {
                BackListenerHolder.getInstance().getBackListener().onBackPressed();
            }
        } else {
            // A listener must be registered on this path, since getBackListener's result is called
            // without a null check.
            BackListenerHolder.getInstance()
                    .getBackListener()
                    .onBackPressed();
            browsingFragment.resumeBrowser();
            // Selecting the home item fires navigationListener, which runs openHomeWithAd and
            // through it showHomeFragment, removing whichever screen was open.
            bottomNavigation.setSelectedItemId(R.id.navigation_home);
        }
    }

    /**
     * Handles the toolbar buttons bound in initSearchBar; any other view id is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_home:
                // Home restores the toolbar, empties the search text and sends the browser to its
                // home page.
                showToolbar();
                searchBar.getText().clear();
                getBrowsingFragment().goHome();
                return;
            case R.id.btn_search:
                // A new SearchHandler is built for each search from the current search field; the
                // Go key in onEditorAction does the same.
                new SearchHandler( searchBar,  this).search();
                return;
            case R.id.btn_search_cancel:
                searchBar.getText().clear();
                return;
            case R.id.btn_settings:
                showSettingsFragment();
                return;
            default:
                return;
        }
    }

    /**
     * Order matters. The window feature must be requested before setContentView, and the config
     * must load before any ad or UI setup reads it. The browsing fragment must be resolved before
     * navigation can hide or show it, and banners, full-screen mode and the update dialog run
     * last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.newxvi_a);

        appConfigLoader = new AppConfigLoader(this);
        appConfig = appConfigLoader.loadConfig();
        startAppBanner = findViewById(R.id.startApp_Banner_3);
        // StartApp and the AdMob interstitial singleton are initialised here, so later navigation
        // taps can show ads without further setup.
        StartAppSDK.init(this,  appConfig.getStartAppId(), false);
        AdMobInterstitial.getInstance().init(this);

        // The AppBrain interstitial is built here, before any navigation tap can call show on it.
        appBrainAd = InterstitialBuilder.create().setAdId(AdId.custom( appConfig.getAppBrainInterstitialId())) .setOnDoneCallback(new Runnable() {
                    @Override
                    public void run() {
                        // After each AppBrain interstitial is done, the next one is preloaded so
                        // the following show has content ready.
                        appBrainAd.preload(NEWXVI_A.this);
                    }
                });


        launchUri = getIntent().getData();
        fragmentManager = getSupportFragmentManager();
        // After recreation, the previous BrowsingFragment is found by its tag and reused; a new
        // one is created only when none exists.
        browsingFragment = (BrowsingFragment) getSupportFragmentManager().findFragmentByTag("BM");

        if (browsingFragment == null) {
            browsingFragment = new BrowsingFragment();
            // Added by tag only, with no container id, so the fragment is not placed in any layout
            // slot.
            fragmentManager.beginTransaction()
                    .add(browsingFragment, "BM")
                    .commit();
        }

        bottomNavigation = findViewById(R.id.nav_view);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        // A null tint list keeps the menu icons' own colours instead of tinting them.
        bottomNavigation.setItemIconTintList(null);
        toolbarLayout = findViewById(R.id.toolbar);
        initSearchBar();
        initVideoSitesList();
        loadBanners();
        setImmersiveMode();
        showUpdateDialog();

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Go action starts a search. Returning false leaves the event to the editor's
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_GO)
            new SearchHandler( searchBar,  this).search();
        return false;
    }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every permission result to the delegate set through setPermissionDelegate.
        permissionDelegate.onRequestPermissionsResult(requestCode,  permissions,  grantResults);
    }


    /**
     * Runs on each start, so a launch URI is reopened every time the activity comes back to the
     * foreground; refresh is called on the browsing fragment afterwards.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (launchUri != null)
            browsingFragment.openUrl(launchUri.toString());
        browsingFragment.refresh();
    }



    public void showToolbar() {
        toolbarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Implemented by fragments that handle back themselves; the one currently held in
     * BackListenerHolder receives NEWXVI_A's back presses.
     */
    public interface BackListener {
        void onBackPressed();
    }

}
