package com.dordedor.zigzag.presentation.ui.simple_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;

import android.content.Intent;
import com.dordedor.zigzag.BuildConfig2;
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity;
import com.dordedor.zigzag.util.NavigationUtils;
import com.dordedor.zigzag.webkit.WebBridge;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;
import testing.AppRun;

/**
 * The help desk (FAQ) as the app opens it: its in-app help browser on the help desk's address with
 * the app's bridges, whose calls (here an article link for the phone's browser) the app answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HelpDeskTest {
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

    @Test
    public void theHelpDeskPageLoadsWithTheBridgesThatOpenItsLinks() throws Exception {
        // A screen asks for the FAQ, as the my page's FAQ row does.
        ZigZagAccountLoginActivity from = open(ZigZagAccountLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZigZagAccountLoginActivity.class));
        NavigationUtils.openFaq(from);
        Intent started = nextStarted(3_000);
        assertEquals(ZendeskBrowserActivity.class.getName(), started.getComponent().getClassName());
        ZendeskBrowserActivity helpDesk = (ZendeskBrowserActivity) follow(started);
        ShadowWebView page = shadowOf(helpDesk.binding.webView);
        assertEquals(BuildConfig2.ZENDESK_URL, page.getLastLoadedUrl());
        WebBridge bridge = (WebBridge) page.getJavascriptInterface("zigzag");
        assertNotNull("the app's bridge", bridge);
        // An article link the page hands to the phone's browser.
        bridge.openExternalBrowser("https://help-desk.example/articles/7");
        Intent outside = nextStarted(3_000);
        assertNotNull("the page's link leaves for the browser", outside);
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://help-desk.example/articles/7", String.valueOf(outside.getData()));
        AppRun.assertNothingEscaped();
    }
}
