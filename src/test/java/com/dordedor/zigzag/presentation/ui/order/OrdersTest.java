/*
 * Exercises the order screens under Robolectric against a local server started once from
 * standin/orders.json, with a new app signed in before each test. An order gets into the app's
 * kept list when shopPage opens a shop page in the in-app browser and calls the page interface's
 * se method with order-done events. keptOrders then opens the order list on its second tab, and
 * tapping a row yields the kept order's internal id, which the tests hand on to the order detail
 * and order login screens. startFromLauncher waits for the shop list, which shop ids need, and
 * click and webView find views by text or type.
 */
package com.dordedor.zigzag.presentation.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.server;
import static testing.AppRun.shows;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.databinding.OrderListActivityBinding;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkManager;
import com.dordedor.zigzag.presentation.ui.browser.BrowserActivity;
import com.dordedor.zigzag.presentation.ui.link.LinkUnsupportedShopActivity;
import com.dordedor.zigzag.presentation.ui.link.LinkedShopsActivity;
import com.dordedor.zigzag.presentation.ui.main.MainActivity;
import com.dordedor.zigzag.presentation.ui.order_login.OrderLoginActivity;
import com.dordedor.zigzag.presentation.ui.simple_browser.NpayOrderDetailActivity;
import com.dordedor.zigzag.presentation.ui.splash.SplashActivity;
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.dordedor.zigzag.service.shop.ShopService;
import com.dordedor.zigzag.webkit.JsInterfaceImpl;
import com.dordedor.zigzag.webkit.ZpayWebBridge;
import com.google.android.material.tabs.TabLayout;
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
import org.robolectric.shadows.ShadowDialog;
import testing.AppRun;

