package com.dordedor.zigzag.ui.zigzag_notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;

import android.content.Intent;
import android.net.Uri;
import com.dordedor.zigzag.AppConfig;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.setting.SettingsActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import testing.AppRun;

/**
 * The notices page (ZigZagNoticeActivity) as its own starter opens it: titled, on the notices
 * address with the starter's query added, with the app's bridge on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ZigZagNoticeTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Also installs an uncaught-exception handler that records what app threads throw, checked
        // by assertNothingEscaped at the end.
        startServer("standin/account.json");
    }

    @AfterClass
    public static void stopBackend() {
        stopServer();
    }

    @Before
    public void startApp() {
        // Each test gets the manifest's ZigZag with notification permission granted and
        // WorkManager initialized; endApp stops Koin and resets WorkManager afterwards.
        app();
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    @Test
    public void theNoticesPageOpensWithTheStartersQuery() throws Exception {
        SettingsActivity from = open(SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        // Drains what the settings screen started, each wait ending after 300 ms with none, so the
        // next started intent is the notice's.
        while (nextStarted(300) != null) { /* what the settings screen started */ }
        ZigZagNoticeActivity.Companion.startNotice(from, "tab=event&id=7", com.dordedor.zigzag.presentation.util.ScreenTransition.EnterSlideUpExitFadeOut);
        Intent started = nextStarted(3_000);
        assertEquals(ZigZagNoticeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(from.getString(R.string.zigzag_notice_title), started.getStringExtra("EXTRA_TITLE"));
        ZigZagNoticeActivity notice = (ZigZagNoticeActivity) follow(started);
        // Runs the main looper for 300 ms so the screen loads its page.
        idle(300);
        ShadowWebView page = shadowOf(notice.binding.webView);
        Uri loaded = Uri.parse(page.getLastLoadedUrl());
        // Without its query the loaded address must equal the configured notices address, so the
        // starter's query is added to it rather than replacing it.
        assertEquals(AppConfig.alternateNotificationUrl(), loaded.buildUpon().clearQuery().build().toString());
        assertEquals("event", loaded.getQueryParameter("tab"));
        assertEquals("7", loaded.getQueryParameter("id"));
        assertNotNull("the app's bridge", page.getJavascriptInterface("zigzag"));
        AppRun.assertNothingEscaped();
    }
}
