package com.dordedor.zigzag.presentation.ui.ddp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;
import static testing.AppRun.assertInOrder;
import static testing.AppRun.shownOnce;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CLPActivity;
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity;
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
import org.robolectric.shadows.ShadowDialog;
import testing.AppRun;

/**
 * DDP menu components against the stand-in holding standin/ddp-menus.json, on one page as
 * SimpleDDPActivity shows it (a tall screen, so that every component is laid out): a search bar, a
 * category grid (the component's category's sub-categories), the quick menus (circles, a circle
 * grid, the large grid cut to four, a 2x3 grid that has too few menus and stays out, the home quick
 * menu, the basic circle menu), a grid quick menu under its header, a category group (the top
 * categories), a department menu and a chip carousel (a chip per shop, the first one's products);
 * a category cell opens that category's page, the search bar the search screen and a quick menu
 * the page it links to; a chip shows its shop's products; More shows the rest of a long category
 * grid; a quick menu's entry opens the category sheet of its category (its sub-categories).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
public class DdpMenusTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/ddp-menus.json");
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
    public void thePageShowsItsMenus() throws Exception {
        List<String> shown = shownOnce(openPage(), "Wool coat");
        assertInOrder(shown, "Search coats and jackets", "Coats", "Jackets", "Vests",
                "Bags", "Hats", "Socks", "Scarves", "Belts", "Wallets", "Rings", "Earrings", "More",
                "Shop by mood", "Rainy days", "City walk",
                "New in", "Best sellers", "Under 50,000",
                "Go to", "Coupons", "Free shipping", "Brands", "Outlet",
                "Today", "Ranking", "Sale",
                "Events", "Stores",
                "Shortcuts", "Lookbook", "Size guide", "Reviews",
                "Outerwear", "Shoes", "Accessories", "All categories",
                "Beauty", "Home living",
                // The chip carousel's header reads above its chips and products.
                "Brand picks", "Harbor Lane", "Moss Atelier", "Wool coat", "108,000원");
        // Another category's sub-category stays out of the grid; the large grid shows four menus;
        // a 2x3 grid needs six.
        assertFalse(shown.contains("Sneakers"));
        // A grid of ten shows eight and More.
        assertFalse(shown.contains("Watches"));
        assertFalse(shown.contains("Gift cards"));
        assertFalse(shown.contains("Six ways"));
        assertFalse(shown.contains("Knit"));
        // The other chip's products wait for its tap.
        assertFalse(shown.contains("Denim jacket"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aCategoryCellTheSearchBarAndAQuickMenuOpenTheirScreens() throws Exception {
        Activity page = openPage();
        shownOnce(page, "Jackets");
        tap(page, "Jackets");
        Intent started = nextStarted(10_000);
        assertNotNull("the category page starts", started);
        assertEquals(CLPActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Jackets", started.getStringExtra("EXTRA_TITLE"));
        assertEquals("10", started.getStringExtra("EXTRA_ROOT_CATEGORY_ID"));
        tap(page, "Search coats and jackets");
        started = nextStarted(10_000);
        assertNotNull("the search screen starts", started);
        assertEquals(IntegratedSearchActivity.class.getName(), started.getComponent().getClassName());
        // A quick menu lands on its link: the DDP page it names (above the main screen).
        shownOnce(page, "Coupons");
        tap(page, "Coupons");
        started = nextStarted(10_000);
        while (started != null && !SimpleDDPActivity.class.getName().equals(started.getComponent().getClassName())) started = nextStarted(10_000);
        assertNotNull("the linked page starts", started);
        assertEquals("menus", started.getStringExtra("extra_page_page_id"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void moreShowsTheRestOfTheCategories() throws Exception {
        Activity page = openPage();
        shownOnce(page, "Earrings");
        tap(page, "More");
        List<String> shown = shownOnce(page, "Gloves");
        assertInOrder(shown, "Bags", "Earrings", "Watches", "Gloves", "Shop by mood");
        assertFalse(shown.contains("More"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aChipShowsItsShopsProducts() throws Exception {
        Activity page = openPage();
        shownOnce(page, "Wool coat");
        tap(page, "Moss Atelier");
        // The shop's products on sale, most sold first; the first chip's product goes.
        List<String> shown = shownOnce(page, "Canvas sneakers");
        assertInOrder(shown, "Moss Atelier", "Denim jacket", "58,000원", "Canvas sneakers", "39,000원");
        assertFalse(shown.contains("Wool coat"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aMenuOpensTheCategorySheet() throws Exception {
        Activity page = openPage();
        shownOnce(page, "All accessories");
        tap(page, "All accessories");
        // The sheet over the page: the category's name, then its sub-categories; another category's stay out.
        assertTrue("the sheet shows", waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Gloves"), 10_000));
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertInOrder(shown, "Accessories", "Bags", "Hats", "Watches", "Gloves");
        assertFalse(shown.contains("Coats"));
        AppRun.assertNothingEscaped();
    }

    private static Activity openPage() {
        return open(SimpleDDPActivity.class, SimpleDDPActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "menus", "ddp", "Outer week", ScreenTransition.EnterSlideLeftExitSlideLeft));
    }

    /** Taps the cell that shows the text. */
    private static void tap(Activity screen, String text) {
        for (View view : views(screen.getWindow().getDecorView())) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                View cell = view;
                while (!cell.hasOnClickListeners() && cell.getParent() instanceof View) cell = (View) cell.getParent();
                assertTrue(text + " is tappable", cell.performClick());
                return;
            }
        }
        throw new AssertionError("no " + text);
    }
}
