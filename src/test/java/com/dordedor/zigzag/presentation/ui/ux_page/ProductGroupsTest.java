package com.dordedor.zigzag.presentation.ui.ux_page;

import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.textsDown;
import static testing.AppRun.waitUntil;
import static testing.AppRun.assertInOrder;

import android.view.View;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkManager;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import java.util.List;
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
 * A UX page's product groups (the list's item mapper) against the stand-in holding
 * standin/category.json: a product list group shows its cards, a chip group a chip per category
 * with that category's cards, a ranking group the cards ranked by sales.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ProductGroupsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/category.json");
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
    public void eachGroupShowsItsCards() throws Exception {
        SimpleUxPageActivity page = open(SimpleUxPageActivity.class, SimpleUxPageActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "all-picks", null, "All picks", null, ScreenTransition.EnterSlideLeftExitSlideLeft));
        View root = page.getWindow().getDecorView();
        assertTrue(texts(root).toString(), waitUntil(() -> textsDown(root).contains("Best sellers"), 10_000));
        List<String> shown = textsDown(root);
        assertInOrder(shown, "All picks", "Camel coat", "Field jacket", "Duffle coat", "Messenger bag",
                "By category", "Outerwear", "Bags", "Camel coat",
                "Best sellers", "1", "Duffle coat", "2", "Field jacket", "3", "Camel coat", "4", "Messenger bag");
        AppRun.assertNothingEscaped();
    }
}
