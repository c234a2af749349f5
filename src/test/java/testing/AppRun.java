package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import com.dordedor.zigzag.ZigZag;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkManager;
import com.dordedor.zigzag.service.AccountService;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import standin.BackendServer;

/**
 * What the tests share: the stand-in backend with a test's data file, the real app from the
 * manifest as a device has it after its startup providers ran, the main looper run with the clock,
 * screens opened and followed as the app starts them, and what they show.
 */
public final class AppRun {
    private static final long STEP_MS = 50;
    /** What the app let escape: on a device each of these would end the app. */
    public static final List<Throwable> uncaught = new CopyOnWriteArrayList<>();
    public static BackendServer server;
    private static Thread.UncaughtExceptionHandler previousHandler;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private AppRun() {}

    /**
     * Starts the stand-in backend with the data file of the test (a resource path such as
     * "standin/catalogue.json", or null for no data) and points the app at it. From @BeforeClass.
     */
    public static BackendServer startServer(String dataResource) throws Exception {
        if (dataResource != null) {
            URL url = AppRun.class.getClassLoader().getResource(dataResource);
            if (url == null) throw new IllegalArgumentException("no test resource " + dataResource);
            System.setProperty("zigzag.standin.data", new File(url.toURI()).getPath());
        }
        server = BackendServer.start();
        System.setProperty("zigzag.server.url", server.url());
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // ZigZag ends the process on an uncaught exception when no handler is set; this one keeps
        // the JVM alive and lets the test report it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            uncaught.add(e);
            System.err.println("uncaught in " + thread.getName() + ":");
            e.printStackTrace();
        });
        return server;
    }

    /** From @AfterClass. */
    public static void stopServer() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        System.clearProperty("zigzag.server.url");
        System.clearProperty("zigzag.standin.data");
        server.close();
    }

    /**
     * The real app from the manifest, with what its startup providers do on a device (Robolectric
     * installs none): WorkManager initialized. The notification permission is granted, as on a
     * device where the user allowed it. From @Before, or at the start of the test.
     */
    public static ZigZag app() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("the manifest's Application", ZigZag.class, app.getClass());
        // What a previous run's threads threw after it ended (Koin stopped) belongs to that run.
        uncaught.clear();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        WorkManager.initialize(app, new Configuration.Builder().build());
        return (ZigZag) app;
    }

    /**
     * Ends what one app run leaves in the process (on a device the process would end): the screens,
     * Koin, WorkManager. From @After, so that a class can hold several tests.
     */
    public static void endApp() throws Exception {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished
            }
        }
        opened.clear();
        // Robolectric ends the app (onTerminate clears the deep-link handler) after this: the
        // handler takes what it needs from Koin when first used, so it is used before Koin stops.
        DeepLinkManager.INSTANCE.isSaved();
        GlobalContext.INSTANCE.stopKoin();
        Class<?> impl = Class.forName("androidx.work.impl.WorkManagerImpl");
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = impl.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * Signs the account in as the email login screen does (the app's AccountService.login against
     * the stand-in, which keeps the session), for tests of what a signed-in user reaches. After app().
     */
    public static void signIn(String email, String password) throws Exception {
        AccountService service = KoinJavaComponent.get(AccountService.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> service.login(email, password, done));
    }

    /** Runs the main looper in step with the wall clock for ms, as a device's time passes. */
    public static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += STEP_MS) {
            Thread.sleep(STEP_MS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        }
    }

    /** Runs the main looper until the condition holds or the timeout passes; whether it holds. */
    public static boolean waitUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) return false;
            idle(STEP_MS);
        }
        return true;
    }

    /** Creates, starts and resumes a screen for the intent, as the system does for a start. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The next screen the app starts within the timeout, or null. */
    public static Intent nextStarted(long timeoutMs) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** Opens the screen that the intent started (as its component names it). */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent started) throws Exception {
        return open((Class<? extends Activity>) Class.forName(started.getComponent().getClassName()), started);
    }

    /** A view and all views under it. */
    public static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(views(group.getChildAt(i)));
        }
        return out;
    }

    /** The texts a person sees under the view: shown TextViews and Compose text, in drawing order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View view : views(root)) {
            if (!view.isShown()) continue;
            if (view instanceof TextView text && text.getText() != null && !text.getText().toString().isBlank()) {
                out.add(text.getText().toString());
            }
            if (view instanceof ViewRootForTest compose) {
                composeTexts(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
            }
        }
        return out;
    }

    /**
     * The texts a person reads under the view scrolling its lists down to their end: each shown list
     * that scrolls is read from its top (a focused row may have scrolled it: Robolectric's window is
     * not in touch mode), a screen at a time (a row on two screens is read twice), then left at its top.
     */
    public static List<String> textsDown(View root) {
        List<String> out = texts(root);
        for (View view : views(root)) {
            if (!(view instanceof RecyclerView list) || !list.isShown()) continue;
            if (!list.canScrollVertically(1) && !list.canScrollVertically(-1)) continue;
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            out.addAll(texts(root));
            for (int screens = 0; screens < 50 && list.canScrollVertically(1); screens++) {
                list.scrollBy(0, list.getHeight());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
                out.addAll(texts(root));
            }
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        }
        return out;
    }

    /** The bitmap an image view shows (the image that a cross-fade ends on), or null. */
    public static Bitmap bitmapOf(ImageView image) {
        Drawable drawable = image.getDrawable();
        if (drawable instanceof LayerDrawable layers) drawable = layers.getDrawable(layers.getNumberOfLayers() - 1);
        return drawable instanceof BitmapDrawable bitmap ? bitmap.getBitmap() : null;
    }

    /**
     * Waits until the image view shows a bitmap and asserts that it is the colour of the image that
     * the data names https://img.example/{name} (the stand-in serves it as one solid colour).
     */
    public static void assertShowsServedImage(ImageView image, String name) throws Exception {
        Bitmap served;
        try (InputStream in = new URL(server.url() + "/images/" + name).openStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        assertTrue(name + " loads into " + image + ": " + image.getDrawable(), waitUntil(() -> bitmapOf(image) != null, 10_000));
        Bitmap shown = bitmapOf(image);
        // Its first pixel: without native graphics (@GraphicsMode) a bitmap that Glide scaled holds
        // the image unscaled at its top left only.
        assertEquals(image + " shows " + name, Integer.toHexString(served.getPixel(0, 0)), Integer.toHexString(shown.getPixel(0, 0)));
    }

    private static void composeTexts(SemanticsNode node, List<String> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (!text.getText().isBlank()) out.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) composeTexts(child, out);
    }

    /** The screen's texts once it shows the expected one. */
    public static List<String> shownOnce(Activity screen, String expected) throws Exception {
        View root = screen.getWindow().getDecorView();
        assertTrue(texts(root).toString(), waitUntil(() -> texts(root).contains(expected), 10_000));
        return texts(root);
    }

    /** Asserts that the expected texts stand in the list in that order (others may stand between). */
    public static void assertInOrder(List<String> texts, String... expected) {
        int from = 0;
        for (String text : expected) {
            int at = texts.subList(from, texts.size()).indexOf(text);
            assertTrue(text + " after position " + from + " in " + texts, at >= 0);
            from += at + 1;
        }
    }

    public static boolean shows(View root, String part) {
        for (String text : texts(root)) if (text.contains(part)) return true;
        return false;
    }

    /** The text of the last toast shown (the app's toasts carry it in their own view), or null. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return String.valueOf(ShadowToast.getTextOfLatestToast());
        return String.join(" ", texts(toast.getView()).isEmpty() ? allTexts(toast.getView()) : texts(toast.getView()));
    }

    private static List<String> allTexts(View root) {
        List<String> out = new ArrayList<>();
        for (View view : views(root)) if (view instanceof TextView text) out.add(text.getText().toString());
        return out;
    }

    public static void assertNothingEscaped() {
        // Koin and the WorkManager database live for the whole of an app run; a thread that finds
        // them stopped or closed is one that a previous run (ended by endApp) left behind.
        uncaught.removeIf(e -> e instanceof IllegalStateException
                && (String.valueOf(e.getMessage()).contains("KoinApplication has not been started")
                        || String.valueOf(e.getMessage()).contains("androidx.work.workdb' is not open")));
        assertTrue("no exception escaped the app: " + uncaught, uncaught.isEmpty());
    }
}
