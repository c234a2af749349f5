/*
 * Robolectric tests that open each generic browser screen against a test server, find its WebView,
 * and check the loaded address and the names its JavaScript interfaces are registered under. Page
 * calls are imitated by invoking the bridge objects directly. call looks a method up by name with
 * String parameters and requires @JavascriptInterface on it, while the ZpayWebBridge methods are
 * called as typed. Effects are read back from Robolectric's queue of started activities, the
 * title, the toast and the finishing flag. drain runs after a screen opens, so starts made during
 * the opening are not taken for ones a bridge call caused.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.server;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.toastText;
import static testing.AppRun.waitUntil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkManager;
import com.dordedor.zigzag.presentation.ui.browser.BrowserActivity;
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity;
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity;
import com.dordedor.zigzag.webkit.ZpayWebBridge;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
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
 * The generic browsers: the simple browser, the full-screen simple browser and the shop
 * browser load their address with the app's JavaScript bridges, and the calls a page makes on them
 * reach the app (a title, a toast, a share, an outside link, another page, a login, the close).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class BrowserBridgesTest {
    /**
     * Base address the simple browser loads; the full-screen test appends /welcome, and the
     * assertions compare against these exact strings.
     */
    private static final String PAGE = "https://shop.example/events/spring";

    @BeforeClass
    public static void startBackend() throws Exception {
        // One server for the whole class, started before any test with the cart JSON resource; the
        // zpay step reads its url() to build a payment address.
        startServer("standin/cart.json");
    }

    @AfterClass
    public static void stopBackend() {
        stopServer();
    }

    @Before
    public void startApp() {
        // Paired with endApp in endTheApp, so each test runs between its own app start and end.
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
    public void simpleBrowserPageCallsReachTheApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Built with the screen's own newIntent factory rather than a hand-made Intent, so the
        // extras' keys are the ones the screen itself writes.
        SimpleBrowserActivity browser = open(SimpleBrowserActivity.class,
                SimpleBrowserActivity.newIntent(context, PAGE, "Spring", null, false, false, List.of(), Map.of()));
        WebView web = webView(browser);
        // Robolectric records the last loadUrl, so this shows the screen loaded the given address
        // unchanged.
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        // zigzag stays a plain Object because its methods are reached by reflection through call;
        // zpay is cast because its methods are called directly.
        Object zigzag = shadowOf(web).getJavascriptInterface("zigzag");
        ZpayWebBridge zpay = (ZpayWebBridge) shadowOf(web).getJavascriptInterface("zpay");
        // Only registration under these names is checked; no method is called on them.
        assertNotNull(shadowOf(web).getJavascriptInterface("pelribex-mkt"));
        assertNotNull(shadowOf(web).getJavascriptInterface("ksUmd"));
        // Clears the starts the opening made, so each later nextStarted sees only what the bridge
        // call before it started.
        drain();

        call(zigzag, "st", "Spring sale");
        // contentEquals is used because getTitle returns a CharSequence, which equals would not
        // match against a String; the change is polled with waitUntil rather than checked right
        // after the call.
        assertTrue(waitUntil(() -> "Spring sale".contentEquals(browser.getTitle()), 2_000));
        call(zigzag, "tt", "Coupon saved");
        // String.valueOf turns a missing toast text into "null", so the poll keeps failing instead
        // of throwing until the toast shows.
        assertTrue(waitUntil(() -> String.valueOf(toastText()).contains("Coupon saved"), 2_000));

        call(zigzag, "openExternalBrowser", "https://shop.example/outside");
        Intent outside = nextStarted(2_000);
        // The outside link must leave as an ACTION_VIEW intent whose data is exactly the address
        // the page passed.
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://shop.example/outside", outside.getDataString());

        // A text message: a malformed request sends nothing, a good one opens the messenger.
        call(zigzag, "sendSMS", "phone=01012345678");
        idle(300);
        // After a short idle an empty queue shows that the non-JSON argument started nothing; null
        // is expected because no start should happen at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The accepted request is a JSON object; its phone 01012345678 must come back as the data
        // smsto:01012345678 and its body in the sms_body extra.
        call(zigzag, "sendSMS", "{\"phone\":\"01012345678\",\"body\":\"Spring sale\"}");
        Intent sms = nextStarted(2_000);
        assertEquals("smsto:01012345678", sms.getDataString());
        assertEquals("Spring sale", sms.getStringExtra("sms_body"));

        // The page opens a payment page through the zpay bridge.
        zpay.open("Points", server.url() + "/zpay/points", "points");
        // The payment address points at the test server; the ZpayBrowserActivity intent must carry
        // it unchanged in EXTRA_URL.
        Intent points = nextStarted(2_000);
        assertEquals(ZpayBrowserActivity.class.getName(), points.getComponent().getClassName());
        assertEquals(server.url() + "/zpay/points", points.getStringExtra("EXTRA_URL"));

        zpay.close();
        // close comes last because it finishes the browser; the poll waits for isFinishing to turn
        // true.
        assertTrue("the page closes its screen", waitUntil(browser::isFinishing, 2_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void fullScreenBrowserLoadsItsPageAndEndsWhenThePageIsDone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FullScreenSimpleBrowserActivity browser = open(FullScreenSimpleBrowserActivity.class,
                FullScreenSimpleBrowserActivity.Companion.createIntent(context, null, PAGE + "/welcome", null, List.of(), null, "#FFEEDD", null));
        WebView web = webView(browser);
        assertEquals(PAGE + "/welcome", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("zpay"));
        // Full screen is judged by the absence of any shown AppBarLayout in the window's view
        // tree; an app bar that exists but is hidden still passes.
        assertTrue("the page fills the screen: no app bar", views(browser).stream()
                .noneMatch(v -> v instanceof com.google.android.material.appbar.AppBarLayout && v.isShown()));
        // onboardingCompleted takes no arguments, so call looks up a method with no parameters.
        call(shadowOf(web).getJavascriptInterface("zigzag"), "onboardingCompleted");
        assertTrue(waitUntil(browser::isFinishing, 2_000));
        // Finishing alone is not enough: the screen must also have set RESULT_OK, which
        // Robolectric's shadow records.
        assertEquals(Activity.RESULT_OK, shadowOf(browser).getResultCode());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void shopBrowserLoadsTheShopPageWithItsBridges() throws Exception {
        signIn("mina@example.com", "secret123");
        Context context = RuntimeEnvironment.getApplication();
        BrowserActivity browser = open(BrowserActivity.class,
                BrowserActivity.createIntent(context, "https://maplecloset.example/order/done?no=A100", "1001"));
        WebView web = webView(browser);
        assertEquals("https://maplecloset.example/order/done?no=A100", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("zigzag"));
        assertNotNull(shadowOf(web).getJavascriptInterface("pelribex-mkt"));
        ZpayWebBridge zpay = (ZpayWebBridge) shadowOf(web).getJavascriptInterface("zpay");
        drain();

        // The shop's page asks for the app's login, and shares through the system.
        zpay.login();
        // The zpay login call must start the app's own login screen, matched by the component's
        // class name.
        Intent login = nextStarted(2_000);
        assertEquals(ZigZagAccountLoginActivity.class.getName(), login.getComponent().getClassName());
        call(shadowOf(web).getJavascriptInterface("zigzag"), "nativeShare", "Maple Closet spring");
        Intent share = nextStarted(2_000);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // ACTION_CHOOSER wraps the real share intent in EXTRA_INTENT, so the shared text is read
        // from that inner intent's EXTRA_TEXT.
        assertEquals("Maple Closet spring", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        zpay.close();
        assertTrue(waitUntil(browser::isFinishing, 2_000));
        AppRun.assertNothingEscaped();
    }

    /** A bridge method called as the page calls it (by name, with string arguments). */
    private static void call(Object bridge, String name, String... args) throws Exception {
        // One String.class per argument, so getMethod finds the public method with exactly that
        // many String parameters; none found throws NoSuchMethodException.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method method = bridge.getClass().getMethod(name, types);
        // Fails unless the method carries @JavascriptInterface, the annotation WebView requires
        // before page script may call a method.
        assertNotNull("a page method", method.getAnnotation(android.webkit.JavascriptInterface.class));
        // The cast to Object[] hands args over as the varargs array itself, not as one single
        // argument.
        method.invoke(bridge, (Object[]) args);
    }

    private static void drain() throws InterruptedException {
        idle(300);
        // Each getNextStartedActivity removes one intent from Robolectric's queue; the empty loop
        // body runs until it returns null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { /* the opening's starts */ }
    }

    private static List<View> views(Activity screen) {
        return AppRun.views(screen.getWindow().getDecorView());
    }

    private static WebView webView(Activity screen) {
        // Returns the first WebView in the window's views, and fails the test when the screen has
        // none.
        for (View view : views(screen)) if (view instanceof WebView web) return web;
        throw new AssertionError("no web view on " + screen);
    }
}