/**
 * The orders for the signed-in account of standin/orders.json: the order list's web tab loads
 * the orders page with the app's bridges and its calls open an order's page; an order that a shop's
 * page in the app's browser reports done is kept and listed on the other tab, whose row opens the
 * unsupported-shop screen with the shop of the stand-in's shop list and from there the shop's site;
 * an order the app does not keep is refused there; the Npay order page deletes its kept order; the
 * order login shows the kept order's number and calls the shop's customer center; the linked shops
 * open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class OrdersTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/orders.json");
    }

    @AfterClass
    public static void stopBackend() {
        stopServer();
    }

    @Before
    public void startApp() throws Exception {
        app();
        // Every test in this class runs as a signed-in account.
        signIn("mina@example.com", "secret123");
        // Lets the sign-in settle before a test opens screens.
        idle(500);
    }

    @After
    public void endTheApp() throws Exception {
        // Lets pending work from the test finish before the app is torn down.
        idle(1_000);
        DeepLinkManager.INSTANCE.isSaved();
        endApp();
    }

    @Test
    public void orderListLoadsTheOrdersPageWhoseCallsOpenAnOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Opened directly, not through the splash screen.
        OrderListActivity orders = open(OrderListActivity.class, OrderListActivity.Companion.createIntent(context, ScreenTransition.EnterSlideLeftExitSlideLeft));
        View root = orders.getWindow().getDecorView();
        // The web tab's WebView is added some time after the activity opens, so it is polled for
        // up to 5 seconds.
        assertTrue(waitUntil(() -> webView(orders) != null, 5_000));
        WebView web = webView(orders);
        // The first tab loads the test server's address plus /zpay/orders, with the page interface
        // named zigzag attached.
        assertEquals(server.url() + "/zpay/orders", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("zigzag"));
        // Both tab labels must be shown.
        assertTrue(shows(root, "Order list tab zpay") && shows(root, "Order list tab zpay not support"));
        idle(300);
        // Drains the activity starts queued while the list opened. The next nextStarted then sees
        // only the start caused by the bridge call below; the loop body is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { /* the opening's starts */ }

        // The page opens an order's detail page.
        ((ZpayWebBridge) shadowOf(web).getJavascriptInterface("zpay")).open("Order", server.url() + "/zpay/orders/O-1001", null);
        // The bridge call asks for the address under the title Order. The app starts the detail
        // browser and passes the address in EXTRA_URL.
        Intent detail = nextStarted(3_000);
        assertEquals(ZpayBrowserActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(server.url() + "/zpay/orders/O-1001", detail.getStringExtra("EXTRA_URL"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void ordersDoneOnShopPagesAreListedOnTheOtherTabAndOpenTheirShop() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Shop pages below are opened by shop id, which resolves only once the launcher start has
        // loaded the shop list.
        startFromLauncher();
        // The shops' own pages, opened by shop id from the shop list, report their orders.
        assertEquals("https://www.maplecloset.example/", shopPage(BrowserActivity.createIntent(context, null, "1001"),
                "order_done?order_id=MC-1001&amount=32000"));
        // One page reports two events. The one with an order id (BH-7, 18000) is kept, and the one
        // without an id (7000) is not, as the list check below confirms. The returned address
        // shows the browser loaded the shop's own site for the id.
        assertEquals("https://m.blueharbor.example/", shopPage(BrowserActivity.createIntent(context, null, "1002"),
                "order_done_npay?order_id=BH-7&amount=18000", "order_done?amount=7000"));

        // Opens the kept-orders tab after both pages have reported.
        OrderListActivity orders = keptOrders();
        View root = orders.getWindow().getDecorView();
        // Amounts are shown grouped by thousands, so the reported 32000 appears as 32,000.
        assertTrue(AppRun.texts(root).toString(), waitUntil(() -> shows(root, "32,000") && shows(root, "18,000"), 3_000));
        assertFalse("an order without its number is not kept", shows(root, "7,000"));

        // Tapping the 32,000 row starts the unsupported-shop screen for that order's shop, which
        // is identified by its main domain.
        click(root, "32,000");
        Intent started = nextStarted(3_000);
        assertEquals(LinkUnsupportedShopActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("maplecloset", started.getStringExtra("EXTRA_SHOP_MAIN_DOMAIN"));
        // Opens the started screen to check that it names the shop and the order number.
        Activity unsupported = follow(started);
        View screen = unsupported.getWindow().getDecorView();
        assertTrue(AppRun.texts(screen).toString(), shows(screen, "Maple Closet") && shows(screen, "MC-1001"));

        // The open button starts the in-app browser, passing the shop's id and the order's number
        // as extras.
        unsupported.findViewById(R.id.open_button).performClick();
        Intent shop = nextStarted(3_000);
        assertEquals(BrowserActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1001", shop.getStringExtra("EXTRA_SHOP_ID"));
        assertEquals("MC-1001", shop.getStringExtra("EXTRA_ORDER_ID"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void anOrderTheAppDoesNotKeepIsRefusedAndTheNpayOrderPageDeletesItsOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Opens the unsupported-shop screen with an order id the app never kept.
        LinkUnsupportedShopActivity unsupported = open(LinkUnsupportedShopActivity.class,
                LinkUnsupportedShopActivity.Companion.createIntent(context, "maplecloset", "unknown-order", ScreenTransition.EnterSlideUpExitFadeOut));
        // The refusal is a dialog shown on opening, and confirming it finishes the screen.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the invalid order sheet", sheet);
        assertTrue(shows(sheet.getWindow().getDecorView(), "Order detail invalid order information"));
        click(sheet.getWindow().getDecorView(), "Confirm");
        assertTrue(waitUntil(unsupported::isFinishing, 2_000));

        // A fixed page address, so the detail screen can later be checked to load exactly this
        // page.
        String page = "https://m.blueharbor.example/order/77";
        // A payment-done event that carries an order number, so the app keeps the order.
        shopPage(BrowserActivity.createIntent(context, page, "1002"), "order_done_npay?order_id=BH-77&amount=18000");
        OrderListActivity orders = keptOrders();
        View list = orders.getWindow().getDecorView();
        assertTrue(waitUntil(() -> shows(list, "18,000"), 3_000));
        click(list, "18,000");
        // The row's tap carries the kept order's internal id in EXTRA_ORDER_INFO_ID. Only the id
        // is read; the started screen is not opened.
        String orderInfoId = nextStarted(3_000).getStringExtra("EXTRA_ORDER_INFO_ID");

        // The detail screen is built by hand with the page address and the kept order's id as its
        // two extras.
        Intent npay = new Intent(context, NpayOrderDetailActivity.class)
                .putExtra("EXTRA_URL", page)
                .putExtra(NpayOrderDetailActivity.EXTRA_ORDER_INFO_ID, orderInfoId);
        NpayOrderDetailActivity detail = open(NpayOrderDetailActivity.class, npay);
        WebView web = webView(detail);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("zpay"));
        // The first menu item leads to a removal dialog, which appears after idling.
        shadowOf(detail).clickMenuItem(0);
        idle(300);
        Dialog remove = ShadowDialog.getLatestDialog();
        click(remove.getWindow().getDecorView(), "Remove");
        // Confirming the removal finishes the detail screen.
        assertTrue(waitUntil(detail::isFinishing, 2_000));
        // The order list opened earlier is still alive and must drop the row without being
        // reopened.
        assertTrue("the list lets the deleted order go", waitUntil(() -> !shows(list, "18,000"), 3_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theOrderLoginShowsTheKeptOrderAndCallsItsShop() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        startFromLauncher();
        // Keeps one order, so the order login has an order number to show.
        shopPage(BrowserActivity.createIntent(context, null, "1001"), "order_done?order_id=MC-2002&amount=41000");
        OrderListActivity orders = keptOrders();
        View list = orders.getWindow().getDecorView();
        assertTrue(waitUntil(() -> shows(list, "41,000"), 3_000));
        click(list, "41,000");
        String orderInfoId = nextStarted(3_000).getStringExtra("EXTRA_ORDER_INFO_ID");

        // Starts the order login from the list activity for the shop's main domain and the kept
        // order's id. The start is captured and then opened with follow.
        OrderLoginActivity.start(orders, "maplecloset", orderInfoId, null);
        Activity login = follow(nextStarted(3_000));
        View root = login.getWindow().getDecorView();
        // The screen shows the order number and both tabs, for members and for non-members.
        assertTrue(AppRun.texts(root).toString(), shows(root, "MC-2002") && shows(root, "Order login member") && shows(root, "Order login non member"));
        // The member tab's WebView may appear after the screen opens. The test waits for it and
        // for its load of the shop's site.
        assertTrue("the member tab shows the shop's site", waitUntil(() -> webView(login) != null
                && "https://www.maplecloset.example/".equals(shadowOf(webView(login)).getLastLoadedUrl()), 3_000));

        // The first menu item offers to call the shop's customer center.
        shadowOf(login).clickMenuItem(0);
        idle(300);
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(shows(call.getWindow().getDecorView(), "Call customer center Maple Closet"));
        click(call.getWindow().getDecorView(), "Connection");
        // Choosing Connection starts a dial intent, which fills in the shop's number without
        // calling it.
        Intent dial = nextStarted(2_000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0212345678", String.valueOf(dial.getData()));

        // A shop that gives no number is told so.
        OrderLoginActivity.start(orders, "blueharbor", null, null);
        // The second shop's order login is opened without an order id. Its call dialog reports
        // that the shop has no number.
        Activity other = follow(nextStarted(3_000));
        shadowOf(other).clickMenuItem(0);
        idle(300);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Call customer center no number Blue Harbor"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void withNoKeptOrdersTheOrderListIsShownAndItsTabsSwipe() throws Exception {
        // This test reports no orders of its own before opening the kept-orders tab.
        OrderListActivity orders = keptOrders();
        // The activity's binding is found through a view inside its layout.
        OrderListActivityBinding binding = DataBindingUtil.findBinding(orders.findViewById(R.id.toolbar));
        assertTrue("the order list is shown", waitUntil(() -> binding.container.getVisibility() == View.VISIBLE, 3_000));
        // Swiping between the two tabs must stay enabled.
        assertTrue("the pager takes swipes", binding.viewPagerOrderList.isUserInputEnabled());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void linkedShopsOpen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The test only asserts that the screen shows its empty-state text once loaded.
        Activity linked = open(LinkedShopsActivity.class, new Intent(context, LinkedShopsActivity.class));
        assertTrue(waitUntil(() -> shows(linked.getWindow().getDecorView(), "Linked shops empty"), 3_000));
        AppRun.assertNothingEscaped();
    }

    /** The app started from its launcher until the splash hands over to the main screen, with the shop list in. */
    private static void startFromLauncher() throws Exception {
        // Opens the splash screen and waits up to 20 seconds for it to start the main screen. That
        // start is checked but not opened.
        open(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Intent main = nextStarted(20_000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The shop service comes from the app's Koin container. Once shop 1001 is found, the shop
        // list is in, and shopPage can open shops by id.
        ShopService shops = KoinJavaComponent.get(ShopService.class);
        assertTrue("the shop list is in", waitUntil(() -> shops.findShop("1001") != null, 5_000));
    }

    /** Opens a shop's page in the app's browser, whose page reports the events; the address it loaded. */
    private static String shopPage(Intent intent, String... events) throws Exception {
        // The intent carries an optional page address and a shop id. With a null address, the
        // browser loads the shop's own site, as the tests' returned addresses show.
        BrowserActivity browser = open(BrowserActivity.class, intent);
        WebView web = webView(browser);
        // Calls se on the page interface once per event, in the given order, as the page's script
        // would.
        JsInterfaceImpl bridge = (JsInterfaceImpl) shadowOf(web).getJavascriptInterface("zigzag");
        for (String event : events) bridge.se(event);
        // Gives the app time to handle the events, then returns the address the browser last
        // loaded.
        idle(300);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The order list on its second tab, the orders the app keeps. */
    private static OrderListActivity keptOrders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OrderListActivity orders = open(OrderListActivity.class, OrderListActivity.Companion.createIntent(context, ScreenTransition.EnterSlideLeftExitSlideLeft));
        // Selects the second tab (index 1), the kept orders, on each TabLayout found in the
        // window.
        for (View view : AppRun.views(orders.getWindow().getDecorView())) {
            if (view instanceof TabLayout tabs) tabs.getTabAt(1).select();
        }
        idle(500);
        // Empties the started-activity queue, so a test's next nextStarted call sees only starts
        // caused by its own taps.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { /* the opening's starts */ }
        return orders;
    }

    /**
     * Finds the first shown label whose whole text equals the given text. Dialogs pass their own
     * decor view as the root.
     */
    private static void click(View root, String text) {
        for (View view : AppRun.views(root)) {
            if (view instanceof TextView label && text.contentEquals(label.getText()) && view.isShown()) {
                View target = view;
                while (!target.hasOnClickListeners() && target.getParent() instanceof View parent) target = parent;
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " on " + AppRun.texts(root));
    }

    private static WebView webView(Activity screen) {
        // Returns the first WebView in the window's view tree, or null while none has been added.
        // Callers poll on that null.
        for (View view : AppRun.views(screen.getWindow().getDecorView())) if (view instanceof WebView web) return web;
        return null;
    }
}
