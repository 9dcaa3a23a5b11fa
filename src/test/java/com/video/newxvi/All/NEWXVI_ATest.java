/*
 * Drives NEWXVI_A under Robolectric. Each test launches it from the launcher intent with the back
 * listener cleared, then uses clicks, key events and editor actions. Afterwards it checks views,
 * fragments found by tag, the WebView's shadow and the intents the activity started. config swaps
 * the activity's settings through reflection, so a test can choose ad, update and banner values
 * without touching the assets file. The main looper is idled after each action so fragment
 * transactions finish before any assert.
 */
package com.video.newxvi.All;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Switch;

import com.video.newxvi.Json.BackListenerHolder;
import com.video.newxvi.Json.NEWXVI_AV;
import com.video.newxvi.Json.AppConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import newxxvi.xxvi_video.xxvi_downloder.R;

@RunWith(RobolectricTestRunner.class)
public class NEWXVI_ATest {
    /**
     * These are the positions of the items inside nav_view; tab() clicks a child by this index.
     */
    private static final int HOME = 0, DOWNLOADS = 1, HISTORY = 2;
    private NEWXVI_A activity;

    @Before
    public void start() {
        // The holder is a static singleton, so without this a listener left by an earlier test
        // would receive this test's back key.
        BackListenerHolder.getInstance().setBackListener(null);
        Context context = RuntimeEnvironment.getApplication();
        activity = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    private static NEWXVI_A launch(Intent intent) {
        NEWXVI_A started = Robolectric.buildActivity(NEWXVI_A.class, intent).setup().get();
        // Idling runs the work posted during setup, such as fragment transactions, before the
        // activity is returned.
        idle();
        return started;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Gives the activity a config of its own, as org.json reads it: "{key:value,...}". */
    private void config(String json) throws Exception {
        // The private field is replaced by name, so renaming appConfig breaks every test that
        // calls config; a value containing spaces needs single quotes.
        Field field = NEWXVI_A.class.getDeclaredField("appConfig");
        field.setAccessible(true);
        field.set(activity, new AppConfig(new JSONObject(json)));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void tab(int index) {
        ((ViewGroup) activity.findViewById(R.id.nav_view)).getChildAt(index).performClick();
        idle();
    }

    private void back() {
        // Down and then up mirrors a real key press, so back handling that reacts to either half
        // is reached.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private boolean shown(String tag) {
        // The tags used are Downloads, History and Settings; a null lookup means that overlay is
        // not present.
        return activity.getFragmentManager().findFragmentByTag(tag) != null;
    }

    private WebView browser() {
        // The WebView is the second child of main_content, after the sites grid, because
        // BrowsingFragment appends it once the activity exists.
        return (WebView) ((ViewGroup) activity.findViewById(R.id.main_content)).getChildAt(1);
    }

    private String opened() {
        // The shadow reports null until something has loaded, which the search tests use to show
        // that nothing was opened.
        return shadowOf(browser()).getLastLoadedUrl();
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.et_search_bar)).setText(text);
    }

    private Intent started() {
        // Each call consumes the intent it returns, so the next call sees the following start, or
        // null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void visit(String url) {
        activity.getBrowsingFragment().openUrl(url);
        // The shadow WebView loads no pages, so onPageFinished is called by hand; that call is
        // what records the address in History.
        shadowOf(browser()).getWebViewClient().onPageFinished(browser(), url);
    }

    private ListView overlayList(String tag) {
        // The overlay must be present; otherwise the lookup returns null and this throws.
        return (ListView) activity.getFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.list);
    }

    @Test
    public void startShowsToolbarSitesInTwoColumnsAndNavigation() {
        // At start the grid has two columns and one cell per site name, Home is selected, the
        // browser is hidden and no dialog is showing.
        GridView sites = activity.findViewById(R.id.rvVideoSitesList);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(2, sites.getNumColumns());
        assertEquals(activity.getResources().getStringArray(R.array.site_names).length, sites.getCount());
        assertTrue(((ViewGroup) activity.findViewById(R.id.nav_view)).getChildAt(HOME).isSelected());
        assertEquals(View.GONE, browser().getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void tappingASiteOpensItsAddressInTheBrowser() {
        ((GridView) activity.findViewById(R.id.rvVideoSitesList)).getChildAt(1).performClick();
        assertEquals(activity.getResources().getStringArray(R.array.site_urls)[1], opened());
        assertEquals(View.VISIBLE, browser().getVisibility());
    }

    @Test
    public void searchBarShowsClearButtonAndOpensAnAddressWithHttps() {
        type("example.com");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_search_cancel).getVisibility());
        click(R.id.btn_search);
        assertEquals("https://example.com", opened());
        type("   ");
        assertEquals(View.GONE, activity.findViewById(R.id.btn_search_cancel).getVisibility());
        type("x");
        click(R.id.btn_search_cancel);
        assertEquals("", activity.<EditText>findViewById(R.id.et_search_bar).getText().toString());
    }

