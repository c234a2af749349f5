/*
 * Checks the settings screen under Robolectric against a backend loaded from standin/account.json,
 * with the app started before and ended after each test. The single test walks the screen in
 * order. It waits for the rows, checks the version row, and flips the video-on-wifi switch,
 * reading the preference from Koin to see the change kept. It then taps the notification row,
 * follows the started intent into the notifications page and calls the page's bridge, watching for
 * the app's reply in the web view. The row helper turns a visible label into its whole list row.
 */
package com.dordedor.zigzag.presentation.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.shows;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.AppConfig;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.preference.ZigZagPreference;
import com.dordedor.zigzag.presentation.ui.simple_browser.NotificationActivity;
import com.dordedor.zigzag.webkit.WebBridge;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;
import testing.AppRun;

/**
 * The settings screen: its rows, the video-on-wifi switch that the app keeps, and its notification
 * row, which opens the notifications page (NotificationActivity) on the inbox address with the
 * app's bridges, whose calls the app answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SettingsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/account.json");
    }

    @AfterClass
    public static void stopBackend() {
        stopServer();
    }

    @Before
    public void startApp() {
        app();
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    /**
     * Climbs from the first visible label with this exact text up to the view whose parent is the
     * RecyclerView, so a click reaches the row's own handler rather than the bare label.
     */
    private static View row(Activity screen, String text) {
        for (View view : views(screen.getWindow().getDecorView())) {
            if (view instanceof TextView label && label.isShown() && label.getText().toString().equals(text)) {
                View row = view;
                while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void theSwitchIsKeptAndTheNotificationRowOpensTheInboxPage() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        View root = settings.getWindow().getDecorView();
        assertTrue(waitUntil(() -> shows(root, settings.getString(R.string.settings_notification)), 5_000));
        // The expected text is built from the same format string and version name the app uses, so
        // the check holds whatever the version is.
        assertTrue(shows(root, settings.getString(R.string.my_page_current_version, com.dordedor.zigzag.util.VersionUtils.getVersionName())));

        // Fetched from Koin, the app's injection container; it must start false so that the flip
        // shows a real change.
        ZigZagPreference preference = KoinJavaComponent.get(ZigZagPreference.class);
        assertFalse(preference.isWiFiOnlyVideo());
        View wifiRow = row(settings, settings.getString(R.string.settings_play_video_on_wifi));
        View toggle = null;
        // Takes the last Checkable found inside the row as the switch.
        for (View view : views(wifiRow)) if (view instanceof Checkable) toggle = view;
        assertNotNull("the switch", toggle);
        toggle.performClick();
        // Lets the click's write go through before the preference is read back.
        idle(300);
        assertTrue("kept by the app", preference.isWiFiOnlyVideo());

        row(settings, settings.getString(R.string.settings_notification)).performClick();
        Intent started = nextStarted(3_000);
        assertEquals(NotificationActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records a started activity, so following the intent is what actually
        // brings the notifications page up.
        NotificationActivity inbox = (NotificationActivity) follow(started);
        idle(300);
        // The shadow of the page's web view reports the last URL loaded into it, the JavaScript
        // interfaces added to it and the last script evaluated on it.
        ShadowWebView page = shadowOf(inbox.binding.webView);
        assertEquals(AppConfig.notificationUrl(), page.getLastLoadedUrl());
        // The page asks for the app's notification status through the bridge, and gets it back.
        WebBridge bridge = (WebBridge) page.getJavascriptInterface("zigzag");
        assertNotNull("the app's bridge", bridge);
        // Calling can() plays the page's request. The reply counts as arrived once the last
        // evaluated script mentions onAppNotificationStatus, polled for up to 3 seconds.
        bridge.can();
        assertTrue("the answer reaches the page", waitUntil(
                () -> String.valueOf(page.getLastEvaluatedJavascript()).contains("onAppNotificationStatus"), 3_000));
        AppRun.assertNothingEscaped();
    }
}
