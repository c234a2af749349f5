package com.dordedor.zigzag.presentation.ui.order;

import static org.junit.Assert.assertEquals;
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
import com.dordedor.zigzag.presentation.deep_link.DeepLinkManager;
import com.dordedor.zigzag.presentation.ui.link.LinkUnsupportedShopActivity;
import com.dordedor.zigzag.presentation.ui.link.LinkedShopsActivity;
import com.dordedor.zigzag.presentation.ui.order_login.OrderLoginActivity;
import com.dordedor.zigzag.presentation.ui.simple_browser.NpayOrderDetailActivity;
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.dordedor.zigzag.webkit.ZpayWebBridge;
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
 * The orders (G2) for the signed-in account of standin/cart.json: the order list's web tab loads
 * the orders page with the app's bridges and its calls open an order's page; the other tab lists
 * the shop orders the app keeps (none here); an order the app does not keep is refused on the
 * unsupported-shop screen; the Npay order page loads with its bridges and deletes its order; the
 * order login and the linked shops open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class OrdersTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/cart.json");
    }

    @AfterClass
    public static void stopBackend() {
        stopServer();
    }

    @Before
    public void startApp() throws Exception {
        app();
        signIn("mina@example.com", "secret123");
        idle(500);
    }

    @After
    public void endTheApp() throws Exception {
        idle(1_000);
        DeepLinkManager.INSTANCE.isSaved();
        endApp();
    }

    @Test
    public void orderListLoadsTheOrdersPageWhoseCallsOpenAnOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OrderListActivity orders = open(OrderListActivity.class, OrderListActivity.Companion.createIntent(context, ScreenTransition.EnterSlideLeftExitSlideLeft));
        View root = orders.getWindow().getDecorView();
        assertTrue(waitUntil(() -> webView(orders) != null, 5_000));
        WebView web = webView(orders);
        assertEquals(server.url() + "/zpay/orders", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("zigzag"));
        assertTrue(shows(root, "Order list tab zpay") && shows(root, "Order list tab zpay not support"));
        idle(300);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { /* the opening's starts */ }

        // The page opens an order's detail page.
        ((ZpayWebBridge) shadowOf(web).getJavascriptInterface("zpay")).open("Order", server.url() + "/zpay/orders/O-1001", null);
        Intent detail = nextStarted(3_000);
        assertEquals(ZpayBrowserActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(server.url() + "/zpay/orders/O-1001", detail.getStringExtra("EXTRA_URL"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void anOrderTheAppDoesNotKeepIsRefusedAndTheNpayOrderPageDeletesItsOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LinkUnsupportedShopActivity unsupported = open(LinkUnsupportedShopActivity.class,
                LinkUnsupportedShopActivity.Companion.createIntent(context, "maplecloset", "unknown-order", ScreenTransition.EnterSlideUpExitFadeOut));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the invalid order sheet", sheet);
        assertTrue(shows(sheet.getWindow().getDecorView(), "Order detail invalid order information"));
        click(sheet.getWindow().getDecorView(), "Confirm");
        assertTrue(waitUntil(unsupported::isFinishing, 2_000));

        Intent npay = new Intent(context, NpayOrderDetailActivity.class)
                .putExtra("EXTRA_URL", "https://shop.example/npay/orders/77")
                .putExtra(NpayOrderDetailActivity.EXTRA_ORDER_INFO_ID, "npay-77");
        NpayOrderDetailActivity detail = open(NpayOrderDetailActivity.class, npay);
        WebView web = webView(detail);
        assertEquals("https://shop.example/npay/orders/77", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("zpay"));
        shadowOf(detail).clickMenuItem(0);
        idle(300);
        Dialog remove = ShadowDialog.getLatestDialog();
        click(remove.getWindow().getDecorView(), "Remove");
        assertTrue(waitUntil(detail::isFinishing, 2_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void orderLoginAndLinkedShopsOpen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent login = new Intent(context, OrderLoginActivity.class)
                .putExtra("EXTRA_SHOP_MAIN_DOMAIN", "maplecloset").putExtra("EXTRA_ORDER_INFO_ID", "unknown-order");
        Activity orderLogin = open(OrderLoginActivity.class, login);
        View root = orderLogin.getWindow().getDecorView();
        assertTrue(shows(root, "Order login member") && shows(root, "Order login non member"));

        Activity linked = open(LinkedShopsActivity.class, new Intent(context, LinkedShopsActivity.class));
        assertTrue(waitUntil(() -> shows(linked.getWindow().getDecorView(), "Linked shops empty"), 3_000));
        AppRun.assertNothingEscaped();
    }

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
        for (View view : AppRun.views(screen.getWindow().getDecorView())) if (view instanceof WebView web) return web;
        return null;
    }
}
