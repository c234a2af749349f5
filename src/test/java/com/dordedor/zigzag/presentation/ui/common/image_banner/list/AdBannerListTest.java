package com.dordedor.zigzag.presentation.ui.common.image_banner.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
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

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkManager;
import com.dordedor.zigzag.presentation.ui.ux_page.SimpleUxPageActivity;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.dordedor.zigzag.widget.UxNumberBannerPaginationOldView;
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
 * The banner list (AdBannerListActivity as a banner group's "see all" opens it) against the
 * stand-in holding standin/category.json: a UX page shows its banners at its top; tapping their
 * page count opens the list of all of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AdBannerListTest {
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
    public void theBannersPageCountOpensTheListOfAllBanners() throws Exception {
        // A UX page with banners at its top, as the ux_page link opens it.
        Activity landing = open(SimpleUxPageActivity.class, SimpleUxPageActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "outer-best", null, "Best outerwear", null, ScreenTransition.EnterSlideLeftExitSlideLeft));
        View root = landing.getWindow().getDecorView();
        UxNumberBannerPaginationOldView[] count = new UxNumberBannerPaginationOldView[1];
        assertTrue("the category's banners show: " + texts(root), waitUntil(() -> {
            for (View view : views(root)) if (view instanceof UxNumberBannerPaginationOldView pages && view.isShown()) count[0] = pages;
            return count[0] != null && texts(root).contains("Coat season");
        }, 10_000));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        count[0].performClick();
        Intent started = nextStarted(5_000);
        assertNotNull("the banner list starts", started);
        Activity list = follow(started);
        assertEquals(AdBannerListActivity.class, list.getClass());
        View shown = list.getWindow().getDecorView();
        assertTrue("both banners are listed: " + texts(shown),
                waitUntil(() -> texts(shown).containsAll(java.util.List.of("Coat season", "Light jackets")), 10_000));
        AppRun.assertNothingEscaped();
    }
}