    @Test
    public void searchKeepsASchemeSearchesWordsAndIgnoresABlankField() {
        EditText searchBar = activity.findViewById(R.id.et_search_bar);
        // A blank field opens nothing, even with GO. DONE does not search either, so the words
        // open only after GO, as an encoded query. An address that carries its own http scheme is
        // kept as typed.
        type("  ");
        activity.onEditorAction(searchBar, EditorInfo.IME_ACTION_GO, null);
        assertNull(opened());
        type("cats video");
        activity.onEditorAction(searchBar, EditorInfo.IME_ACTION_DONE, null);
        assertNull(opened());
        activity.onEditorAction(searchBar, EditorInfo.IME_ACTION_GO, null);
        assertEquals("https://www.google.com/search?q=cats%20video", opened());
        type("http://example.com/a");
        click(R.id.btn_search);
        assertEquals("http://example.com/a", opened());
    }

    @Test
    public void homeButtonShowsToolbarClearsSearchAndShowsTheGrid() {
        // The toolbar is hidden first, which shows that Home brings it back as well as clearing
        // the field and hiding the browser.
        activity.hideToolbar();
        type("example.com");
        click(R.id.btn_search);
        click(R.id.btn_home);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals("", activity.<EditText>findViewById(R.id.et_search_bar).getText().toString());
        assertEquals(View.GONE, browser().getVisibility());
    }

    @Test
    public void aLinkHandedToTheAppOpensInTheBrowser() {
        // A VIEW intent whose data is an address opens that address at launch and shows the
        // browser.
        activity = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/watch")));
        assertEquals("https://example.org/watch", opened());
        assertEquals(View.VISIBLE, browser().getVisibility());
    }

    @Test
    public void downloadsListsTheDownloadsFolderOverAPausedBrowser() throws Exception {
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Two empty files give two rows. A page is opened first so the test can show that the
        // overlay hides the browser and pauses its WebView.
        new File(folder, "a.mp4").createNewFile();
        new File(folder, "b.mp4").createNewFile();
        activity.getBrowsingFragment().openUrl("https://example.com");
        tab(DOWNLOADS);
        assertEquals(2, overlayList("Downloads").getCount());
        assertEquals(View.GONE, browser().getVisibility());
        assertTrue(shadowOf(browser()).wasOnPauseCalled());
    }

    @Test
    public void historyListsFinishedPagesNewestFirst() {
        // The list starts empty; after two visits, the later address sits in the first row.
        tab(HISTORY);
        assertEquals(0, overlayList("History").getCount());
        tab(HOME);
        visit("https://example.com/1");
        visit("https://example.com/2");
        tab(HISTORY);
        ListView list = overlayList("History");
        assertEquals(2, list.getCount());
        assertEquals("https://example.com/2", list.getItemAtPosition(0));
    }

    @Test
    public void homeTabShowsAndResumesTheBrowserAndRemovesOverlays() {
        // With a page open, Home removes the overlay, shows the browser again and resumes the
        // WebView.
        activity.getBrowsingFragment().openUrl("https://example.com");
        tab(DOWNLOADS);
        tab(HOME);
        assertFalse(shown("Downloads"));
        assertEquals(View.VISIBLE, browser().getVisibility());
        assertTrue(shadowOf(browser()).wasOnResumeCalled());
    }

    @Test
    public void eachInterstitialTypeEndsOnTheChosenScreen() throws Exception {
        // With ad_status NO, every interstitial type still reaches the chosen screen: History
        // replaces Downloads, and Home removes History.
        for (String type : new String[] {"NO", "Admob", "AppBrain", "Startapp", "Facebook"}) {
            config("{ad_status:NO,interstitial_type:" + type + "}");
            tab(DOWNLOADS);
            assertTrue(type, shown("Downloads"));
            tab(HISTORY);
            assertTrue(type, shown("History") && !shown("Downloads"));
            tab(HOME);
            assertFalse(type, shown("History"));
        }
    }

