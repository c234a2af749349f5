/*
 * Runs three brand-ranking screens under Robolectric against a local server loaded once per class
 * with standin/landing.json, and checks each screen by the order of its visible texts. The server
 * starts before any test and stops after all of them, while each test gets a freshly started app
 * and ends it afterwards. A screen is reached either by opening its own intent directly or by
 * calling a start helper from a bare host activity, reading the intent it started and following
 * it. Each test ends by checking that nothing escaped during the run.
 */
package com.dordedor.zigzag.presentation.ui.brand;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.textsDown;
import static testing.AppRun.waitUntil;
import static testing.AppRun.assertInOrder;
import static testing.AppRun.shownOnce;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.categorized_product_list.CategorizedProductListActivity;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testing.AppRun;
import testing.Taps;

/**
 * The brand rankings against the stand-in holding standin/landing.json: the home brand ranking
 * ranks the brands by their sales, each with its best sellers; the categorized brand best page (as
 * its link's start helper opens it) ranks the brands' products of the link's category under its
 * sortings row; the categorized product list's sortings row (and its sticky header) sorts the
 * brands' products.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class BrandRankingTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/landing.json");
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
    public void theHomeBrandRankingRanksTheBrands() throws Exception {
        // Opens the home ranking with no value for its second argument and a slide-up transition,
        // the same way its intent builder is called elsewhere.
        Activity ranking = open(HomeBrandRankingActivity.class, HomeBrandRankingActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), null, ScreenTransition.EnterSlideUpExitFadeOut));
        // Messenger bag is the last text the order check below expects, so it is the text handed
        // to shownOnce.
        List<String> shown = shownOnce(ranking, "Messenger bag");
        // The category chips, then the brands by their sales: Pine Studio (100) before Brick Row (60).
        assertInOrder(shown, "Outerwear", "Bags", "1", "Pine Studio", "Duffle coat", "Camel coat", "2", "Brick Row", "Field jacket", "Messenger bag");
        assertFalse("a shop that is no brand", shown.contains("Tide Market"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theBrandBestPageRanksTheCategorysProducts() throws Exception {
        // Robolectric records activities started from this host instead of launching them, which
        // is why the test reads the started intent and follows it by hand.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Category id 50 is the one the page later titles Outerwear; the two nulls leave the
        // optional arguments unset.
        CategorizedBrandRankingActivity.startBrandItemRanking(host, "50", null, null);
        // Waits up to 5 seconds; a null result means the helper started nothing, which the next
        // line reports.
        Intent started = nextStarted(5_000);
        assertNotNull(started);
        List<String> shown = shownOnce(follow(started), "Camel coat");
        // The rank numbers interleave with the products, so the check fixes both the ranking and
        // the sortings row above it.
        assertInOrder(shown, "Outerwear", "All ages", "Best", "1", "Duffle coat", "2", "Field jacket", "3", "Camel coat");
        assertFalse("a bag is not outerwear", shown.contains("Messenger bag"));
        AppRun.assertNothingEscaped();
    }

    @Test
    @Config(qualifiers = "w360dp-h320dp-xhdpi")
    public void theCategorizedProductListsSortingsRowAndItsStickyHeaderSortByPrice() throws Exception {
        // As the categorized_product_list link opens it (its page is the brand best page).
        Activity page = open(CategorizedProductListActivity.class, CategorizedProductListActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), new CategorizedProductListActivity.LaunchData(null, null, null,
                        new CategorizedProductListActivity.PageData.BrandRankingPageData("brand_best", null)), null));
        // Texts are read from the whole window so the sortings row and the list are checked
        // together.
        View root = page.getWindow().getDecorView();
        assertTrue(waitUntil(() -> textsDown(root).contains("Messenger bag"), 10_000));
        assertInOrder(textsDown(root), "All ages", "Best", "Duffle coat", "Field jacket", "Camel coat", "Messenger bag");
        ((RecyclerView) page.findViewById(R.id.rvGoodsList)).scrollBy(0, 2000);
        // Lets the scroll settle and the sticky header update before it is read.
        AppRun.idle(200);
        View sticky = page.findViewById(R.id.flStickyHeader);
        assertTrue("the sticky header shows the row: " + texts(sticky), texts(sticky).contains("Best"));
        assertTrue(Taps.clickText("Best"));
        AppRun.idle(500);
        // If Lowest price is not found, the failure message lists every text on screen to show
        // what opened instead.
        assertTrue("the sorting choice opens: " + Taps.windowTexts(), Taps.clickText("Lowest price"));
        // Waits until the bag comes before the duffle coat. Before sorting the bag is last, so its
        // index is larger and the wait goes on. If the coat is missing, indexOf gives -1 and the
        // check also fails rather than passing on a partial list.
        assertTrue(texts(root).toString(), waitUntil(() -> {
            List<String> shown = textsDown(root);
            int bag = shown.indexOf("Messenger bag");
            return bag >= 0 && bag < shown.indexOf("Duffle coat");
        }, 10_000));
        // The new order, with the chosen sorting's name shown in the row ahead of the products.
        assertInOrder(textsDown(root), "Lowest price", "Messenger bag", "Field jacket", "Duffle coat", "Camel coat");
        AppRun.assertNothingEscaped();
    }
}
