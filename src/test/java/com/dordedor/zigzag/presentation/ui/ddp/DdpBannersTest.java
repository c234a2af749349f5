package com.dordedor.zigzag.presentation.ui.ddp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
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

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.component.presentation.view.QuaneTecView;
import com.dordedor.zigzag.component.presentation.view.catalog_carousel_image_vertical_group.CatalogCarouselImageVerticalAdapter;
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem;
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import ddp.catalogcarousel.CatalogCarouselItemUIModel.HorizontalProductCardUIModel;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;
import testing.AppRun;

/**
 * DDP banner and image carousel components against the stand-in holding
 * standin/ddp-banners.json, each page opened as SimpleDDPActivity: the single banner (its tap lands
 * on its link), the rolling band, the image and text cards, the banner above a product carousel,
 * the banner above wide cards, the special exhibitions, the image cards with descriptions; then the Selected rolling banner, the floating and the aligned
 * promotion banners, the banner with product icons and the groups of banner carousels. The
 * carousels hold the products on sale of their category or banner, most sold first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp-xhdpi")
public class DdpBannersTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/ddp-banners.json");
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
    public void thePageShowsItsBannersAndImageCarousels() throws Exception {
        Activity page = openPage("outer-days", "Outer days");
        List<String> shown = shownOnce(page, "Caring for wool");
        // The single banner; the band; the cards (the second has no subtitle); the banner above
        // the category's products on sale, most sold first (the sold-out jacket and the shoes stay
        // out); the banner above the shoes; the exhibitions; the cards with their descriptions.
        assertInOrder(shown, "Coat season", "New arrivals every week", "Free shipping on coats",
                "Shop by style", "Trench coats", "Light layers", "Puffer jackets",
                "Outer edit", "Denim jacket", "69,000원", "Wool coat", "108,000원",
                "Step out", "Leather loafers", "56,050원", "Canvas sneakers", "42,000원",
                "Exhibitions", "Winter coat fair", "Up to 30% off", "Jacket week",
                "Outer stories", "How to layer a coat", "Three looks for cold mornings", "Caring for wool");
        assertFalse(shown.contains("Quilted jacket"));
        assertTrue(shown.indexOf("Leather loafers") > shown.indexOf("Step out"));

        // A tap on the single banner lands on its link.
        View root = page.getWindow().getDecorView();
        QuaneTecView banner = null;
        for (View view : views(root)) if (view instanceof QuaneTecView found) banner = found;
        assertNotNull(banner);
        banner.performClick();
        Intent started = nextStarted(5_000);
        assertNotNull("the banner's page starts", started);
        assertTrue(shownOnce(follow(started), "Walk in comfort").contains("Rain or shine"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theSelectedPageShowsItsRollingAndPromotionBannersAndBannerGroups() throws Exception {
        Activity page = openPage("outer-week", "Outer week");
        // The aligned banner rolls only while its window has focus, as a shown window has.
        View root = page.getWindow().getDecorView();
        ((ShadowViewRootImpl) Shadow.extract(root.getParent())).callWindowFocusChanged(true);
        List<String> shown = shownOnce(page, "Office look");
        assertInOrder(shown, "01", "02", "Rain or shine",
                "Coupon pack for outerwear", "Ends Sunday", "Get coupons",
                "10% off your first order",
                "Walk in comfort", "Leather loafers", "Canvas sneakers",
                "Looks of the week", "City look", "Wool coat", "Leather loafers", "Weekend look", "Denim jacket", "Canvas sneakers",
                "Picked for home", "Office look", "Wool coat");
        assertFalse(shown.contains("Quilted jacket"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aLookCardWhoseContentChangesIsRedrawnInPlace() throws Exception {
        View root = openPage("outer-week", "Outer week").getWindow().getDecorView();
        CatalogCarouselImageVerticalAdapter[] found = new CatalogCarouselImageVerticalAdapter[1];
        assertTrue(texts(root).toString(), waitUntil(() -> {
            for (View view : views(root)) {
                if (view instanceof RecyclerView list && list.getAdapter() instanceof CatalogCarouselImageVerticalAdapter cards
                        && cards.getItemCount() > 0) found[0] = cards;
            }
            return found[0] != null;
        }, 10_000));
        CatalogCarouselImageVerticalAdapter adapter = found[0];
        // The look's first product comes again with a bare card: the same product with other content.
        List<ComponentItem> items = new ArrayList<>(adapter.getCurrentList());
        HorizontalProductCardUIModel first = (HorizontalProductCardUIModel) items.get(0);
        items.set(0, new HorizontalProductCardUIModel(new DDPProductCardSavedStateHolder(first.getSavedStateHolder().getProduct(), new ProductCardUiModel()),
                first.getCardTapped(), first.getSaveTapped(), first.getLogObject(), first.getLogData(), first.getLogIndex()));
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

    private static Activity openPage(String id, String title) {
        return open(SimpleDDPActivity.class, SimpleDDPActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), id, "ddp", title, ScreenTransition.EnterSlideLeftExitSlideLeft));
    }

    /** The screen's texts once it shows the expected one. */
    private static List<String> shownOnce(Activity screen, String expected) throws Exception {
        View root = screen.getWindow().getDecorView();
        assertTrue(texts(root).toString(), waitUntil(() -> textsDown(root).contains(expected), 10_000));
        idle(300);
        return textsDown(root);
    }
}
