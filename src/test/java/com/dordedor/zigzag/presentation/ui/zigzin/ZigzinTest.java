/*
 * Runs the one-day-delivery screens at a fixed 360×740 dp xhdpi size against a test server loaded
 * once from pages.json, with the app started and ended around each test. One test opens
 * ZigzinCategorizedItemsActivity for category "70", checks the sub-category row and the cards,
 * then taps a sub-category and waits for the list to narrow. The other opens
 * ZigzinSavedShopItemsActivity for shop "802" and checks which cards belong to it. The tap helper
 * finds a label by text and clicks its nearest ancestor that has a click listener.
 */
package com.dordedor.zigzag.presentation.ui.zigzin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.view.View;
import android.widget.TextView;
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
 * The zigzin (one-day delivery) screens against the stand-in holding standin/pages.json: a
 * category's one-day-delivery products with its sub-categories as a row, a sub-category narrowing
 * them; a saved shop's one-day-delivery products.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ZigzinTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Same data file as the UX page tests, read once for this class.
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
    public void aCategorysOneDayProductsAndASubCategoryNarrowsThem() throws Exception {
        // Opens the category screen by id "70", leaving the second value null and showing
        // "Knitwear" as the title.
        ZigzinCategorizedItemsActivity page = open(ZigzinCategorizedItemsActivity.class, ZigzinCategorizedItemsActivity.Launcher.createIntent(
                RuntimeEnvironment.getApplication(), "70", null, "Knitwear", ScreenTransition.EnterSlideUpExitFadeOut));
        View root = page.getWindow().getDecorView();
        // Waits with texts here, and the later checks also read texts rather than textsDown.
        assertTrue(texts(root).toString(), waitUntil(() -> texts(root).contains("Fisherman sweater"), 10_000));
        List<String> shown = texts(root);
        // The row's two sub-categories and a one-day card must all be on screen at once.
        assertTrue(shown.containsAll(List.of("Cardigans", "Sweaters", "Mohair cardigan")));
        // The sweater belongs to the category but is not a one-day product, so it must not appear.
        assertFalse("not delivered the next day", shown.contains("Merino sweater"));
        assertFalse(shown.contains("Straw tote"));

        // tap fails the test itself if no shown "Sweaters" label, or no clickable view holding it,
        // exists.
        tap(root, "Sweaters");
        // Waits until the cardigan has gone while the sweater remains. Both are read from one
        // fresh text list per condition.
        assertTrue(texts(root).toString(), waitUntil(() -> !texts(root).contains("Mohair cardigan")
                && texts(root).contains("Fisherman sweater"), 10_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aSavedShopsOneDayProducts() throws Exception {
        ZigzinSavedShopItemsActivity page = open(ZigzinSavedShopItemsActivity.class, ZigzinSavedShopItemsActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "802", "Dune Works", ScreenTransition.EnterSlideUpExitFadeOut));
        View root = page.getWindow().getDecorView();
        // The shop's screen is ready once its tote appears. Its sweater is checked afterwards.
        assertTrue(texts(root).toString(), waitUntil(() -> texts(root).contains("Straw tote"), 10_000));
        List<String> shown = texts(root);
        assertTrue(shown.contains("Fisherman sweater"));
        // The cardigan is a one-day product of a different shop.
        assertFalse("another shop's", shown.contains("Mohair cardigan"));
        AppRun.assertNothingEscaped();
    }

    private static void tap(View root, String text) {
        // Stops at the first shown TextView whose text equals the given one.
        for (View view : views(root)) {
            if (view instanceof TextView label && view.isShown() && text.contentEquals(label.getText())) {
                // Labels inside rows often have no listener themselves, so the search climbs
                // parent by parent until one has. It ends with null when a parent is not a View.
                View target = view;
                while (target != null && !target.hasOnClickListeners()) target = target.getParent() instanceof View parent ? parent : null;
                assertNotNull("a clickable view holds " + text, target);
                target.performClick();
                return;
            }
        }
        // Reached only when no shown label matched. The message lists the screen's texts.
        throw new AssertionError("no shown " + text + " in " + texts(root));
    }
}
