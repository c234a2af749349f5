/*
 * Robolectric test of the daily mission bridge call, run against a test server started with the
 * rewards JSON resource. It signs in, lets the app's start settle, opens the screen through its
 * companion factory, finds the WebView and checks its address and bridges. It then calls
 * startDailyMission by reflection with two JSON payloads that differ only in type and reads
 * Robolectric's queue of started activities after each. The first call must leave the queue empty,
 * so the second call's start cannot be confused with it.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkManager;
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity;
import java.util.List;
import java.util.Map;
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
 * The daily scroll mission against the stand-in holding standin/rewards.json: its page loads
 * in DalmeLinBrowserActivity with the app's bridges; when the page starts the product-viewing
 * mission, the mission service fetches the mission from the stand-in and the page's landing
 * opens; a mission of another kind starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DailyMissionTest {
    private static final String PAGE = "https://shop.example/missions/daily";

    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/rewards.json");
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
        // Gives requests the test set off time to finish before the app ends.
        idle(1_000);
        DeepLinkManager.INSTANCE.isSaved();
        endApp();
    }

    @Test
    public void startingTheMissionFetchesItAndOpensItsLanding() throws Exception {
        signIn("mina@example.com", "secret123");
        idle(500); // the app's start finishes (its later steps register the mission service)
        DalmeLinBrowserActivity mission = open(DalmeLinBrowserActivity.class, DalmeLinBrowserActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), PAGE, "Daily mission", false, List.of(), Map.of(),
                com.dordedor.zigzag.presentation.util.ScreenTransition.EnterSlideUpExitFadeOut));
        WebView web = null;
        // Keeps the last WebView in the tree; if there is none, web stays null and the next line
        // fails.
        for (View view : AppRun.views(mission.getWindow().getDecorView())) if (view instanceof WebView w) web = w;
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("zpay"));
        Object zigzag = shadowOf(web).getJavascriptInterface("zigzag");
        idle(500);
        // Drops the starts the opening made, so the checks below see only what each mission call
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { /* the opening's starts */ }

        // A mission of another kind starts nothing.
        zigzag.getClass().getMethod("startDailyMission", String.class).invoke(zigzag,
                "{\"type\":\"VISITED_SHOP\",\"url\":\"zigzag://open/search_goods?query=knit\"}");
        // Same link, different type: after a full idle the queue is still empty, so the type alone
        // decided that nothing started.
        idle(1_000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Only the type changes to VIEWED_PRODUCT; the longer 5_000 wait below leaves room for the
        // mission fetch that comes before the landing.
        zigzag.getClass().getMethod("startDailyMission", String.class).invoke(zigzag,
                "{\"type\":\"VIEWED_PRODUCT\",\"url\":\"zigzag://open/search_goods?query=knit\"}");
        Intent landing = nextStarted(5_000);
        assertNotNull("the mission's landing opens", landing);
        assertEquals(IntegratedSearchActivity.class.getName(), landing.getComponent().getClassName());
        AppRun.assertNothingEscaped();
    }
}
