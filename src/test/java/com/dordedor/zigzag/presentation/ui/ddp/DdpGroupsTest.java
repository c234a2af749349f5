package com.dordedor.zigzag.presentation.ui.ddp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.textsDown;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;
import static testing.AppRun.assertInOrder;
import static testing.AppRun.shownOnce;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem;
import com.dordedor.zigzag.component.presentation.view.product_recommend_group.ProductRecommendPagerAdapter;
import com.dordedor.zigzag.component.presentation.view.product_recommend_group.ProductRecommendPagerRecyclerView;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.SensitiveContainerRecyclerView;
import com.dordedor.zigzag.presentation.ui.ddp.component.main_home_store_group.DDPMainHomeRecommendStoreGroupView;
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.dordedor.zigzag.viewtracking.ViewHolderTracker;
import java.util.ArrayList;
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
import tracking2.StatsEvents;
import tracking2.ViewTrackable;

/**
 * DDP product groups against the stand-in holding standin/ddp-groups.json, as SimpleDDPActivity
 * shows a page: a sticky product card group (its category's products on sale, most sold first; its
 * category tabs over the group and, once the group is scrolled up, at the top of the page; a tab
 * narrows the cards), a product recommendation group, a beauty one, a brand time deal and a home
 * time deal (one of them over: its products closed), a store group and a store collection
 * carousel (a store card opens the shop's store home; one that the page scrolls into view is
 * reported).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DdpGroupsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/ddp-groups.json");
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
    public void theStickyGroupsTabsStayAtTheTopAndNarrowItsCards() throws Exception {
        Activity page = openPage("outer-days", "Outer days");
        View root = page.getWindow().getDecorView();
        assertTrue(waitUntil(() -> textsDown(root).contains("Duffle coat"), 10_000));
        RecyclerView list = list(page);
        List<String> shown = textsDown(root);
        // The group's title and its cards, most sold first (the sold-out jacket stays out), then the
        // recommendation group's products in the data's order.
        assertInOrder(shown, "Outerwear", "Denim jacket", "Trench coat", "Wool coat", "Field jacket", "Duffle coat",
                "Picked for you", "Rose lip balm", "Wool coat");
        assertFalse(shown.contains("Leather jacket"));

        View sticky = page.findViewById(R.id.flStickyHeader);
        assertInOrder(texts(sticky), "Coats", "Jackets");
        assertTrue("the tabs show over the group", sticky.isShown() && sticky.getTranslationY() > 0);
        list.scrollBy(0, 400);
        idle(300);
        assertTrue("the tabs stay at the top", sticky.isShown() && sticky.getTranslationY() == 0);
        assertTrue(texts(list).contains("Wool coat"));

        tap(sticky, "Jackets");
        assertTrue(texts(root).toString(), waitUntil(() -> !texts(root).contains("Trench coat"), 10_000));
        shown = texts(list);
        assertInOrder(shown, "Denim jacket", "Field jacket");
        assertFalse(shown.contains("Duffle coat"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theRecommendationGroupsAndTimeDealsShowTheirProducts() throws Exception {
        Activity page = openPage("deal-days", "Deal days");
        View root = page.getWindow().getDecorView();
        assertTrue(waitUntil(() -> textsDown(root).contains("Last week's hours"), 10_000));
        List<String> shown = textsDown(root);
        // The beauty group: its category's products by sales; the brand deal: its shop's products on
        // sale, with the time left; the home deal: its products in the data's order.
        assertInOrder(shown, "Beauty picks", "Clay mask", "Rose lip balm",
                "River Mill hours", "Denim jacket", "Rose lip balm", "Field jacket",
                "Coat hours", "Duffle coat", "Trench coat");

        // A deal whose schedule has ended: no time left, each of its shop's products marked closed.
        RecyclerView list = list(page);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        String closed = page.getString(R.string.ddp_timer_sales_status_closed_product_status);
        assertTrue(waitUntil(() -> texts(list).contains("Wool coat"), 5_000));
        assertInOrder(texts(list), "Last week's hours", "00:00:00", closed, "Clay mask", closed, "Trench coat", closed, "Wool coat");
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aStoreCardOpensItsStoreHome() throws Exception {
        Activity page = openPage("store-days", "Store days");
        List<String> shown = shownOnce(page, "Store collections");
        // A card per shop in the data's order, each with its best seller's price; the collection
        // carousel's shop after it.
        assertInOrder(shown, "Stores to know", "River Mill", "68,000원", "Oak Studio", "22,000원",
                "Store collections", "Oak Studio", "22,000원");

        View card = null;
        for (View view : views(page.getWindow().getDecorView())) {
            if (view instanceof TextView && "River Mill".contentEquals(((TextView) view).getText())) card = (View) view.getParent();
        }
        card.findViewById(R.id.frame).performClick();
        Intent started = nextStarted(5_000);
        assertEquals(StoreHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("902", started.getStringExtra("EXTRA_SHOP_ID"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aRecommendationGroupReportsItsCardsForEachNewList() throws Exception {
        Activity page = openPage("deal-days", "Deal days");
        View root = page.getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(root).contains("Clay mask"), 10_000));
        ProductRecommendPagerRecyclerView pager = null;
        for (View view : views(root)) {
            if (view instanceof ProductRecommendPagerRecyclerView found) pager = found;
        }
        List<? extends List<? extends ComponentItem>> rows =
                ((ProductRecommendPagerAdapter) pager.getAdapter()).getCurrentList();
        int[] reported = {0};
        pager.setImpressionListener(new StatsEvents() {
            @Override
            public void onViewTracked(ViewTrackable viewTrackable) {
                reported[0]++;
            }
        });
        // The group's rows handed in again and again, as a rebind does; its one page stays snapped.
        for (int list = 1; list <= 3; list++) {
            int before = reported[0];
            pager.setItem(new ArrayList<>(rows));
            idle(300);
            pager.refresh();
            assertTrue("list " + list + " reports its cards", reported[0] > before);
        }
        AppRun.assertNothingEscaped();
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp-xhdpi")
    public void aStoreCardThatThePageScrollsIntoViewIsReported() throws Exception {
        Activity page = openPage("store-days", "Store days");
        View root = page.getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(root).contains("Store collections"), 10_000));
        DDPMainHomeRecommendStoreGroupView collection = null;
        for (View view : views(root)) {
            if (view instanceof DDPMainHomeRecommendStoreGroupView found && texts(found).contains("Store collections")) collection = found;
        }
        int[] reported = {0};
        StatsEvents counting = new StatsEvents() {
            @Override
            public void onViewTracked(ViewTrackable viewTrackable) {
                reported[0]++;
            }
        };
        collection.setViewHolderTracker(cards -> new ViewHolderTracker(cards, counting));
        RecyclerView list = list(page);
        list.requestLayout();
        idle(300);
        // On this short screen the collection's card shows less than half above the bottom.
        assertEquals(0, reported[0]);
        list.scrollBy(0, 150);
        idle(300);
        assertEquals("the page's scroll shows the card whole", 1, reported[0]);
        AppRun.assertNothingEscaped();
    }

    private static Activity openPage(String id, String title) {
        return open(SimpleDDPActivity.class, SimpleDDPActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), id, "ddp", title, ScreenTransition.EnterSlideLeftExitSlideLeft));
    }

    private static RecyclerView list(Activity page) {
        for (View view : views(page.getWindow().getDecorView())) {
            if (view instanceof SensitiveContainerRecyclerView) return (RecyclerView) view;
        }
        throw new AssertionError("no list");
    }

    private static void tap(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
                    if (at.hasOnClickListeners()) {
                        at.performClick();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("nothing to tap: " + text);
    }
}
