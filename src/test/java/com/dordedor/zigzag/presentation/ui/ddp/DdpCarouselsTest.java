package com.dordedor.zigzag.presentation.ui.ddp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;
import static testing.AppRun.assertInOrder;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.ProductItem;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.catalog_carousel_daily_deal.CatalogCarouselDailyDealAdapter;
import com.dordedor.zigzag.component.presentation.view.catalog_carousel_daily_deal.CatalogCarouselDailyDealView;
import com.dordedor.zigzag.log.model.LogIndex;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.SensitiveContainerRecyclerView;
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPCategoryListChildView;
import com.dordedor.zigzag.presentation.ui.ddp.component.best_items.DDPMultilineCarouselView;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeView;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_daily_deal.CatalogCarouselDailyDealUiModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_icon.DDPCatalogCarouselIconView;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.dordedor.zigzag.service.SearchGoodsSuggestionService;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testing.AppRun;

/**
 * DDP product carousels against the stand-in holding standin/ddp-carousels.json, on pages that
 * SimpleDDPActivity opens by their ids: the B, ranking, C and daily deal carousels show the data's
 * products on sale (by sales, with ranks, by discount); a chip of the B carousel and one of the
 * ranking narrow their cards, and a chip whose products are all sold out shows the retry view; the
 * auto carousels pick what the user searched for, the zigzin carousel the next-day products; an
 * icon shows its product's category; the sale calendar pages its entries; the MD's picks narrow by
 * their category chips.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DdpCarouselsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/ddp-carousels.json");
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
    public void thePageShowsItsCarousels() throws Exception {
        RecyclerView page = components(openPage("coat-week"));
        // The sold-out field jacket and the shoes stay out of every carousel.
        List<String> b = shownAt(page, 0, "Wool coat");
        assertInOrder(b, "Coats and jackets", "Coats", "Jackets", "Denim jacket", "64,000원", "Wool coat", "10%", "108,000원");
        List<String> ranking = shownAt(page, 1, "Wool coat");
        assertInOrder(ranking, "Best outerwear", "Outerwear", "Coats", "Jackets", "1", "Pine Lane", "Denim jacket", "2", "Stone Row", "Wool coat");
        List<String> c = shownAt(page, 2, "Denim jacket");
        assertInOrder(c, "Outer layers", "Coats", "Pine Lane", "Denim jacket", "64,000원");
        // Once loaded, the C carousel's skeleton no longer covers its products.
        View cSkeleton = page.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.includedBinding);
        assertTrue("the skeleton still covers the C carousel", waitUntil(() -> cSkeleton.getVisibility() != View.VISIBLE, 10_000));
        // The daily deals: the discounted products of every category, the biggest discount first.
        List<String> deals = shownAt(page, 3, "Wool coat");
        assertInOrder(deals, "Today's deals", "Pine Lane", "Suede loafers", "30%", "41,300원", "Stone Row", "Wool coat", "10%", "108,000원");
        for (List<String> shown : List.of(b, ranking, c, deals)) assertFalse(shown.contains("Field jacket"));
        for (List<String> shown : List.of(b, ranking, c)) assertFalse(shown.contains("Suede loafers"));
        assertFalse(deals.contains("Denim jacket"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aChipNarrowsItsCarousel() throws Exception {
        RecyclerView page = components(openPage("coat-week"));
        shownAt(page, 0, "Wool coat");
        View root = page.getRootView();
        DDPCatalogCarouselBTypeView carousel = only(root, DDPCatalogCarouselBTypeView.class);
        tap(carousel.findViewById(R.id.rvCategory), "Jackets");
        assertTrue(texts(carousel).toString(), waitUntil(() -> !texts(carousel).contains("Wool coat") && texts(carousel).contains("Denim jacket"), 10_000));
        // The vests are all sold out: the carousel has nothing to show and offers a retry instead.
        tap(carousel.findViewById(R.id.rvCategory), "Vests");
        assertTrue(texts(carousel).toString(), waitUntil(() -> texts(carousel).contains("Retry") && !texts(carousel).contains("Denim jacket"), 10_000));
        tap(carousel.findViewById(R.id.rvCategory), "Coats");
        assertTrue(texts(carousel).toString(), waitUntil(() -> texts(carousel).contains("Rain coat") && !texts(carousel).contains("Retry"), 10_000));
        assertInOrder(texts(carousel), "Wool coat", "Rain coat");

        shownAt(page, 1, "Wool coat");
        DDPMultilineCarouselView ranking = only(root, DDPMultilineCarouselView.class);
        tap(ranking.findViewById(R.id.second_list_view), "Coats");
        assertTrue(texts(ranking).toString(), waitUntil(() -> !texts(ranking).contains("Denim jacket") && texts(ranking).contains("Wool coat"), 10_000));
        assertInOrder(texts(ranking), "1", "Stone Row", "Wool coat");
        AppRun.assertNothingEscaped();
    }

    @Test
    public void thePicksPageShowsSearchedAndNextDayProducts() throws Exception {
        // The user searched for coats earlier; both auto carousels pick the outerwear named so.
        SearchGoodsSuggestionService searches = KoinJavaComponent.get(SearchGoodsSuggestionService.class);
        searches.addKeyword("coat");
        RecyclerView page = components(openPage("your-picks"));
        List<String> auto = shownAt(page, 0, "Rain coat");
        assertInOrder(auto, "Picked for you", "Coats", "Jackets", "Stone Row", "Wool coat", "108,000원", "Pine Lane", "Rain coat", "79,000원");
        // The zigzin carousel: the outerwear delivered the next day.
        List<String> zigzin = shownAt(page, 1, "Rain coat");
        assertInOrder(zigzin, "Here tomorrow", "Coats", "Jackets", "Stone Row", "Wool coat", "Pine Lane", "Rain coat");
        List<String> bAuto = shownAt(page, 2, "Rain coat");
        assertInOrder(bAuto, "From your searches", "Coats", "Jackets", "Wool coat", "108,000원", "Rain coat", "79,000원");
        for (List<String> shown : List.of(auto, zigzin, bAuto)) assertFalse(shown.contains("Denim jacket"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theLooksPageShowsItsIconsAndItsSaleCalendar() throws Exception {
        RecyclerView page = components(openPage("looks"));
        // An icon per product of the component; the first icon's category (jackets) shows first.
        List<String> looks = shownAt(page, 0, "Denim jacket");
        assertInOrder(looks, "Shop by look", "Pine Lane", "Denim jacket", "64,000원");
        assertFalse(looks.contains("Wool coat"));
        DDPCatalogCarouselIconView iconView = only(page, DDPCatalogCarouselIconView.class);
        RecyclerView icons = iconView.findViewById(R.id.recycler_view);
        assertTrue(waitUntil(() -> icons.getChildCount() == 4, 10_000));
        // The wool coat's icon: the coats, most sold first.
        icons.getChildAt(1).performClick();
        assertTrue(texts(iconView).toString(), waitUntil(() -> texts(iconView).contains("Rain coat"), 10_000));
        assertInOrder(texts(iconView), "Shop by look", "Stone Row", "Wool coat", "108,000원", "Pine Lane", "Rain coat", "79,000원");
        assertFalse(texts(iconView).contains("Denim jacket"));

        // The sale calendar: its entries in the data's order, one a page.
        List<String> calendar = shownAt(page, 1, "Outerwear week");
        assertInOrder(calendar, "Sale calendar", "Outerwear week", "Coats and jackets from our shops");
        ViewPager2 pager = page.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vpBanner);
        pager.setCurrentItem(1, false);
        assertTrue(waitUntil(() -> texts(pager).contains("Shoe days"), 10_000));
        assertInOrder(texts(pager), "Shoe days", "Loafers for the new year");
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theMdsPicksShowTheirProductsByCategory() throws Exception {
        View root = openPage("md-picks").getWindow().getDecorView();
        // The component's picks in its order, the sold-out field jacket left out; a chip per category.
        assertTrue(texts(root).toString(), waitUntil(() -> texts(root).contains("Denim jacket"), 10_000));
        assertInOrder(texts(root), "Our MD's picks", "Shoes", "Jackets", "Pine Lane", "Suede loafers", "41,300원", "Denim jacket", "64,000원");
        assertFalse(texts(root).contains("Field jacket"));
        tap(only(root, DDPCategoryListChildView.class).findViewById(R.id.rvCategory), "Jackets");
        assertTrue(texts(root).toString(), waitUntil(() -> !texts(root).contains("Suede loafers") && texts(root).contains("Denim jacket"), 10_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aDealWhoseContentChangesIsRedrawnInPlace() throws Exception {
        RecyclerView page = components(openPage("coat-week"));
        shownAt(page, 0, "Wool coat");
        shownAt(page, 3, "Wool coat");
        RecyclerView list = only(page.findViewHolderForAdapterPosition(3).itemView, CatalogCarouselDailyDealView.class).findViewById(R.id.recycler_view);
        CatalogCarouselDailyDealAdapter adapter = (CatalogCarouselDailyDealAdapter) list.getAdapter();
        // The first deal comes again at another place: the same product with other content.
        List<ProductItem> items = new ArrayList<>(adapter.getCurrentList());
        CatalogCarouselDailyDealUiModel first = (CatalogCarouselDailyDealUiModel) items.get(0);
        items.set(0, new CatalogCarouselDailyDealUiModel(first.getCard(), first.getLogObject(), first.getLog(), new LogIndex(first.getLogIndex().getComponentIndex(), 9)));
        List<String> updates = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeChanged(int start, int count, Object payload) { updates.add("changed " + start); }
            @Override public void onItemRangeInserted(int start, int count) { updates.add("inserted " + start); }
            @Override public void onItemRangeRemoved(int start, int count) { updates.add("removed " + start); }
        });
        boolean[] committed = new boolean[1];
        adapter.submitList(items, () -> committed[0] = true);
        assertTrue(waitUntil(() -> committed[0], 10_000));
        assertEquals(List.of("changed 0"), updates);
        AppRun.assertNothingEscaped();
    }

    private static Activity openPage(String id) {
        return AppRun.open(SimpleDDPActivity.class, SimpleDDPActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), id, "ddp", "Coat week", ScreenTransition.EnterSlideLeftExitSlideLeft));
    }

    /** Taps the item of the list that shows the text. */
    private static void tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(list));
    }

    private static <T extends View> T only(View root, Class<T> type) {
        for (View view : views(root)) if (type.isInstance(view)) return type.cast(view);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The page's list of components, once it holds them. */
    private static RecyclerView components(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(texts(root).toString(), waitUntil(() -> {
            for (View view : views(root)) {
                if (view instanceof SensitiveContainerRecyclerView candidate && candidate.getAdapter() != null
                        && candidate.getAdapter().getItemCount() > 0) list[0] = candidate;
            }
            return list[0] != null;
        }, 10_000));
        return list[0];
    }

    /** The texts of the page's component at the position, scrolled to, once it shows the expected one. */
    private static List<String> shownAt(RecyclerView page, int position, String expected) throws Exception {
        page.scrollToPosition(position);
        assertTrue(texts(page).toString(), waitUntil(() -> {
            RecyclerView.ViewHolder holder = page.findViewHolderForAdapterPosition(position);
            return holder != null && texts(holder.itemView).contains(expected);
        }, 10_000));
        return texts(page.findViewHolderForAdapterPosition(position).itemView);
    }
}
