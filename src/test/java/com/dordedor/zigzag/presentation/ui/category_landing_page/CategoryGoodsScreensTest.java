/*
 * Opens four screens for one category under Robolectric against a server loaded with
 * standin/landing.json, and checks which products each one shows and in what order. The server
 * lives for the whole class, while the app is started afresh before each test and ended after it.
 * Two tests build their intents from a navigator for category 50, titled Outerwear, made by the
 * outerwear helper. One test starts its screen from a bare host activity and follows the intent
 * that was started, and one opens its screen from a link. Every test ends by checking that nothing
 * escaped during the run.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page;

import static org.junit.Assert.assertEquals;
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
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;
import static testing.AppRun.shownOnce;
import static testing.AppRun.assertInOrder;
import static testing.Taps.clickText;
import static testing.Taps.link;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.dordedor.zigzag.data.model.SearchResultInput;
import com.dordedor.zigzag.domain.model.SearchPageId;
import com.dordedor.zigzag.presentation.ui.categorized_goods.CategorizedGoodsActivity;
import com.dordedor.zigzag.presentation.ui.categorized_goods.CategorizedGoodsIdentifier;
import com.dordedor.zigzag.presentation.ui.categorized_product_list.CategorizedProductListActivity;
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPNavigator;
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CategoryIdInfo;
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CategoryLandingPage;
import com.dordedor.zigzag.presentation.ui.filtered_categorized_goods.FilteredCategorizedGoodsActivity;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.dordedor.zigzag.R;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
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

/**
 * A category's goods screens against the stand-in holding standin/landing.json: the lowest
 * price landing page (as the category landing link with clp_type=lowest_price_clp opens it), the
 * categorized goods screen (its start helper; a tab per sub-category, each with its goods) and the
 * filtered categorized goods screen, each showing the category's products; the categorized product
 * list (as its link opens it), whose category row narrows its cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CategoryGoodsScreensTest {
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

    /**
     * Builds the navigator the category screens take: a search input parsed from a
     * category_landing link for category 50, plus the same clp type given separately. A null
     * clpType puts the text "null" into the link but leaves the navigator's own type unset.
     */
    private static CLPNavigator outerwear(String clpType) {
        // The link is read with the default search page id, so no custom search page applies.
        SearchResultInput input = SearchResultInput.Companion.valueOf(
                Uri.parse("zigzag://open/category_landing?page_id=srp_clp_category&display_category_id_list=%5B%2250%22%5D&clp_type=" + clpType),
                SearchPageId.Companion.getDefault().getId());
        // Outerwear is the title the screens show, and the only category id given is 50 in the
        // second slot of CategoryIdInfo.
        return new CLPNavigator("Outerwear", input, false, new CategoryIdInfo(null, "50", null), null, clpType, ScreenTransition.EnterSlideUpExitFadeOut);
    }

    @Test
    public void theLowestPriceLandingPageListsTheCategorysProducts() throws Exception {
        // The intent builder takes the screen class, so one builder serves the different landing
        // page kinds.
        Activity page = open(LowestPriceCLPActivity.class, CategoryLandingPage.Companion.createIntent(
                RuntimeEnvironment.getApplication(), LowestPriceCLPActivity.class, outerwear("lowest_price_clp")));
        List<String> shown = shownOnce(page, "Duffle coat");
        // The sub-category names and the products from both sub-categories must all appear,
        // showing the page lists the whole category.
        assertTrue(shown.containsAll(List.of("Coats", "Jackets", "Camel coat", "Field jacket")));
        assertFalse("a bag is not outerwear", shown.contains("Messenger bag"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void eachSubCategorysTabShowsItsGoods() throws Exception {
        // Robolectric records the start helper's intent instead of launching the screen, so the
        // test follows it by hand.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CategorizedGoodsActivity.startCategorizedGoodsActivity(host, new CategorizedGoodsIdentifier("50", null, "Outerwear", null));
        Intent started = nextStarted(5_000);
        assertNotNull(started);
        Activity goods = follow(started);
        View root = goods.getWindow().getDecorView();
        // A tab per sub-category of the category, each page its sub-category's goods.
        ViewPager2 pager = root.findViewById(R.id.vpCategorizedGoods);
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so that
        // RecyclerView's children are the attached pages.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Waits up to 10 seconds for both pages to be attached and loaded, the first with Duffle
        // coat and the second with Field jacket. Until then getChildAt could return a missing
        // page.
        assertTrue(texts(root).toString(), waitUntil(() -> pages.getChildCount() == 2
                && texts(pages.getChildAt(0)).contains("Duffle coat") && texts(pages.getChildAt(1)).contains("Field jacket"), 10_000));
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        // Tab order matches page order, so tab 0 titles the page checked for coats.
        assertEquals("Coats", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("Jackets", String.valueOf(tabs.getTabAt(1).getText()));
        // Each page holds only its own sub-category's goods: the coats page has no jacket and the
        // jackets page has no coat.
        List<String> coats = texts(pages.getChildAt(0));
        assertTrue(coats.contains("Camel coat"));
        assertFalse(coats.contains("Field jacket"));
        assertFalse(texts(pages.getChildAt(1)).contains("Camel coat"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theFilteredCategorizedGoodsListTheCategorysProducts() throws Exception {
        Activity goods = open(FilteredCategorizedGoodsActivity.class, FilteredCategorizedGoodsActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), outerwear(null)));
        List<String> shown = shownOnce(goods, "Field jacket");
        assertTrue(shown.containsAll(List.of("Outerwear", "Coats", "Jackets", "Camel coat", "Duffle coat")));
        assertFalse("a bag is not outerwear", shown.contains("Messenger bag"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theCategorizedProductListsCategoryRowNarrowsItsCards() throws Exception {
        // As the categorized_product_list link opens it: the brand best page, its top categories as
        // a row above the brands' products ranked by sales; a tap on a category narrows the cards.
        CategorizedProductListActivity list = link("zigzag://open/categorized_product_list", CategorizedProductListActivity.class);
        View root = list.getWindow().getDecorView();
        assertTrue(texts(root).toString(), waitUntil(() -> texts(root).contains("Messenger bag"), 10_000));
        // Before any tap all four products are ranked 1 to 4 under the two category chips.
        assertInOrder(texts(root), "Outerwear", "Bags", "1", "Duffle coat", "2", "Field jacket", "3", "Camel coat", "4", "Messenger bag");
        // clickText reports whether a view with that text was found and tapped.
        assertTrue("the category is tapped", clickText("Bags"));
        // Waits for the narrowed list: the coat must be gone and the bag still present, so a list
        // that is only reloading does not pass.
        assertTrue(texts(root).toString(), waitUntil(() -> !texts(root).contains("Duffle coat") && texts(root).contains("Messenger bag"), 10_000));
        // After narrowing, the bag alone is ranked, starting again at 1.
        assertInOrder(texts(root), "Outerwear", "Bags", "1", "Messenger bag");
        assertFalse("a coat is not a bag", texts(root).contains("Camel coat"));
        AppRun.assertNothingEscaped();
    }
}
