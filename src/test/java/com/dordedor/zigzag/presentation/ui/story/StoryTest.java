package com.dordedor.zigzag.presentation.ui.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.nextStarted;
import static testing.AppRun.shows;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.toastText;
import static testing.AppRun.waitUntil;
import static testing.Taps.clickId;
import static testing.Taps.clickText;
import static testing.Taps.link;
import static testing.Taps.windowTexts;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.response.model.ShopStories;
import com.dordedor.zigzag.databinding.StoryProgressFragmentBinding;
import com.dordedor.zigzag.domain.repository.StoryRepository;
import com.dordedor.zigzag.presentation.model.StoryShopIdentifier;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.dordedor.zigzag.service.MetadataService;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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
 * A shop's stories opened from the story link, their coupon taken (the shop bookmarked on the
 * way, as the app asks), one reported, and the seller's archive.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StoryTest {
    private static final String LINK = "zigzag://open/story?shop_id=1001";

    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/stories.json");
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
    public void aShopsStoriesAreViewedTheirCouponTakenAndOneReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("mina@example.com", "secret123");

        // The shop's stories play in order; the one with the coupon shows the coupon's amount and its tagged product.
        StoryPageViewActivity viewer = link(LINK, StoryPageViewActivity.class);
        View root = viewer.getWindow().getDecorView();
        assertTrue(texts(root).toString(), waitUntil(() -> shows(root, "Linen week: 3,000 off"), 15_000));
        assertTrue(texts(root).toString(), shows(root, "Maple Closet") && shows(root, "3,000") && shows(root, "Linen blouse"));

        // The coupon: the shop is not bookmarked, so the app asks to bookmark it with the coupon.
        page(viewer).couponPreview.performClick();
        AppRun.idle(500);
        assertTrue(windowTexts().toString(), clickText("Linen week 3,000 won off"));
        AppRun.idle(1_000);
        assertTrue(windowTexts().toString(), clickText(app.getString(R.string.story_bookmark_store_and_issue_coupon)));
        AppRun.idle(1_000);
        assertEquals(app.getString(R.string.story_issue_coupon_succeed), toastText());
        viewer.finish();

        // Both read, the next visit starts from the first; it is reported with a reason.
        StoryPageViewActivity again = link(LINK, StoryPageViewActivity.class);
        View againRoot = again.getWindow().getDecorView();
        assertTrue(texts(againRoot).toString(), waitUntil(() -> shows(againRoot, "New tees are in"), 5_000));
        page(again).imageView2.performClick();
        AppRun.idle(300);
        assertTrue(clickId(R.id.tbReport));
        Activity report = follow(nextStarted(2_000));
        assertTrue(report instanceof StoryReportActivity);
        AppRun.idle(500);
        assertTrue(clickText(app.getString(R.string.story_report_type_not_satisfied)));
        AppRun.idle(200);
        assertTrue(clickId(R.id.btComplete));
        AppRun.idle(1_000);
        assertEquals(app.getString(R.string.story_report_completed_toast), toastText());
        assertTrue(report.isFinishing());
        again.finish();

        // The reporter no longer sees the reported story; the shop's other one still plays.
        StoryPageViewActivity third = link(LINK, StoryPageViewActivity.class);
        View thirdRoot = third.getWindow().getDecorView();
        assertTrue(texts(thirdRoot).toString(), waitUntil(() -> shows(thirdRoot, "Linen week: 3,000 off"), 5_000));
        assertFalse(texts(thirdRoot).toString(), shows(thirdRoot, "New tees are in"));
        third.finish();

        // The shop's seller keeps every story of the shop in the archive, the reported one too.
        signIn("owner@maple.example", "maplepass1");
        StoryArchiveActivity archive = AppRun.open(StoryArchiveActivity.class, StoryArchiveActivity.Launcher.createIntent(app, ScreenTransition.None));
        RecyclerView stories = (RecyclerView) AppRun.views(archive.getWindow().getDecorView()).stream()
                .filter(v -> v instanceof RecyclerView).findFirst().orElseThrow();
        // The shop's two stories and the list's end.
        assertTrue(waitUntil(() -> stories.getAdapter() != null && stories.getAdapter().getItemCount() == 3, 5_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aStoryPostedNearlyAYearAgoShowsItsMonths() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The shop's stories as the story row loads them before it opens the viewer, the first one
        // posted 362 days ago: 12 months of 30 days, not yet a year of 365.
        StoryRepository repository = KoinJavaComponent.get(StoryRepository.class);
        ShopStories maple = (ShopStories) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> repository.getStoryList("1001", done));
        ShopStories.Story first = maple.getStoryList().get(0);
        ShopStories.Story old = new ShopStories.Story(first.getId(), first.isRead(), first.getDocument(), first.getThumbnail(),
                MetadataService.currentTimeMillis() - TimeUnit.DAYS.toMillis(362), first.getMappingProductList(), first.getCouponInfo());
        ShopStories stories = new ShopStories(maple.getShopId(), maple.getShopName(), maple.getShopThumbnailUrl(), List.of(old), null);
        StoryShopIdentifier shop = new StoryShopIdentifier("1001", false);
        StoryPageViewActivity viewer = AppRun.open(StoryPageViewActivity.class, StoryPageViewActivity.Companion.createIntent(app, List.of(shop), shop, stories, null, false));
        View root = viewer.getWindow().getDecorView();
        String months = app.getString(R.string.time_ago_months, 12L);
        assertTrue(texts(root).toString(), waitUntil(() -> shows(root, months), 10_000));
        AppRun.assertNothingEscaped();
    }

    private static StoryProgressFragmentBinding page(StoryPageViewActivity viewer) {
        for (Fragment fragment : viewer.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StoryProgressFragment && fragment.isResumed()) return DataBindingUtil.findBinding(fragment.requireView());
        }
        throw new AssertionError("no story page shown");
    }
}