    @Test
    public void anAdStatusOtherThanNoStartsTheExitScreenInstead() throws Exception {
        // An ad_status other than NO makes the tab start the exit prompt instead of adding
        // Downloads.
        config("{ad_status:YES,interstitial_type:NO}");
        tab(DOWNLOADS);
        assertFalse(shown("Downloads"));
        assertEquals(NEWXVI_AV.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void anAbsentConfigKeyChangesNothing() throws Exception {
        // With an empty config every getter returns null; the tab then neither adds Downloads nor
        // starts an activity.
        config("{}");
        tab(DOWNLOADS);
        assertFalse(shown("Downloads"));
        assertNull(started());
    }

    @Test
    public void settingsKeepSwitchesAndOpenStoreShareAndPrivacy() {
        // Settings hides the navigation. Rate and more-apps both open the store page for this
        // package, privacy opens the configured link, and share starts a plain-text ACTION_SEND.
        click(R.id.btn_settings);
        assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());
        activity.<Switch>findViewById(R.id.soundSwitch).setChecked(false);
        click(R.id.rateApp);
        assertEquals("market://details?id=" + activity.getPackageName(), started().getDataString());
        click(R.id.moreApp);
        assertEquals("market://details?id=" + activity.getPackageName(), started().getDataString());
        click(R.id.privacyPolicy);
        assertEquals(activity.getString(R.string.privacy_policy_link), started().getDataString());
        click(R.id.shareApp);
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        click(R.id.btn_settings_back);
        assertFalse(shown("Settings"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());

        // A fresh launch shows that the switches keep their values: sound stays off after being
        // turned off, and vibrate, never touched, is checked.
        activity = launch(new Intent(activity, NEWXVI_A.class));
        click(R.id.btn_settings);
        assertFalse(activity.<Switch>findViewById(R.id.soundSwitch).isChecked());
        assertTrue(activity.<Switch>findViewById(R.id.vibrateSwitch).isChecked());
    }

    @Test
    public void storeFallsBackToTheWebAddressWhenNothingHandlesMarket() {
        // Only the web store address resolves, and checkActivities makes any start without a
        // matching activity throw, so rate falls back to that address.
        String web = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browserApp = new ResolveInfo();
        browserApp.activityInfo = new ActivityInfo();
        browserApp.activityInfo.packageName = "browser";
        browserApp.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browserApp);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(R.id.btn_settings);
        click(R.id.rateApp);
        assertEquals(web, started().getDataString());
    }

    @Test
    public void backClosesAnOverlayAndSelectsHome() {
        // For each overlay, back closes it, returns the selection to Home and starts nothing.
        for (int overlay : new int[] {DOWNLOADS, HISTORY}) {
            tab(overlay);
            back();
            assertFalse(shown("Downloads") || shown("History"));
            assertTrue(((ViewGroup) activity.findViewById(R.id.nav_view)).getChildAt(HOME).isSelected());
            assertNull(started());
        }
    }

    @Test
    public void backClosesSettingsThenStartsTheExitScreen() {
        // The controller is kept so that recreate can be called on it later.
        ActivityController<NEWXVI_A> controller = Robolectric.buildActivity(NEWXVI_A.class).setup();
        activity = controller.get();
        click(R.id.btn_settings);
        // A rotation builds the kept overlay's view again, in the new activity.
        activity = controller.recreate().get();
        idle();
        assertEquals(activity, activity.getFragmentManager().findFragmentByTag("Settings").getView().getContext());
        // The first back closes Settings and restores the navigation without starting anything; a
        // second back, with no overlay left, starts the exit prompt.
        back();
        assertFalse(shown("Settings"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
        assertNull(started());
        back();
        assertEquals(NEWXVI_AV.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void exitScreenLeavesOrReturns() {
        // Both buttons must leave the prompt finishing; isFinishing cannot tell exit apart from
        // stay.
        for (int control : new int[] {R.id.btn_exit, R.id.btn_stay}) {
            Activity exit = Robolectric.buildActivity(NEWXVI_AV.class).setup().get();
            exit.findViewById(control).performClick();
            assertTrue(exit.isFinishing());
        }
    }

    @Test
    public void updatePromptShowsTheConfigAndEachControlOpensTheUpdate() throws Exception {
        // showUpdateDialog is private, so it is called through reflection after the config
        // supplies the texts and the address.
        config("{update_mode:update_therd,update_app_name:'App 2',update_description:Faster,"
                + "update_app_size:'9 MB',update_url:'https://example.com/app'}");
        Method show = NEWXVI_A.class.getDeclaredMethod("showUpdateDialog");
        show.setAccessible(true);
        show.invoke(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("App 2", dialog.<android.widget.TextView>findViewById(R.id.UpdatedApp).getText().toString());
        assertEquals("Faster", dialog.<android.widget.TextView>findViewById(R.id.AppDescription).getText().toString());
        assertEquals("9 MB", dialog.<android.widget.TextView>findViewById(R.id.AppSize).getText().toString());
        // Each control starts a view of update_url, and the activity is finishing afterwards.
        for (int control : new int[] {R.id.btn_yes, R.id.btn_no, R.id.playbuttonsgoo}) {
            dialog.findViewById(control).performClick();
            assertEquals("https://example.com/app", started().getDataString());
        }
        assertTrue(activity.isFinishing());
        // With nothing that can open the address, a tap leaves the prompt as it is.
        config("{update_url:'market://details?id=app2'}");
        // Starts that nothing can resolve now throw, so the market address below cannot open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int control : new int[] {R.id.btn_yes, R.id.btn_no, R.id.playbuttonsgoo}) {
            dialog.findViewById(control).performClick();
        }
        assertTrue(dialog.isShowing());
    }

    @Test
    public void bannersFollowTheConfiguredType() throws Exception {
        // Each pair gives a banner_type and the container that must hold exactly one child after
        // loadBanners; the id is looked up by name. A new launch for each type keeps an earlier
        // type's banner out of the container.
        String[][] containers = {{"Admob", "adMob_banner_3"}, {"Admob_90", "adMob_banner_3"},
                {"Facebook", "facebook_banner_3"}, {"Facebook_90", "facebook_banner_3"}};
        for (String[] banner : containers) {
            activity = launch(new Intent(activity, NEWXVI_A.class));
            config("{ad_status:NO,banner_type:" + banner[0] + "}");
            activity.loadBanners();
            int id = activity.getResources().getIdentifier(banner[1], "id", activity.getPackageName());
            assertEquals(banner[0], 1, ((ViewGroup) activity.findViewById(id)).getChildCount());
        }
        // These two banners switch by visibility instead: AppBrain hides the other one, and an
        // ad_status other than NO hides it too.
        config("{ad_status:NO,banner_type:Startapp}");
        activity.loadBanners();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.startApp_Banner_3).getVisibility());
        config("{ad_status:NO,banner_type:AppBrain}");
        activity.loadBanners();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appbrain_banner_3).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.startApp_Banner_3).getVisibility());
        config("{ad_status:YES,banner_type:Startapp}");
        activity.loadBanners();
        assertEquals(View.GONE, activity.findViewById(R.id.startApp_Banner_3).getVisibility());
    }

