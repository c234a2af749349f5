package com.dordedor.zigzag.presentation.deep_link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import com.dordedor.zigzag.ZigZag;
import com.dordedor.zigzag.data.model.SearchResultInput;
import com.dordedor.zigzag.data.preference.ZigZagPreference;
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity;
import com.dordedor.zigzag.presentation.ui.main.MainActivity;
import com.dordedor.zigzag.presentation.ui.pdp.PDPActivity;
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.AfterClass;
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
import standin.BackendServer;

/**
 * zigzag://open/... links delivered while the app is running (warm): the system hands each link to
 * the activity the manifest's intent filter names (DeepLinkHandleActivity), whose router opens the
 * link's screen. Each kind of link is checked for the screen it reaches and what that screen was
 * given: a product page and its product id, a search result and its query, a web page in the app's
 * browser and its address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DeepLinkRouteTest {
    private static final long START_TIMEOUT_MS = 25_000;
    private static final long LINK_TIMEOUT_MS = 10_000;
    private static final long STEP_MS = 50;

    private static BackendServer server;
    private static Thread.UncaughtExceptionHandler previousHandler;
    private static final List<Throwable> uncaught = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty("zigzag.server.url", server.url());
        // ZigZag ends the process on an uncaught exception when no handler is set; this one keeps
        // the JVM alive and lets the test report it.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            uncaught.add(e);
            System.err.println("uncaught in " + thread.getName() + ":");
            e.printStackTrace();
        });
    }

    @AfterClass
    public static void stopServer() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        System.clearProperty("zigzag.server.url");
        server.close();
    }

    /** One kind of link: the link, the screen it should reach and what that screen should carry. */
    private static final class Route {
        final String link;
        final Class<? extends Activity> screen;
        final String extra;
        final String value;

        Route(String link, Class<? extends Activity> screen, String extra, String value) {
            this.link = link;
            this.screen = screen;
            this.extra = extra;
            this.value = value;
        }
    }

    @Test
    public void warmLinksOpenTheProductTheSearchResultAndTheWebPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(ZigZag.class, app.getClass());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The manifest's startup provider does this on a device; Robolectric installs no provider.
        WorkManager.initialize(app, new Configuration.Builder().build());
        // A returning user: the first start, a week ago, stored the install time (negated, as the
        // app's first start does); this start then counts the steps after installation as done.
        ZigZagPreference preference = KoinJavaComponent.get(ZigZagPreference.class);
        preference.setInstallTime(-(System.currentTimeMillis() - 7L * 24 * 3600 * 1000));

        // The app is started from the launcher and reaches its main screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("a launcher entry", launch);
        Activity current = build(resolve(app, launch), false);
        long deadline = System.currentTimeMillis() + START_TIMEOUT_MS;
        while (!(current instanceof MainActivity) && System.currentTimeMillis() < deadline) {
            step();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && resolve(app, next) != null) current = build(resolve(app, next), false);
        }
        assertTrue("the start reaches MainActivity, not " + current, current instanceof MainActivity);
        for (int i = 0; i < 40; i++) step();
        while (shadowOf(app).getNextStartedActivity() != null) { /* the start's leftovers */ }

        // What the system reports for the running app: one task, the main screen at its base (on a
        // device this is the task the launcher started).
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        task.baseActivity = new ComponentName(app, MainActivity.class);
        task.topActivity = task.baseActivity;
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        shadowOf(appTask).setTaskInfo(task);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setAppTasks(Collections.singletonList(appTask));

        Route[] routes = {
            new Route("zigzag://open/product_detail?browsing_type=NATIVE_BROWSER&catalog_product_id=100200300",
                    PDPActivity.class, "EXTRA_SHOP_CATALOG_PRODUCT_ID", "100200300"),
            new Route("zigzag://open/search_goods?query=knit",
                    IntegratedSearchActivity.class, "EXTRA_SEARCH_RESULT_INPUT", "knit"),
            new Route("zigzag://open/browser?url=" + Uri.encode("https://shop.example/event/7") + "&title=Event",
                    ZpayBrowserActivity.class, "EXTRA_URL", "https://shop.example/event/7"),
        };
        List<String> failures = new ArrayList<>();
        for (Route route : routes) {
            String reached = open(app, route);
            if (reached != null) failures.add(route.link + ": " + reached);
        }
        assertTrue("links that did not reach their screen:\n  " + String.join("\n  ", failures), failures.isEmpty());
        List<Throwable> escaped = new ArrayList<>();
        for (Throwable e : uncaught) if (!isHostCookieStoreQuirk(e)) escaped.add(e);
        assertTrue("no exception escaped the app: " + escaped, escaped.isEmpty());
    }

    /**
     * Robolectric's cookie store parses every URL as http and throws for "about:blank", which the
     * product page's option sheet loads first; a device's CookieManager answers null for it.
     */
    private static boolean isHostCookieStoreQuirk(Throwable e) {
        StackTraceElement[] stack = e.getStackTrace();
        return e instanceof IllegalArgumentException && stack.length > 0
                && stack[0].getClassName().equals("android.webkit.RoboCookieManager");
    }

    /**
     * Delivers the link as the system does (ACTION_VIEW to the activity that the manifest's intent
     * filter names), builds each screen the app starts, and returns null when the route's screen was
     * built with the route's extra, else what happened instead.
     */
    private String open(Application app, Route route) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(route.link))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent handler = resolve(app, view);
        assertNotNull("an activity of the manifest takes " + route.link, handler);
        assertEquals(DeepLinkHandleActivity.class.getName(), handler.getComponent().getClassName());
        // Opened over the running main screen, in its task: not the task's root.
        build(handler, true);

        List<String> started = new ArrayList<>();
        long deadline = System.currentTimeMillis() + LINK_TIMEOUT_MS;
        while (System.currentTimeMillis() < deadline) {
            step();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) continue;
            Intent target = resolve(app, next);
            started.add(target != null ? target.getComponent().getShortClassName() : next.toString());
            if (target == null || !route.screen.getName().equals(target.getComponent().getClassName())) continue;
            Activity screen;
            try {
                screen = build(target, false);
            } catch (RuntimeException | Error e) {
                e.printStackTrace();
                return route.screen.getSimpleName() + " could not be created: " + e;
            }
            String value = extraOf(screen.getIntent(), route.extra);
            System.out.println(route.link + " -> " + screen.getClass().getSimpleName() + " " + route.extra + "=" + value);
            if (!route.value.equals(value)) {
                return route.screen.getSimpleName() + " opened with " + route.extra + "=" + value + ", not " + route.value;
            }
            if (screen.isFinishing()) return route.screen.getSimpleName() + " closed itself at once";
            return null;
        }
        return "no " + route.screen.getSimpleName() + " started; started: " + started
                + (DeepLinkManager.INSTANCE.isPending() ? "; the link is held back as pending" : "");
    }

    private static String extraOf(Intent intent, String key) {
        Object value = intent.getExtras() == null ? null : intent.getExtras().get(key);
        if (value instanceof SearchResultInput) return ((SearchResultInput) value).getQuery();
        return value == null ? null : value.toString();
    }

    /** The intent with its component set to the app's activity that takes it, or null. */
    private static Intent resolve(Application app, Intent intent) {
        Intent out = new Intent(intent);
        if (out.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(out, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) return null;
            out.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        try {
            String target = app.getPackageManager().getActivityInfo(out.getComponent(), 0).targetActivity;
            if (target != null) out.setComponent(new ComponentName(app, target));
        } catch (PackageManager.NameNotFoundException e) {
            return null; // not in the manifest: a device would refuse the start
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Activity build(Intent intent, boolean overOtherScreens) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        if (overOtherScreens) shadowOf(controller.get()).setIsTaskRoot(false);
        return controller.setup().get();
    }

    /** Runs the main looper in step with the wall clock, so background work and delays go on. */
    private static void step() throws InterruptedException {
        Thread.sleep(STEP_MS);
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        } catch (RuntimeException | Error e) {
            uncaught.add(e);
            System.err.println("thrown on the main thread:");
            e.printStackTrace();
        }
    }
}
