package com.dordedor.zigzag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import com.dordedor.zigzag.presentation.ui.main.MainActivity;
import com.pelribex.design.z_components.product.base.ProductBase;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendServer;
import testing.AppRun;

/**
 * The app's start as a person sees it: the real Application from the manifest (ZigZag), the launcher
 * activity, the splash going on to the main screen with its tabs, against the stand-in backend that
 * zigzag.server.url points the app at, holding the data file that zigzag.standin.data names (the
 * sample data of stubs/standin when none is given); the home tab shows the data's products with
 * their images. With -Dlink=zigzag://open/... the link is then opened the way
 * the manifest routes it, and the started screens are followed to the one it reaches. The reached
 * screen is saved to target/start/screen.png and its visible texts are printed.
 *
 *     mvn -B test -Dtest=AppStartTest [-Dlink=zigzag://open/...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppStartTest {
    /** The splash waits up to 15 s for the metadata; a little more is allowed. */
    private static final long START_TIMEOUT_MS = 25_000;
    private static final long LINK_TIMEOUT_MS = 15_000;
    /** Time given to the reached screen to load its first page before the screenshot. */
    private static final long SETTLE_MS = 3_000;
    private static final long STEP_MS = 50;
    /** Glide's cross-fade takes 300 ms. */
    private static final long FADE_MS = 500;
    private static final int MAX_HOPS = 10;

    private static BackendServer server;
    private static Thread.UncaughtExceptionHandler previousHandler;
    /** What the app lets escape: on a device each of these would end the app. */
    private static final List<Throwable> uncaught = new CopyOnWriteArrayList<>();

    /** Activities built so far, by class name, latest last. */
    private final Map<String, ActivityController<? extends Activity>> built = new LinkedHashMap<>();

    /** Set when the start used the sample data file because no data file was given. */
    private static boolean sampleData;

    @BeforeClass
    public static void startServer() throws Exception {
        // Without a data file of its own the start runs against the sample data that stubs/ ships.
        if (System.getProperty("zigzag.standin.data") == null) {
            System.setProperty("zigzag.standin.data", new File(System.getProperty("basedir", System.getProperty("user.dir")),
                    "stubs/standin/sample-data.json").getPath());
            sampleData = true;
        }
        server = BackendServer.start();
        System.setProperty("zigzag.server.url", server.url());
        // ZigZag hands uncaught exceptions to the handler it finds, or ends the process when there is
        // none; this handler keeps the test JVM alive and lets the test report them.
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
        if (sampleData) System.clearProperty("zigzag.standin.data");
        server.close();
    }

    @Test
    public void startsAtTheMainScreenWithItsTabsAndOpensTheGivenLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("the manifest's Application", ZigZag.class, app.getClass());
        // The splash asks for the notification permission on API 33+ when it is not granted; a
        // device where it was granted goes on without the system dialog.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // On a device the manifest's startup provider initializes WorkManager; Robolectric installs
        // no content provider, so the test does that step.
        WorkManager.initialize(app, new Configuration.Builder().build());

        // 1. The launcher: what the home screen starts, the enabled MAIN/LAUNCHER entry of the
        // manifest (its disabled activity-aliases left out).
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo launcher = null;
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launch, 0)) {
            if (info.activityInfo.enabled) {
                launcher = info.activityInfo;
                break;
            }
        }
        assertNotNull("an enabled MAIN/LAUNCHER activity in the manifest", launcher);
        launch.setClassName(app, launcher.targetActivity != null ? launcher.targetActivity : launcher.name);
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        Activity current = build(launch);
        System.out.println("launcher: " + current.getClass().getName());

        // 2. The splash goes on by itself; follow the screens it starts until the main screen.
        current = follow(app, current, START_TIMEOUT_MS, a -> a instanceof MainActivity);
        if (!(current instanceof MainActivity)) {
            report(current);
            fail("the start did not reach MainActivity; it stopped at " + describe(current) + failures());
        }
        MainActivity main = (MainActivity) current;
        idleFor(SETTLE_MS);
        try {
            assertMainScreenWithTabs(main);
            assertHomeTabShowsTheDataProducts(main);
        } catch (AssertionError e) {
            report(main);
            throw e;
        }

        // 3. A deep link, as the system delivers a zigzag:// link: ACTION_VIEW to the activity the
        // manifest's intent filter names.
        String link = System.getProperty("link", "").trim();
        if (!link.isEmpty()) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setPackage(app.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ResolveInfo target = app.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
            assertNotNull("an activity of the manifest takes " + link, target);
            view.setComponent(new ComponentName(app, activityClassOf(app,
                    new ComponentName(target.activityInfo.packageName, target.activityInfo.name))));
            System.out.println("link " + link + " -> " + view.getComponent().getClassName());
            current = build(view);
            current = follow(app, current, LINK_TIMEOUT_MS, a -> false);
            idleFor(SETTLE_MS);
        }

        report(current);
        assertTrue("no exception escaped the app:" + failures(), uncaught.isEmpty());
    }

    // ---------------------------------------------------------------- the main screen

    private static void assertMainScreenWithTabs(MainActivity main) {
        View tabLayout = main.findViewById(R.id.tabLayout);
        assertNotNull("the bottom navigation (R.id.tabLayout)", tabLayout);
        assertTrue("the bottom navigation is shown", tabLayout.isShown());
        TabLayout tabs = (TabLayout) tabLayout;
        // No dynamic tab without a page from the server: home, shops, category, saved, my page.
        int[] names = {
            R.string.main_tab_home_name, R.string.main_tab_shops_name, R.string.main_tab_category_name,
            R.string.main_tab_my_goods_name, R.string.main_tab_my_page_name,
        };
        assertEquals("tabs", names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            List<String> texts = new ArrayList<>();
            if (tab.getCustomView() != null) collectViewTexts(tab.getCustomView(), texts, false);
            if (tab.getText() != null) texts.add(tab.getText().toString());
            assertTrue("tab " + i + " shows " + main.getString(names[i]) + ": " + texts,
                    texts.contains(main.getString(names[i])));
        }
        ViewPager pager = main.findViewById(R.id.vpMain);
        assertNotNull("the tab pages (R.id.vpMain)", pager);
        assertNotNull("the pages have an adapter", pager.getAdapter());
        assertEquals("one page per tab", names.length, pager.getAdapter().getCount());
        assertEquals("the start opens the home tab", 0, pager.getCurrentItem());
        assertEquals("the home tab is selected", 0, tabs.getSelectedTabPosition());
    }

    /**
     * The home tab lists the data's products: its page shows the names of the products that the
     * data holds on sale (the home main page lists them in the data's order), and the first two
     * cards show their images as the stand-in serves them.
     */
    private static void assertHomeTabShowsTheDataProducts(MainActivity main) throws Exception {
        List<JsonObject> onSale = new ArrayList<>();
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(System.getProperty("zigzag.standin.data")))).getAsJsonObject();
        for (JsonElement product : data.has("products") ? data.getAsJsonArray("products") : new JsonArray()) {
            JsonObject p = product.getAsJsonObject();
            if (!p.has("sales_status") || p.get("sales_status").getAsString().equals("ON_SALE")) onSale.add(p);
        }
        assertTrue("the data holds products on sale", !onSale.isEmpty());
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        List<String> texts = new ArrayList<>();
        collectViewTexts(home.requireView(), texts, true);
        String first = onSale.get(0).get("name").getAsString();
        assertTrue("the home tab shows " + first + ": " + texts, texts.contains(first));
        for (JsonObject product : onSale.subList(0, Math.min(2, onSale.size()))) assertCardShowsItsImage(home.requireView(), product);
    }

    /** The product's card holds the decoded image that the stand-in serves for the product's image_url. */
    private static void assertCardShowsItsImage(View page, JsonObject product) throws Exception {
        String name = product.get("name").getAsString();
        ProductBase onScreen = null;
        for (View view : AppRun.views(page)) {
            if (onScreen != null || !(view instanceof TextView text && name.contentEquals(text.getText()))) continue;
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                // The card on the screen (its texts may stand below the screen's edge), not one of the tab's pages beside it.
                if (parent instanceof ProductBase card && card.getGlobalVisibleRect(new Rect())) onScreen = card;
            }
        }
        assertNotNull("the card of " + name, onScreen);
        ImageView image = onScreen.getProductImageView();
        assertEquals("the image of " + name + " takes the card's width", onScreen.getWidth() - onScreen.getPaddingLeft() - onScreen.getPaddingRight(), image.getWidth());
        URL served = new URL(product.get("image_url").getAsString().replace("https://img.example/", server.url() + "/images/"));
        Bitmap expected;
        try (InputStream in = served.openStream()) {
            expected = BitmapFactory.decodeStream(in);
        }
        long deadline = System.currentTimeMillis() + 10_000;
        while (AppRun.bitmapOf(image) == null && System.currentTimeMillis() < deadline) step();
        Bitmap shown = AppRun.bitmapOf(image);
        assertNotNull("the card of " + name + " holds a bitmap: " + image.getDrawable(), shown);
        assertEquals("the card of " + name + " shows " + served, Integer.toHexString(expected.getPixel(0, 0)),
                Integer.toHexString(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
    }

    // ---------------------------------------------------------------- following the started screens

    private interface Goal {
        boolean reached(Activity activity);
    }

    /**
     * Runs the main looper in step with the clock and builds each activity that the app starts,
     * until the goal holds, nothing more is started and the timeout passes, or MAX_HOPS screens were
     * built. Returns the screen the user would be looking at.
     */
    private Activity follow(Application app, Activity current, long timeoutMs, Goal goal) throws Exception {
        int hops = 0;
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!goal.reached(current) && System.currentTimeMillis() < deadline && hops < MAX_HOPS) {
            step();
            answerPermissionRequest(current);
            // Robolectric hands back the started activities newest first; they are followed in the
            // order the app started them, so the last started is the screen reached.
            List<Intent> newestFirst = new ArrayList<>();
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) newestFirst.add(i);
            for (int k = newestFirst.size() - 1; k >= 0; k--) started.add(newestFirst.get(k));
            Intent next = started.poll();
            if (next == null) continue;
            ComponentName component = next.getComponent();
            if (component == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
                if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                    System.out.println("started outside the app (not followed): " + next);
                    continue;
                }
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
            next.setComponent(new ComponentName(app, activityClassOf(app, component)));
            System.out.println(describe(current) + " started " + next.getComponent().getClassName()
                    + (next.getData() != null ? " " + next.getData() : ""));
            try {
                current = deliver(next);
            } catch (RuntimeException | Error e) {
                // The started screen could not be created: on a device the app would end here.
                uncaught.add(e);
                System.err.println(next.getComponent().getClassName() + " could not be created:");
                e.printStackTrace();
                break;
            }
            hops++;
            deadline = Math.max(deadline, System.currentTimeMillis() + 5_000);
        }
        return topmost(current);
    }

    /** Screens the app started that are not followed yet, in the order it started them. */
    private final Deque<Intent> started = new ArrayDeque<>();

    /** A single-top or clear-top start of a screen that is still open goes to it as a new intent. */
    private Activity deliver(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        ActivityController<? extends Activity> open = built.get(name);
        boolean reuse = (intent.getFlags() & (Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)) != 0;
        if (open != null && reuse && !open.get().isFinishing() && !open.get().isDestroyed()) {
            open.newIntent(intent).resume();
            built.remove(name);
            built.put(name, open);
            return open.get();
        }
        return build(intent);
    }

    @SuppressWarnings("unchecked")
    private Activity build(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        built.remove(cls.getName());
        built.put(cls.getName(), controller);
        return controller.get();
    }

    /** The latest built screen that is still open, or the given one. */
    private Activity topmost(Activity fallback) {
        Activity top = null;
        for (ActivityController<? extends Activity> c : built.values()) {
            if (!c.get().isFinishing() && !c.get().isDestroyed()) top = c.get();
        }
        return top != null ? top : fallback;
    }

    /** Permission requests already answered, by identity. */
    private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Answers a runtime permission request as a user who allows it: the system dialog that
     * Robolectric records but never shows, and whose answer the app would otherwise wait for.
     */
    private void answerPermissionRequest(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || !answered.add(request) || activity.isFinishing()) return;
        int[] results = new int[request.requestedPermissions.length]; // PERMISSION_GRANTED
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        System.out.println(describe(activity) + " asked for " + String.join(", ", request.requestedPermissions) + " (allowed)");
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Advances the main looper's clock with the wall clock, so delays and timeouts run as on a device. */
    private static void step() throws InterruptedException {
        Thread.sleep(STEP_MS);
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        } catch (RuntimeException | Error e) {
            // A task of the main thread threw: on a device the app would end here. Kept, so the
            // run still shows where the start got to; the test fails at its end.
            uncaught.add(e);
            System.err.println("thrown on the main thread:");
            e.printStackTrace();
        }
    }

    private static void idleFor(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += STEP_MS) step();
    }

    /** The activity class behind a component, following an activity-alias to its target. */
    private static String activityClassOf(Application app, ComponentName component) {
        try {
            ActivityInfo info = app.getPackageManager().getActivityInfo(component, 0);
            return info.targetActivity != null ? info.targetActivity : component.getClassName();
        } catch (PackageManager.NameNotFoundException e) {
            // Not in the manifest: Robolectric still builds it, a device would refuse the start.
            System.out.println("not declared in the manifest: " + component.getClassName());
            return component.getClassName();
        }
    }

    // ---------------------------------------------------------------- screenshot and texts

    /** Saves the screen (with any dialog shown over it) and prints its visible texts. */
    private static void report(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only the reached screen's own dialogs: a finished screen's window is gone on a device.
            if (dialog.isShowing() && dialog.getWindow() != null && dialog.getOwnerActivity() == activity) dialogs.add(dialog);
        }

        File png = new File(System.getProperty("basedir", System.getProperty("user.dir")), "target/start/screen.png");
        png.getParentFile().mkdirs();
        // A device draws frames as the screen changes, Robolectric draws none: an image's cross-fade,
        // which starts at the first frame that draws it, is given one frame and its time.
        screenshot(decor, dialogs);
        idleFor(FADE_MS);
        Bitmap bitmap = screenshot(decor, dialogs);
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("screen: " + describe(activity) + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ") -> " + png);
        List<String> texts = new ArrayList<>();
        collectViewTexts(decor, texts, true);
        for (Dialog dialog : dialogs) {
            texts.add("[dialog " + dialog.getClass().getName() + "]");
            collectViewTexts(dialog.getWindow().getDecorView(), texts, true);
        }
        System.out.println("visible texts:");
        for (String text : texts) System.out.println("  " + text);
    }

    private static Bitmap screenshot(View decor, List<Dialog> dialogs) {
        int width = decor.getWidth();
        int height = decor.getHeight();
        if (width <= 0 || height <= 0) {
            // Not laid out by a window traversal yet: lay it out at the display size.
            width = decor.getResources().getDisplayMetrics().widthPixels;
            height = decor.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog dialog : dialogs) {
            View view = dialog.getWindow().getDecorView();
            if (view.getWidth() <= 0 || view.getHeight() <= 0) continue;
            canvas.drawColor(0x99000000); // the dim behind a dialog
            int gravity = dialog.getWindow().getAttributes().gravity;
            int left = (width - view.getWidth()) / 2;
            int top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                    ? height - view.getHeight()
                    : (height - view.getHeight()) / 2;
            int save = canvas.save();
            canvas.translate(left, top);
            view.draw(canvas);
            canvas.restoreToCount(save);
        }
        return bitmap;
    }

    /** Texts of shown TextViews, and of the Compose content in the tree, in drawing order. */
    private static void collectViewTexts(View view, List<String> out, boolean onlyShown) {
        if (onlyShown && !view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewRootForTest) {
            try {
                collectComposeTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
            } catch (RuntimeException e) {
                out.add("[compose texts unreadable: " + e + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectViewTexts(group.getChildAt(i), out, onlyShown);
        }
    }

    private static void collectComposeTexts(SemanticsNode node, List<String> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (text.getText().trim().length() > 0) out.add(text.getText());
            }
        }
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
            String text = node.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText();
            if (text.trim().length() > 0) out.add(text);
        }
        for (SemanticsNode child : node.getChildren()) collectComposeTexts(child, out);
    }

    private static String describe(Activity activity) {
        return activity == null ? "nothing" : activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : "");
    }

    private static String failures() {
        StringBuilder text = new StringBuilder();
        for (Throwable e : uncaught) text.append("\n  ").append(e);
        return text.toString();
    }
}