    @Test
    public void fullScreenYesSetsStickyImmersiveFlags() throws Exception {
        config("{full_screen:yes}");
        activity.setImmersiveMode();
        // Only the two sticky immersive bits are masked, so other system UI flags do not affect
        // the check.
        int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        assertEquals(flags, activity.getWindow().getDecorView().getSystemUiVisibility() & flags);
    }

    @Test
    public void aDownloadThatAPageStartsGoesToDownloadManagerIntoTheDownloadsFolder() {
        // The listener is called with a null content disposition, so the file name comes from the
        // address, and the request must land in the app's external downloads folder.
        shadowOf(browser()).getDownloadListener()
                .onDownloadStart("https://example.com/clip.mp4", "agent", null, "video/mp4", 10);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        Uri destination = shadowOf(shadowOf(manager).getRequest(0)).getDestination();
        assertEquals(new File(folder, "clip.mp4").getPath(), destination.getPath());
    }

    @Test
    public void permissionResultsReachTheDelegate() {
        final int[] received = new int[1];
        // The delegate records the request code it receives, which shows that the activity hands
        // the result over unchanged.
        activity.setPermissionDelegate((requestCode, permissions, results) -> received[0] = requestCode);
        activity.onRequestPermissionsResult(7, new String[] {"android.permission.CAMERA"}, new int[] {0});
        assertEquals(7, received[0]);
    }
}
