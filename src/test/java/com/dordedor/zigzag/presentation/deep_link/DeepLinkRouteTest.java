/*
 * Sends each deep link through the app's own manifest resolution to the link-handling activity,
 * then watches which screen or system action the app starts next and whether that start carries
 * the link's values. startToMain brings a returning user from the splash to the main screen,
 * drains the starts this leaves behind and reports one running task to ActivityManager, so each
 * link arrives at a warm app. walk resolves the view intent, builds the handler as a non-root
 * activity and polls started intents until the route's target shows up or time runs out. carried
 * flattens a start into one string for substring checks, and resolve maps an intent to the app's
 * own declared activity. Each test gathers every failing link before it asserts, so one run names
 * all the broken routes.
 */
package com.dordedor.zigzag.presentation.deep_link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.assertNothingEscaped;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import com.dordedor.zigzag.data.preference.ZigZagPreference;
import com.dordedor.zigzag.presentation.ui.main.MainActivity;
import com.dordedor.zigzag.presentation.ui.splash.SplashActivity;
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppTask;
import testing.AppRun;

/**
 * zigzag://open/... links delivered while the app is running (warm): the system hands each link to
 * the activity the manifest's intent filter names (DeepLinkHandleActivity), whose router opens the
 * link's screen. Every route of DeepLinkHandler's table is walked: each must start its screen with
 * the link's parameters (a screen that opens on the running main screen is checked on the main
 * screen's tab); a route that needs an account opens the login first for a signed-out user, with the
 * link as the place to go back to, and its own screen for a signed-in one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DeepLinkRouteTest {
    /**
     * Budget for following the splash's chain of starts up to the main screen; LINK_TIMEOUT_MS
     * below is the wait for each link's target in walk.
     */
    private static final long START_TIMEOUT_MS = 25_000;
    private static final long LINK_TIMEOUT_MS = 6_000;
    /**
     * Base address for the browser routes: each route appends a suffix, puts the result
     * percent-encoded in the query and expects the decoded address back in what the start carries.
     */
    static final String WEB = "https://shop.example/event/7";

    @BeforeClass
    public static void startBackend() throws Exception {
        // The backend starts once for the whole class from the account fixture, so the signed-out
        // and signed-in tests share it, while the app itself is rebuilt for each test.
        startServer("standin/account.json");
    }

    @AfterClass
    public static void stopBackend() {
        stopServer();
    }

    @Before
    public void startApp() {
        // A fresh app for every test; endApp in the method below tears it down, so no screen or
        // sign-in carries over from one test to the next.
        app();
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    /** One link: the screen (class name or intent action) it should start and what that start carries. */
    private record Route(String link, String target, String... carried) {}

    /**
     * The link is the fixed prefix plus the path, and the target is the class's full name, which
     * walk compares with the class name of each started intent's component.
     */
    private static Route route(String path, Class<?> screen, String... carried) {
        return new Route("zigzag://open/" + path, screen.getName(), carried);
    }

    /**
     * For starts that name an action rather than a component, such as the system settings pages or
     * an outside link; walk compares the target with getAction when the start has no component.
     */
    private static Route route(String path, String action, String... carried) {
        return new Route("zigzag://open/" + path, action, carried);
    }

    static String enc(String value) {
        return Uri.encode(value);
    }

    /** Routes that any user reaches. */
    private static final Route[] OPEN_ROUTES = {
        route("product_detail?browsing_type=NATIVE_BROWSER&catalog_product_id=100200300",
                com.dordedor.zigzag.presentation.ui.pdp.PDPActivity.class, "100200300"),
        route("search_goods?query=knit", com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity.class, "knit"),
        route("goods_search?query=coat", com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity.class, "coat"),
        route("search_goods/filterform?query=skirt", com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity.class, "skirt"),
        route("search_goods/filterform/color?query=denim", com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity.class, "denim"),
        route("browser?url=" + enc(WEB) + "&title=Event", com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity.class, WEB),
        route("browser_product_review?url=" + enc(WEB + "/reviews"), com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity.class, WEB + "/reviews"),
        route("zpay_browser?url=" + enc(WEB + "/pay"), com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity.class, WEB + "/pay"),
        route("cart", com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity.class, "CART"),
        route("zpay_points", com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity.class, "POINT"),
        route("simple_browser?url=" + enc(WEB + "/a") + "&title=Notice", com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity.class, WEB + "/a"),
        route("banner_detail?url=" + enc(WEB + "/b"), com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity.class, WEB + "/b"),
        route("full_screen_simple_browser?url=" + enc(WEB + "/c"), com.dordedor.zigzag.presentation.ui.simple_browser.FullScreenSimpleBrowserActivity.class, WEB + "/c"),
        route("daily_scroll_mission?url=" + enc(WEB + "/d"), com.dordedor.zigzag.presentation.ui.simple_browser.DalmeLinBrowserActivity.class, WEB + "/d"),
        route("onboarding_bridge?url=" + enc(WEB + "/e"), com.dordedor.zigzag.presentation.ui.onboarding.OnboardingFullScreenSimpleBrowserActivity.class, WEB + "/e"),
        route("zendesk_browser?url=" + enc("https://help.zendesk.com/q/1") + "&title=Help",
                com.dordedor.zigzag.presentation.ui.simple_browser.ZendeskBrowserActivity.class, "https://help.zendesk.com/q/1"),
        // An address outside the allowed hosts opens the security notice instead of the page.
        route("simple_browser?url=" + enc("https://unknown.example/x"), com.dordedor.zigzag.presentation.ui.browser.SecurityUrlInfoActivity.class, "https://unknown.example/x"),
        route("tab_browser?page_type=best&title=Best", com.dordedor.zigzag.presentation.ui.tab_browser.TabBrowserActivity.class, "best"),
        route("ddp?ddp_id=spring&page_id=Spring", com.dordedor.zigzag.presentation.ui.ddp.SimpleDDPActivity.class, "spring"),
        route("pages?pages_type=outer&page_type=list", com.dordedor.zigzag.presentation.ui.ddp.DDPActivity.class, "outer"),
        route("ddp_rolling_image_banner_list?component_id=banner9", com.dordedor.zigzag.presentation.ui.ddp.banner_list.DDPRollingImageBannerListActivity.class, "banner9"),
        route("ddp_categorized_brand_ranking?page_id=brand_best&category_id=11", com.dordedor.zigzag.presentation.ui.categorized_product_list.CategorizedProductListActivity.class, "11"),
        route("categorized_brand_ranking?category_id=12&sorting_id=2", com.dordedor.zigzag.presentation.ui.brand.CategorizedBrandRankingActivity.class, "12"),
        route("categorized_product_list?page_id=brand_new&category_id=13", com.dordedor.zigzag.presentation.ui.categorized_product_list.CategorizedProductListActivity.class, "13"),
        route("ux_page?page_id=outlet&title=Outlet", com.dordedor.zigzag.presentation.ui.ux_page.SimpleUxPageActivity.class, "outlet"),
        route("sale?tab_id=today", com.dordedor.zigzag.presentation.ui.home.sale.SaleActivity.class, "today"),
        route("selected?ddp_id=sel1", com.dordedor.zigzag.presentation.ui.selected.SelectedActivity.class, "sel1"),
        route("selected_plp?type=upcoming&id=plp2", com.dordedor.zigzag.presentation.ui.selected.SelectedProductListActivity.class, "plp2"),
        route("selected_calendar?id=cal3", com.dordedor.zigzag.presentation.ui.selected.SelectedProductListActivity.class, "cal3"),
        route("short_slide?id=slide4", com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideActivity.class, "slide4"),
        route("category_landing?category_id=21&title=Tops&initial=true", com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CLPActivity.class, "21"),
        route("category_landing/filterform?category_id=22&initial=true", com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CLPActivity.class, "22"),
        route("category_landing/filterform/size?category_id=23&initial=true", com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CLPActivity.class, "23"),
        // The landing page's type picks its screen.
        route("category_landing?page_id=srp_clp_category&category_id=24&clp_type=lowest_price_clp",
                com.dordedor.zigzag.presentation.ui.category_landing_page.LowestPriceCLPActivity.class, "24", "lowest_price_clp"),
        route("category_landing?page_id=srp_clp_category&category_id=25&clp_type=expandable",
                com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableCLPActivity.class, "25", "expandable"),
        route("similar_search?product_id=555&page_id=similar", com.dordedor.zigzag.presentation.ui.similar_search.SimilarSearchActivity.class, "555"),
        route("searched_store_list?page_id=store_search&title=Stores", com.dordedor.zigzag.presentation.ui.integrated_search.store.SearchedStoreListActivity.class, "store_search"),
        route("store_home?shop_id=shop7", com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity.class, "shop7"),
        route("seller_home?shop_id=shop8", com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity.class, "shop8"),
        route("store_home_navigation_page?shop_id=shop9", com.dordedor.zigzag.presentation.ui.store_home.navigation.StoreHomeNavigationPageActivity.class, "shop9"),
        route("shop_category_detail?shop_id=shop10&category_id=31", com.dordedor.zigzag.presentation.ui.store_home.category_detail.StoreHomeCategoryDetailActivity.class, "shop10"),
        route("store_style?shop_id=shop11", com.dordedor.zigzag.presentation.ui.store_home.style.StoreHomeStyleActivity.class, "shop11"),
        route("story?shop_id=shop12", com.dordedor.zigzag.presentation.ui.story.StoryPageViewActivity.class, "shop12"),
        route("shops/searchform?query=boots", com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity.class, "boots"),
        route("bookmark_list?type=list", com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.SavedShopListDetailActivity.class),
        route("best_review?product_id=601", com.dordedor.zigzag.presentation.ui.review.best_review_list.BestReviewListActivity.class, "601"),
        route("similar_review_list?product_id=602&topic=fit", com.dordedor.zigzag.presentation.ui.review.similar_review_list.SimilarReviewListActivity.class, "602"),
        route("photo_review?product_id=603", com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewListActivity.class, "603"),
        route("photo_review_gallery?product_id=604", com.dordedor.zigzag.presentation.ui.review.photo_review_gallery.PhotoReviewGalleryActivity.class, "604"),
        route("review_detail?review_id=r605", com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity.class, "r605"),
        route("my_review_detail?review_id=r606", com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity.class, "r606"),
        route("review_profile?reviewer_id=u607", com.dordedor.zigzag.presentation.ui.review.profile.ReviewProfileActivity.class, "u607"),
        route("short_form?short_form_group_id=g701", com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailActivity.class, "g701"),
        route("short_form_list?id=list702", com.dordedor.zigzag.presentation.ui.short_form_list.ShortFormListActivity.class, "list702"),
        route("zigzin_categorized_items?category_id=41&title=Zigzin", com.dordedor.zigzag.presentation.ui.zigzin.ZigzinCategorizedItemsActivity.class, "41"),
        route("zigzin_saved_shop_items?shop_id=shop13&title=Saved", com.dordedor.zigzag.presentation.ui.zigzin.ZigzinSavedShopItemsActivity.class, "shop13"),
        route("zonly?id=tpo5", com.dordedor.zigzag.ui.zonly.TpoStylingActivity.class, "tpo5"),
        route("lens?image_url=" + enc("https://shop.example/img/1.jpg"), com.dordedor.zigzag.presentation.ui.lens.LensResultActivity.class, "https://shop.example/img/1.jpg"),
        route("recent_browsed_goods", com.dordedor.zigzag.presentation.ui.recent_browsed_goods.RecentBrowsedGoodsActivity.class),
        route("ad_popcorn_reward?display_page_type=reward", com.dordedor.zigzag.presentation.ui.adpopcorn.AdPopcornActivity.class, "reward"),
        route("settings", com.dordedor.zigzag.presentation.ui.setting.SettingsActivity.class),
        route("notification", com.dordedor.zigzag.presentation.ui.setting.SettingsActivity.class),
        route("notification/settings", com.dordedor.zigzag.presentation.ui.setting.SettingsActivity.class),
        route("my_notifications", com.dordedor.zigzag.presentation.ui.simple_browser.NotificationActivity.class, "/notifications"),
        route("notices", com.dordedor.zigzag.presentation.ui.simple_browser.NotificationActivity.class, "/notices"),
        route("faq", com.dordedor.zigzag.presentation.ui.simple_browser.ZendeskBrowserActivity.class),
        route("faq/using_app", com.dordedor.zigzag.presentation.ui.simple_browser.ZendeskBrowserActivity.class),
        route("gnp", com.dordedor.zigzag.presentation.ui.global_navigation_page.GlobalNavigationPageActivity.class),
        route("lab", com.dordedor.zigzag.presentation.ui.lab.LabActivity.class),
        // A production build keeps the server choice shut: the link stays on the screen in front.
        route("server_setting?env_name=alpha", DeepLinkHandleActivity.class),
        route("external?url=" + enc("https://shop.example/app"), Intent.ACTION_VIEW, "https://shop.example/app"),
        route("app_settings", android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS),
        route("app_settings/other", android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS),
        route("app_settings/notification", android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS),
        route("notification/app_settings", android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS),
        // Routes that open a tab of the main screen.
        route("home?page_id=ranking", MainActivity.class, "ranking"),
        route("my_page", MainActivity.class, "MyPage"),
        route("more", MainActivity.class, "MyPage"),
        route("my_goods?edit_mode=true&folder_type=all", MainActivity.class, "SavedProduct"),
        route("shops", MainActivity.class, "Shops"),
        route("shopping_malls", MainActivity.class, "Shops"),
        route("shops/filterform", MainActivity.class, "Ranking"),
        route("store", MainActivity.class, "Shops"),
        route("store/ranking?department_id=dept3", MainActivity.class, "dept3"),
        route("bookmarks?edit_mode=true", MainActivity.class, "Bookmark"),
        route("shops_bookmark_collection", MainActivity.class, "Bookmark"),
        route("dynamic_gnb_tab", MainActivity.class, "Dynamic"),
        route("offerwall/home", MainActivity.class),
        route("bottom_sheet_browser?url=" + enc(WEB + "/sheet"), MainActivity.class, WEB + "/sheet"),
        route("shops/unknown.example", MainActivity.class, "Ranking"),
        route("ad_popcorn_offerwall/home", MainActivity.class),
    };

    /** Routes that need an account, with what their screen carries once signed in. */
    private static final Route[] ACCOUNT_ROUTES = {
        route("orders", com.dordedor.zigzag.presentation.ui.order.OrderListActivity.class),
        route("available_coupons", com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity.class, "COUPON"),
        route("unavailable_coupons", com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity.class, "COUPON"),
        route("issue_coupon_form", com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity.class),
        route("contact/chat", com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity.class),
        route("contact/requests", com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity.class),
        route("membership", com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity.class),
        route("auth_devices", com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity.class),
        route("my_body_info", com.dordedor.zigzag.presentation.ui.browser.BrowserActivity.class),
        route("my_profile", com.dordedor.zigzag.presentation.ui.profile.ProfileActivity.class),
        route("user_accountform", com.dordedor.zigzag.presentation.ui.profile.UserAccountFormActivity.class),
        route("my_review/available", com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewActivity.class, "AVAILABLE"),
        route("my_review/complete", com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewActivity.class, "COMPLETE"),
        route("my_review/reply", com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewActivity.class, "REPLY"),
        route("review_profile", com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewActivity.class, "COMPLETE"),
        route("review_write?order_item_number=oi801", com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalActivity.class, "oi801"),
        route("review_write?order_item_number=oi802&is_quick_review=true", com.dordedor.zigzag.presentation.ui.review.writing.quick.QuickReviewWriteActivity.class, "oi802"),
        route("preview_review?product_id=803&product_item_id=804&preview_room_id=room805",
                com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalActivity.class, "room805"),
        route("talk_lounge/create?product_id=806", com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadActivity.class, "806"),
        route("epick/create_post", com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadActivity.class),
        route("epick/update_post?post_id=p807", com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadActivity.class, "p807"),
    };

    /** The app started from its launcher to the main screen, its task reported as running. */
    static MainActivity startToMain() throws Exception {
        // Runs after the per-test app() call, so Koin is up and the ZigZagPreference fetched below
        // is the instance the app itself reads.
        Application app = RuntimeEnvironment.getApplication();
        // A returning user: the first start, a week ago, stored the install time (negated, as the
        // app's first start does); this start then counts the steps after installation as done.
        ZigZagPreference preference = KoinJavaComponent.get(ZigZagPreference.class);
        // Seven days is 7 * 24 * 3600 * 1000 = 604,800,000 ms before now; the value has to be
        // written before the splash opens, because the start reads it.
        preference.setInstallTime(-(System.currentTimeMillis() - 7L * 24 * 3600 * 1000));
        // An explicit intent to the splash activity, as a tap on the launcher icon would produce.
        Activity current = open(SplashActivity.class, new Intent(app, SplashActivity.class));
        long deadline = System.currentTimeMillis() + START_TIMEOUT_MS;
        // Follows the starts one at a time, waiting up to 500 ms for each, so every screen on the
        // way is created in turn; the loop ends on the main screen or at the deadline, and the
        // assert then names the last screen reached.
        while (!(current instanceof MainActivity) && System.currentTimeMillis() < deadline) {
            Intent next = nextStarted(500);
            if (next != null) current = follow(next);
        }
        assertTrue("the start reaches MainActivity, not " + current, current instanceof MainActivity);
        // Lets the main screen's startup work run before anything is read from it.
        idle(2_000);
        // Empties the queue of recorded starts, so that the first start walk sees for a link is
        // one the link itself caused; the loop body is empty on purpose.
        while (shadowOf(app).getNextStartedActivity() != null) { /* the start's leftovers */ }
        // What the system reports for the running app: one task, the main screen at its base.
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        // Base and top are both the main screen, so code that reads the app's tasks from
        // ActivityManager sees the app running with the main screen in front.
        task.baseActivity = new ComponentName(app, MainActivity.class);
        task.topActivity = task.baseActivity;
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        shadowOf(appTask).setTaskInfo(task);
        // The reported task list is replaced by exactly this one task.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(appTask));
        return (MainActivity) current;
    }

    @Test
    public void everyOpenRouteStartsItsScreenWithTheLinksParameters() throws Exception {
        // The main screen is reached first, so every link in the test is delivered while the app
        // is already running.
        startToMain();
        assertWalked(OPEN_ROUTES);
    }

    @Test
    public void accountRoutesOpenTheLoginFirstForASignedOutUser() throws Exception {
        startToMain();
        List<String> failures = new ArrayList<>();
        for (Route gated : ACCOUNT_ROUTES) {
            // The path without the link prefix, for example
            // "review_write?order_item_number=oi801".
            String path = gated.link().substring("zigzag://open/".length());
            // The value the login start has to carry as the place to go back to: the path with its
            // query cut off ("review_write?order_item_number=oi801" gives "review_write", "orders"
            // stays "orders"); the bare "review_profile" is the one exception and maps to
            // "my_review/complete".
            String back = path.equals("review_profile") ? "my_review/complete" : path.contains("?") ? path.substring(0, path.indexOf('?')) : path;
            // Writing an e-pick post needs an account too; signed out the link opens the shops ranking.
            Route expected = path.startsWith("epick/")
                    ? new Route(gated.link(), MainActivity.class.getName(), "Ranking")
                    : new Route(gated.link(), com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity.class.getName(), back);
            // walk returns null on success and a description otherwise, and each description is
            // kept so the single assert below lists every failing link.
            String fault = walk(expected);
            if (fault != null) failures.add(gated.link() + ": " + fault);
        }
        // The login route itself opens the hub with the place to go back to.
        String fault = walk(route("login?redirect_url=" + enc("zigzag://open/orders"),
                com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity.class, "zigzag://open/orders"));
        if (fault != null) failures.add("login: " + fault);
        // The signup link is expected on the email login screen, with "SIGNUP" somewhere in its
        // data or extras.
        fault = walk(route("signup", com.dordedor.zigzag.presentation.ui.login.EmailLoginActivity.class, "SIGNUP"));
        if (fault != null) failures.add("signup: " + fault);
        // The message joins the failures one per line, so a single run reports all of them.
        assertTrue("routes that did not open the login:\n  " + String.join("\n  ", failures), failures.isEmpty());
        // Checked once, after all the links have been walked, not after each one.
        assertNothingEscaped();
    }

    @Test
    public void accountRoutesOpenTheirScreenForASignedInUser() throws Exception {
        // The sign-in comes before the main screen opens, so the app starts up and handles every
        // link with the account already present.
        signIn("mina@example.com", "secret123");
        startToMain();
        assertWalked(ACCOUNT_ROUTES);
    }

    /**
     * Shared by the open-route and signed-in tests: walks every route, gathers the ones that fail
     * and fails once with the whole list.
     */
    private void assertWalked(Route[] routes) throws Exception {
        List<String> failures = new ArrayList<>();
        for (Route route : routes) {
            String fault = walk(route);
            if (fault != null) failures.add(route.link() + ": " + fault);
        }
        assertTrue(failures.size() + " links did not reach their screen:\n  " + String.join("\n  ", failures), failures.isEmpty());
        assertNothingEscaped();
    }

    /**
     * Delivers the link as the system does (ACTION_VIEW to the activity that the manifest's intent
     * filter names) and returns null when the route's screen was started carrying the route's
     * values, else what happened instead.
     */
    private static String walk(Route route) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // BROWSABLE plus the app's own package lets resolution match only the app's activities
        // whose intent filter accepts a browser link; NEW_TASK matches a start that comes from
        // outside any activity.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(route.link()))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A link that no filter takes gives null, and the assert below then stops the whole test
        // at once instead of adding that link to the list of failures.
        Intent handler = resolve(app, view);
        assertNotNull("an activity of the manifest takes " + route.link(), handler);
        // After an alias is swapped for its target, the activity must be the link handler itself.
        assertEquals(DeepLinkHandleActivity.class.getName(), handler.getComponent().getClassName());
        // Opened over the running main screen, in its task: not the task's root.
        ActivityController<DeepLinkHandleActivity> controller = Robolectric.buildActivity(DeepLinkHandleActivity.class, handler);
        // Set before setup, because setup runs onCreate, and the handler reads whether it is the
        // task root while it handles the link.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup();

        List<String> started = new ArrayList<>();
        long deadline = System.currentTimeMillis() + LINK_TIMEOUT_MS;
        // Polls in 100 ms steps; every start is recorded, and starts of other screens (a login
        // shown on the way, say) are skipped until one reaches the route's target. The first
        // matching start decides the result.
        while (System.currentTimeMillis() < deadline) {
            Intent next = nextStarted(100);
            if (next == null) continue;
            // Explicit starts are named by class, implicit ones by action, so an outside link that
            // opens ACTION_VIEW matches a route whose target is Intent.ACTION_VIEW.
            String target = next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
            started.add(target);
            if (!route.target().equals(target)) continue;
            String carried = carried(next);
            for (String value : route.carried()) {
                // A plain substring test on the flattened start, so an expected value can match
                // inside the data address, any extra key or any extra value.
                if (!carried.contains(value)) return "started " + target + " without " + value + ": " + carried;
            }
            // An implicit start that resolves to nothing in the app still passes, because it has
            // no component; only an explicit start to an undeclared activity fails here.
            if (resolve(app, next) == null && next.getComponent() != null) return target + " is not in the manifest";
            return null;
        }
        // On timeout, reports every start that did happen, in order; an empty list means the link
        // started nothing.
        return "not started; started: " + started;
    }

    /** What a start carries: its address and its extras as the screen reads them. */
    static String carried(Intent intent) {
        // String.valueOf turns a missing data address into the text "null", so the string always
        // begins with the address or with "null".
        StringBuilder out = new StringBuilder(String.valueOf(intent.getData()));
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                out.append(' ').append(key).append('=');
                // A launch type is written as its type and its address, which is how routes can
                // expect values such as "CART", "POINT" or an address; arrays go through
                // deepToString, because their own toString shows no contents.
                if (value instanceof ZpayLaunchType launch) out.append(launch.getType()).append(' ').append(launch.getUrl());
                else if (value instanceof Object[] array) out.append(java.util.Arrays.deepToString(array));
                else out.append(value);
            }
        }
        return out.toString();
    }

    /** The intent with its component set to the app's activity that takes it, or null. */
    static Intent resolve(Application app, Intent intent) {
        // A copy, so the caller's intent keeps its component unchanged.
        Intent out = new Intent(intent);
        if (out.getComponent() == null) {
            // MATCH_DEFAULT_ONLY finds only activities whose filter includes the default category.
            ResolveInfo info = app.getPackageManager().resolveActivity(out, PackageManager.MATCH_DEFAULT_ONLY);
            // A match in another package counts as no match, because only the app's own activities
            // are wanted.
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) return null;
            out.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        try {
            // targetActivity is set only for an activity-alias; swapping in its target makes the
            // component the class that actually runs, which is what walk compares with the route.
            String target = app.getPackageManager().getActivityInfo(out.getComponent(), 0).targetActivity;
            if (target != null) out.setComponent(new ComponentName(app, target));
        } catch (PackageManager.NameNotFoundException e) {
            return null; // not in the manifest: a device would refuse the start
        }
        return out;
    }
}
