package com.dordedor.zigzag.presentation.ui.ddp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.idle;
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
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.databinding.SimpleDdpActivityBinding;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandleActivity;
import com.dordedor.zigzag.presentation.ui.splash.SplashActivity;
import com.google.android.material.tabs.TabLayout;
import com.dordedor.zigzag.domain.model.DDPListFilterType;
import com.dordedor.zigzag.presentation.ui.ddp.banner_list.DDPRollingImageBannerListActivity;
import com.dordedor.zigzag.presentation.ui.ddp.filtered_list.DDPFilteredListActivity;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testing.AppRun;

/**
 * DDP pages against the stand-in holding standin/ddp.json: a page's components in the data's
 * order (its rolling banner, its band's text, its product carousel, its product card group's cards:
 * the category's products on sale, most sold first) as SimpleDDPActivity and FullScreenDDPActivity show them; the
 * page's title image in SimpleDDPActivity's toolbar, as the stand-in serves it; a rolling banner's
 * list of banners; a filtered list of the stylings of one style; a rolling banner that the server
 * does not hold shows the error view; a set of pages (DDPActivity, as the pages link opens it) as
 * tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DdpPageTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/ddp.json");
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
    public void thePageShowsItsComponents() throws Exception {
        SimpleDDPActivity page = open(SimpleDDPActivity.class, SimpleDDPActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "knit-days", "ddp", "Knit days", ScreenTransition.EnterSlideLeftExitSlideLeft));
        // The rolling banner first: its pager shows the component's first banner, with the page
        // counter over it.
        assertInOrder(shownOnce(page, "First frost sale"), "Knit days", "First frost sale", "1", "/2");
        // The page's title image shows in the toolbar as the stand-in serves it.
        ImageView logo = DataBindingUtil.<SimpleDdpActivityBinding>findBinding(page.findViewById(R.id.toolbar)).imageView;
        assertTrue("the toolbar shows the page's title image", waitUntil(logo::isShown, 10_000));
        AppRun.assertShowsServedImage(logo, "knit-days-logo.png");
        // The banner is about a screen tall; the rest shows once the page is scrolled past it.
        View banner = (View) page.findViewById(R.id.vpImageBanner).getParent();
        ((RecyclerView) banner.getParent()).scrollBy(0, banner.getHeight());
        List<String> shown = shownOnce(page, "Mohair cardigan");
        // The band; the carousel with a chip per sub-category; then the group's cards: most sold
        // first; the sold-out sweater and the bag stay out of both.
        assertInOrder(shown, "Warm picks for cold days", "Knit picks", "Cardigans", "Sweaters", "Fisherman sweater", "Mohair cardigan",
                "Knitwear", "Fisherman sweater", "71,000원", "Mohair cardigan", "55,800원");
        assertFalse(shown.contains("Merino sweater"));
        assertFalse(shown.contains("Straw tote"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theFullScreenPageShowsItsBannerAboveTheComponents() throws Exception {
        Activity page = open(FullScreenDDPActivity.class, FullScreenDDPActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), "knit-days", ScreenTransition.EnterSlideLeftExitSlideLeft));
        List<String> shown = shownOnce(page, "Mohair cardigan");
        assertInOrder(shown, "First frost sale", "Knit days", "Warm picks for cold days", "Fisherman sweater", "Mohair cardigan");
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aFullScreenPageWithoutALeadingBannerHidesTheBannerHeader() throws Exception {
        Activity page = open(FullScreenDDPActivity.class, FullScreenDDPActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), "selected-home", ScreenTransition.EnterSlideLeftExitSlideLeft));
        shownOnce(page, "Canvas backpack");
        // The page's first component is a product card group, so no banner heads the page.
        assertEquals("the banner header is hidden", View.GONE, page.findViewById(R.id.imageBanner).getVisibility());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theBannerListShowsEveryBannerOfTheComponent() throws Exception {
        Activity list = open(DDPRollingImageBannerListActivity.class, DDPRollingImageBannerListActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "knit-rolling", null, null, ScreenTransition.EnterSlideUpExitFadeOut));
        // Each banner is about a screen tall: the next one shows once the list is scrolled, as a person scrolls.
        List<String> first = shownOnce(list, "First frost sale");
        for (View v : views(list.getWindow().getDecorView())) {
            if (v instanceof RecyclerView && v.isShown()) ((RecyclerView) v).scrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
        }
        first.addAll(shownOnce(list, "Layer up"));
        assertInOrder(first, "First frost sale", "Layer up");
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aBannerListTheServerDoesNotHoldShowsTheErrorView() throws Exception {
        Activity list = open(DDPRollingImageBannerListActivity.class, DDPRollingImageBannerListActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "no-such-banner", null, null, ScreenTransition.EnterSlideUpExitFadeOut));
        View root = list.getWindow().getDecorView();
        // The layout's error view shows until the first binding hides it for the loading state.
        idle(500);
        assertTrue("the error view shows", waitUntil(() -> {
            for (View view : views(root)) if (view instanceof ZEmptyViewMedium && view.isShown()) return true;
            return false;
        }, 10_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theFilteredListShowsTheStylingsOfTheStyle() throws Exception {
        Activity list = open(DDPFilteredListActivity.class, DDPFilteredListActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), DDPListFilterType.STYLING, "casual", ScreenTransition.EnterSlideUpExitFadeOut));
        List<String> shown = shownOnce(list, "Easy casual");
        assertEquals("two casual stylings: " + shown, 2, shown.stream().filter("Easy casual"::equals).count());
        assertFalse(shown.contains("Office look"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void thePagesLinkOpensItsPagesAsTabs() throws Exception {
        // The pages link as the system delivers it; the splash runs first, then the link's screen.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("zigzag://open/pages?pages_type=knit-week&page_type=selected-home"))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkHandleActivity.class);
        ActivityController<DeepLinkHandleActivity> handler = Robolectric.buildActivity(DeepLinkHandleActivity.class, view);
        shadowOf(handler.get()).setIsTaskRoot(false);
        handler.setup();
        Intent started = nextStarted(10_000);
        while (started != null && !DDPActivity.class.getName().equals(started.getComponent().getClassName())) {
            if (SplashActivity.class.getName().equals(started.getComponent().getClassName())) follow(started);
            started = nextStarted(10_000);
        }
        assertNotNull("the pages screen starts", started);
        Activity pages = follow(started);
        List<String> shown = shownOnce(pages, "Canvas backpack");
        // The set's title, a tab per page in the data's order, the link's page chosen.
        assertInOrder(shown, "Knit days", "Selected");
        assertTrue(shown.toString(), shown.contains("Knit week"));
        assertEquals(2, pages.<TabLayout>findViewById(R.id.tabLayout).getTabCount());
        assertEquals("the link's page", 1, pages.<ViewPager>findViewById(R.id.vpContainer).getCurrentItem());
        AppRun.assertNothingEscaped();
    }
}
