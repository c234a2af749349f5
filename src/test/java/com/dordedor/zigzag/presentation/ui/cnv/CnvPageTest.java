package com.dordedor.zigzag.presentation.ui.cnv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.waitUntil;

import android.content.Intent;
import android.view.View;
import java.util.List;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkManager;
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
 * A cnv page (CnvActivity as its callers start it with a page key) against the stand-in
 * holding standin/pages.json: the curation's title, then its products in its order with their
 * shops and prices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CnvPageTest {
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
    public void thePageShowsTheCurationsProductsInItsOrder() throws Exception {
        CnvActivity page = open(CnvActivity.class, CnvActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "weekend", "Weekend"));
        View root = page.getWindow().getDecorView();
        assertTrue(texts(root).toString(), waitUntil(() -> texts(root).contains("Mohair cardigan"), 10_000));
        List<String> shown = texts(root);
        int header = shown.indexOf("Weekend edit");
        int tote = shown.indexOf("Straw tote");
        int cardigan = shown.indexOf("Mohair cardigan");
        assertTrue(shown.toString(), header >= 0 && header < tote && tote < cardigan);
        assertTrue("the shop and the price of the tote", shown.subList(header, cardigan).containsAll(List.of("Dune Works", "38,000")));
        assertFalse(shown.contains("Merino sweater"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void shortFormsComingIntoViewOpenNothing() throws Exception {
        CnvActivity page = open(CnvActivity.class, CnvActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "clips", "Clips"));
        View root = page.getWindow().getDecorView();
        assertTrue(texts(root).toString(), waitUntil(() -> texts(root).containsAll(List.of("Styled in clips", "Straw tote", "Canvas backpack")), 10_000));
        // The short forms' cards come into view: seeing one opens nothing.
        Intent started = nextStarted(2_000);
        assertNull(started == null ? null : started.toString(), started);
        AppRun.assertNothingEscaped();
    }
}
