package com.dordedor.zigzag.presentation.ui.zpay_browser;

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
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.waitUntil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.webkit.WebView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkManager;
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity;
import com.dordedor.zigzag.presentation.ui.pdp.PDPActivity;
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity;
import com.dordedor.zigzag.service.cart.CartService;
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable;
import com.dordedor.zigzag.webkit.ZpayWebBridge;
import java.util.List;
import java.util.Map;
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
 * The cart and the other payment pages against the stand-in holding standin/cart.json: the
 * cart icon shows the count of the signed-in account's cart and opens the cart page in
 * ZpayBrowserActivity with its bridges; the points, coupon and inquiry pages open theirs; the
 * pages' bridge calls reach the app's handlers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CartTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/cart.json");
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
        // The app's requests still under way finish before the app ends.
        idle(1_500);
        DeepLinkManager.INSTANCE.isSaved();
        endApp();
    }

    @Test
    public void cartIconShowsTheAccountsCountAndOpensTheCartWhoseLoginUpdatesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Signed out: the cart is empty and the icon shows no count.
        SimpleBrowserActivity event = open(SimpleBrowserActivity.class, SimpleBrowserActivity.newIntent(context,
                server.url() + "/events/spring", "Spring", null, false, false, List.of(SimpleBrowserActivity.FEATURE_CART), Map.of()));
        MenuItem cart = shadowOf(event).getOptionsMenu().findItem(2);
        assertNotNull("the page's cart icon", cart);
        idle(1_000);
        assertEquals(0, ((CountBadgeDrawable) cart.getIcon()).getCount());

        // The icon opens the cart page with the app's bridges.
        shadowOf(event).clickMenuItem(2);
        Intent started = nextStarted(3_000);
        assertEquals(ZpayBrowserActivity.class.getName(), started.getComponent().getClassName());
        ZpayBrowserActivity cartPage = (ZpayBrowserActivity) follow(started);
        WebView web = webView(cartPage);
        assertEquals(server.url() + "/zpay/cart", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("zigzag"));
        assertNotNull(shadowOf(web).getJavascriptInterface("pelribex-mkt"));
        ZpayWebBridge zpay = (ZpayWebBridge) shadowOf(web).getJavascriptInterface("zpay");

        // The page asks for a login: the login screen opens.
        zpay.login();
        idle(300);
        assertEquals(ZigZagAccountLoginActivity.class.getName(), nextStarted(3_000).getComponent().getClassName());
        signIn("mina@example.com", "secret123");

        // The signed-in page reports its cart: the count is the stand-in's for the account (3 lines).
        zpay.updateCart();
        CartService cartService = KoinJavaComponent.get(CartService.class);
        assertTrue("the account's cart count", waitUntil(() -> cartService.getItemCountFlow().getValue() == 3, 5_000));
        assertTrue("the icon's badge", waitUntil(() -> {
            MenuItem item = shadowOf(event).getOptionsMenu().findItem(2);
            return ((CountBadgeDrawable) item.getIcon()).getCount() == 3;
        }, 3_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void paymentPagesOpenWithTheirBridgesAndThePagesCallsReachTheApp() throws Exception {
        signIn("mina@example.com", "secret123");
        Context context = RuntimeEnvironment.getApplication();
        // The points, coupon and inquiry pages, as my page and the customer center open them.
        ZpayLaunchType[] pages = {new ZpayLaunchType.PointsLaunch(false), new ZpayLaunchType.CouponLaunch(
                com.dordedor.zigzag.AppConfig.INSTANCE.getCOUPON_URL()), new ZpayLaunchType.OneOnOneInquiryLaunch(false)};
        String[] addresses = {"/zpay/points", "/zpay/coupons", "/zpay/inquiry"};
        for (int i = 0; i < pages.length; i++) {
            WebView web = webView(open(ZpayBrowserActivity.class, ZpayBrowserActivity.createIntent(context, pages[i])));
            assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(server.url() + addresses[i]));
            assertNotNull(shadowOf(web).getJavascriptInterface("zigzag"));
            assertNotNull(shadowOf(web).getJavascriptInterface("zpay"));
        }

        ZpayBrowserActivity cartPage = open(ZpayBrowserActivity.class,
                ZpayBrowserActivity.createIntent(context, new ZpayLaunchType.CartLaunch(true)));
        WebView cartWeb = webView(cartPage);
        ZpayWebBridge zpay = (ZpayWebBridge) shadowOf(cartWeb).getJavascriptInterface("zpay");
        Object zigzag = shadowOf(cartWeb).getJavascriptInterface("zigzag");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { /* the opening's starts */ }

        // Checkout: the page opens the next payment page with its address and kind.
        zpay.open("Order", server.url() + "/zpay/checkout?items=100001,100003", "checkout");
        Intent checkout = nextStarted(3_000);
        assertEquals(ZpayBrowserActivity.class.getName(), checkout.getComponent().getClassName());
        ZpayBrowserActivity checkoutPage = (ZpayBrowserActivity) follow(checkout);
        assertEquals(ZpayLaunchType.LaunchKind.CHECKOUT, checkoutPage.getLaunchKind());
        WebView checkoutWeb = webView(checkoutPage);
        assertEquals(server.url() + "/zpay/checkout?items=100001,100003", shadowOf(checkoutWeb).getLastLoadedUrl());
        assertEquals("Order", checkoutPage.getTitle().toString());

        // A message the checkout page posts to the cart's origin reaches the cart page, not a page elsewhere.
        ((ZpayWebBridge) shadowOf(checkoutWeb).getJavascriptInterface("zpay")).postMessage("{\"type\":\"paid\"}", server.url());
        assertTrue("the cart page gets the message", waitUntil(() ->
                String.valueOf(shadowOf(cartWeb).getLastEvaluatedJavascript()).contains("paid"), 3_000));

        // A product of the cart: its link opens the product screen.
        cartWeb.getWebViewClient().shouldOverrideUrlLoading(cartWeb,
                "zigzag://open/product_detail?browsing_type=NATIVE_BROWSER&catalog_product_id=100003");
        Intent product = nextStarted(5_000);
        assertNotNull("the product link opens a screen", product);
        assertEquals(PDPActivity.class.getName(), product.getComponent().getClassName());

        // Share: the page's text goes to the system's share sheet.
        zigzag.getClass().getMethod("nativeShare", String.class).invoke(zigzag, "{\"text\":\"My cart \",\"url\":\"https://shop.example/c/1\"}");
        Intent share = nextStarted(3_000);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("My cart https://shop.example/c/1", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // An empty share asks nothing of the system.
        zigzag.getClass().getMethod("nativeShare", String.class).invoke(zigzag, "");
        idle(300);
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue("no share sheet for an empty share", !Intent.ACTION_CHOOSER.equals(next.getAction()));
        }

        // Close: the page ends its screen.
        zpay.close();
        assertTrue("the cart page closes", waitUntil(cartPage::isFinishing, 3_000));
        AppRun.assertNothingEscaped();
    }

    static WebView webView(Activity screen) {
        for (android.view.View view : AppRun.views(screen.getWindow().getDecorView())) {
            if (view instanceof WebView web) return web;
        }
        throw new AssertionError("no web view on " + screen);
    }
}
