package com.dordedor.zigzag.presentation.ui.tab_browser;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.open;
import static testing.AppRun.server;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.view.View;
import android.webkit.WebView;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkManager;
import com.dordedor.zigzag.presentation.model.TabBrowserNavigator;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.google.android.material.tabs.TabLayout;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testing.AppRun;

/**
 * The tab browser (TabBrowserActivity with the page type its link names) against the stand-in
 * holding standin/pages.json: a tab per web page of the page; the shown tab's web view loads its
 * address with the app's bridges, and tapping another tab loads that one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class TabBrowserTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/pages.json");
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
        // Robolectric runs the app's onTerminate after this; it clears the deep-link handler, whose
        // first use needs Koin, so the handler is made ready while Koin still runs.
        DeepLinkManager.INSTANCE.isSaved();
        endApp();
    }

    @Test
    public void eachTabLoadsItsPage() throws Exception {
        TabBrowserNavigator navigator = new TabBrowserNavigator("guides", "Guides", null, null, null, null, null, null, false, false);
        TabBrowserActivity page = open(TabBrowserActivity.class, TabBrowserActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), false, navigator, ScreenTransition.EnterSlideUpExitFadeOut));
        View root = page.getWindow().getDecorView();
        assertTrue(texts(root).toString(), waitUntil(() -> texts(root).containsAll(java.util.List.of("Size guide", "Care guide")), 10_000));
        assertTrue("the first tab loads its page", waitUntil(() -> loaded(root, server.url() + "/pages/size") != null, 10_000));
        WebView first = loaded(root, server.url() + "/pages/size");
        assertNotNull("the app's bridge", shadowOf(first).getJavascriptInterface("zigzag"));

        TabLayout tabs = null;
        for (View view : views(root)) if (view instanceof TabLayout tabLayout) tabs = tabLayout;
        tabs.getTabAt(1).view.performClick();
        assertTrue("the second tab loads its page", waitUntil(() -> loaded(root, server.url() + "/pages/care") != null, 10_000));
        AppRun.assertNothingEscaped();
    }

    private static WebView loaded(View root, String url) {
        for (View view : views(root)) {
            if (view instanceof WebView web && url.equals(shadowOf(web).getLastLoadedUrl())) return web;
        }
        return null;
    }
}
