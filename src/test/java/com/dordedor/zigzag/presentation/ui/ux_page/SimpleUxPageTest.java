/*
 * Runs SimpleUxPageActivity against a test server loaded once for the class from pages.json, with
 * a fresh app started before each test and ended after it. Each test builds the page's intent
 * through createIntent from a page id, an optional second value and a title, then polls the
 * on-screen texts for up to ten seconds before checking what cards, rows and ordering appear. The
 * brand-best tests drive the page's row controls either by clicking a category tab directly or by
 * tapping text through Taps and picking from the choice that opens. Every test ends by asserting
 * that AppRun saw nothing escape.
 */
package com.dordedor.zigzag.presentation.ui.ux_page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.assertInOrder;
import static testing.AppRun.endApp;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.textsDown;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.view.View;
import android.widget.TextView;
import com.dordedor.zigzag.presentation.ui.home.ux_list.widget.CategoryFilterRecyclerView;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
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
import testing.Taps;

/**
 * A simple UX page (SimpleUxPageActivity as the ux_page link opens it) against the stand-in
 * holding standin/pages.json: the page's title and the products of its category; the brand best
 * page's category row and its tap, its sortings row and a sorting chosen there, an age group chosen
 * there (its products only, then all again with the first group); a page the server does not hold
 * shows the error view.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleUxPageTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once per class, so every test in it reads the same data from pages.json.
        startServer("standin/pages.json");
    }

    @AfterClass
    public static void stopBackend() {
        stopServer();
    }

    @Before
    public void startApp() {
        // A new app for each test keeps one test's selections and loaded pages out of the next.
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
    public void thePageShowsItsCategorysProducts() throws Exception {
        // The second and fifth createIntent values are left null here. Only the page id and the
        // title "Knit week" drive this page.
        SimpleUxPageActivity page = open(SimpleUxPageActivity.class, SimpleUxPageActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "knit-week", null, "Knit week", null, ScreenTransition.EnterSlideLeftExitSlideLeft));
        View root = page.getWindow().getDecorView();
        // The failure message is the screen's texts, so a timeout shows what was on screen instead
        // of the expected card.
        assertTrue(texts(root).toString(), waitUntil(() -> textsDown(root).contains("Merino sweater"), 10_000));
        List<String> shown = textsDown(root);
        assertTrue(shown.contains("Mohair cardigan"));
        assertTrue(shown.contains("Fisherman sweater"));
        // Checked once the first card has loaded. An absent card only proves something after the
        // list is filled.
        assertFalse("a bag is not knitwear", shown.contains("Straw tote"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theBrandBestPagesCategoryRowNarrowsItsCards() throws Exception {
        // The brand-best page is opened with "brand_best" as its second value. The three
        // brand-best tests all use this same intent.
        SimpleUxPageActivity page = open(SimpleUxPageActivity.class, SimpleUxPageActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "brand-best", "brand_best", "Brand best", null, ScreenTransition.EnterSlideLeftExitSlideLeft));
        View root = page.getWindow().getDecorView();
        assertTrue(texts(root).toString(), waitUntil(() -> textsDown(root).contains("Merino sweater"), 10_000));
        // categoryTab returns null when no shown tab has that name, so this fails if the category
        // row was never built.
        assertNotNull("the row holds the top categories", categoryTab(root, "Knitwear"));
        List<String> shown = textsDown(root);
        assertTrue(shown.contains("Canvas backpack"));
        assertFalse("not a brand's", shown.contains("Straw tote"));
        // Clicks the tab view itself. If no shown "Bags" tab exists, categoryTab returns null and
        // this throws.
        categoryTab(root, "Bags").performClick();
        // The narrowing happens after the click, so the test waits until the bag is still shown
        // and the sweater has gone.
        assertTrue(texts(root).toString(), waitUntil(() -> {
            List<String> narrowed = textsDown(root);
            return narrowed.contains("Canvas backpack") && !narrowed.contains("Merino sweater");
        }, 10_000));
        // The tab is looked up again after the list changed, and its selected state is read from
        // that view.
        assertTrue("the tapped category is selected", categoryTab(root, "Bags").isSelected());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theBrandBestPagesSortingsRowSortsItsCardsByPrice() throws Exception {
        SimpleUxPageActivity page = open(SimpleUxPageActivity.class, SimpleUxPageActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "brand-best", "brand_best", "Brand best", null, ScreenTransition.EnterSlideLeftExitSlideLeft));
        View root = page.getWindow().getDecorView();
        assertTrue(texts(root).toString(), waitUntil(() -> textsDown(root).contains("Canvas backpack"), 10_000));
        // Before any choice, the age and sorting labels read "All ages" and "Best" and come before
        // the cards: cardigan, sweater, backpack.
        assertInOrder(textsDown(root), "All ages", "Best", "Mohair cardigan", "Merino sweater", "Canvas backpack");
        // clickText returns whether a view with that text took the click, so a missing "Best"
        // label fails here.
        assertTrue("the row's sorting takes the tap", Taps.clickText("Best"));
        // Gives the sorting choice time to open before its option is looked for.
        AppRun.idle(500);
        // On failure the message lists the window's texts, showing what opened instead of "Lowest
        // price".
        assertTrue("the sorting choice opens: " + Taps.windowTexts(), Taps.clickText("Lowest price"));
        assertTrue(texts(root).toString(), waitUntil(() -> {
            List<String> shown = textsDown(root);
            int backpack = shown.indexOf("Canvas backpack");
            // Example: before sorting the cardigan is at index 0 and the backpack at index 2, so
            // this is false. After sorting the backpack comes first and it turns true. If the
            // cardigan is missing, indexOf gives -1 and the check stays false.
            return backpack >= 0 && backpack < shown.indexOf("Mohair cardigan");
        }, 10_000));
        // After the choice the row's label reads "Lowest price" and the cards run from cheapest to
        // dearest.
        assertInOrder(textsDown(root), "Lowest price", "Canvas backpack", "Merino sweater", "Mohair cardigan");
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theBrandBestPagesAgeGroupNarrowsItsCards() throws Exception {
        SimpleUxPageActivity page = open(SimpleUxPageActivity.class, SimpleUxPageActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "brand-best", "brand_best", "Brand best", null, ScreenTransition.EnterSlideLeftExitSlideLeft));
        View root = page.getWindow().getDecorView();
        assertTrue(texts(root).toString(), waitUntil(() -> textsDown(root).contains("Canvas backpack"), 10_000));
        assertTrue("the row's age group takes the tap", Taps.clickText("All ages"));
        AppRun.idle(500);
        // Picks the "20s" group from the age choice that the "All ages" tap opened.
        assertTrue("the age groups open: " + Taps.windowTexts(), Taps.clickText("20s"));
        assertTrue(texts(root).toString(), waitUntil(() -> {
            List<String> shown = textsDown(root);
            return shown.contains("Canvas backpack") && !shown.contains("Merino sweater");
        }, 10_000));
        // Under the 20s group the cards carry the numbers 1 and 2 before them, and the sweater is
        // no longer listed.
        assertInOrder(textsDown(root), "20s", "1", "Mohair cardigan", "2", "Canvas backpack");
        // The row's label now reads "20s", so tapping it opens the age choice again.
        assertTrue(Taps.clickText("20s"));
        AppRun.idle(500);
        assertTrue("the age groups open: " + Taps.windowTexts(), Taps.clickText("All ages"));
        assertTrue(texts(root).toString(), waitUntil(() -> textsDown(root).contains("Merino sweater"), 10_000));
        // Choosing "All ages" again brings back all three cards in their first order, without the
        // numbers.
        assertInOrder(textsDown(root), "All ages", "Mohair cardigan", "Merino sweater", "Canvas backpack");
        AppRun.assertNothingEscaped();
    }

    /** The shown tab of a category row (CategoryFilterRecyclerView) with the given name. */
    private static TextView categoryTab(View root, String name) {
        // Walks every view under root until a matching tab is found.
        for (View view : views(root)) {
            // A view counts only when it is shown, it is a direct child of the category row, and
            // its text matches character for character. contentEquals compares a CharSequence, so
            // styled text also matches.
            if (view instanceof TextView && view.isShown() && view.getParent() instanceof CategoryFilterRecyclerView
                    && name.contentEquals(((TextView) view).getText())) return (TextView) view;
        }
        // No matching tab gives null rather than an exception, and callers assert on it.
        return null;
    }

    @Test
    public void aPageTheServerDoesNotHoldShowsTheErrorView() throws Exception {
        // "no-such-page" is an id the server does not hold, so the page's load fails.
        SimpleUxPageActivity page = open(SimpleUxPageActivity.class, SimpleUxPageActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "no-such-page", null, "Gone", null, ScreenTransition.EnterSlideLeftExitSlideLeft));
        View root = page.getWindow().getDecorView();
        assertTrue("the error view shows", waitUntil(() -> {
            // Passes as soon as any shown ZEmptyViewMedium exists anywhere under the window.
            for (View view : views(root)) if (view instanceof ZEmptyViewMedium && view.isShown()) return true;
            return false;
        }, 10_000));
        AppRun.assertNothingEscaped();
    }
}
