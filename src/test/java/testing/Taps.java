package testing;

import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.follow;
import static testing.AppRun.nextStarted;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandleActivity;
import com.dordedor.zigzag.presentation.ui.main.MainActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;

/**
 * What a user does beyond AppRun's screens: a zigzag:// link delivered to the running app, and a
 * tap on what shows a text or has an id, in whichever window (screen, dialog, sheet) shows it.
 */
public final class Taps {
    private Taps() {}

    /**
     * The screen of the class that the link opens, as the system delivers the link to the app's
     * link handler while the app runs (its task reported with the main screen at its base).
     */
    public static <T extends Activity> T link(String uri, Class<T> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        task.baseActivity = new ComponentName(app, MainActivity.class);
        task.topActivity = task.baseActivity;
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        shadowOf(appTask).setTaskInfo(task);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(appTask));
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setClassName(app, DeepLinkHandleActivity.class.getName());
        ActivityController<DeepLinkHandleActivity> controller = Robolectric.buildActivity(DeepLinkHandleActivity.class, view);
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup();
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            Intent started = nextStarted(15_000);
            if (started == null) break;
            seen.add(started.getComponent().getShortClassName());
            if (started.getComponent().getClassName().equals(screen.getName())) return screen.cast(follow(started));
            if (!started.getComponent().getClassName().equals(DeepLinkHandleActivity.class.getName())) follow(started);
        }
        throw new AssertionError("the link " + uri + " opens " + seen + ", not " + screen.getSimpleName());
    }

    /** The app's windows (screens, dialogs, sheets), the newest last. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(instance));
    }

    /** The texts shown in all windows. */
    public static List<String> windowTexts() throws Exception {
        List<String> out = new ArrayList<>();
        for (View window : windows()) out.addAll(AppRun.texts(window));
        return out;
    }

    /** Taps the shown view with the id in the newest window that has one; whether it took the tap. */
    public static boolean clickId(int id) throws Exception {
        List<View> windows = windows();
        for (int w = windows.size() - 1; w >= 0; w--) {
            View view = windows.get(w).findViewById(id);
            if (view != null && view.isShown()) return view.performClick();
        }
        return false;
    }

    /**
     * Taps what shows the text (a view, or the clickable Compose node around the text) in the
     * newest window that shows it; whether something took the tap.
     */
    public static boolean clickText(String text) throws Exception {
        List<View> windows = windows();
        for (int w = windows.size() - 1; w >= 0; w--) {
            for (View view : AppRun.views(windows.get(w))) {
                if (!view.isShown()) continue;
                if (view instanceof TextView shown && text.contentEquals(shown.getText())) {
                    for (View v = view; v != null; v = v.getParent() instanceof View parent ? parent : null) {
                        if (v.hasOnClickListeners()) return v.performClick();
                    }
                }
                if (view instanceof ViewRootForTest compose) {
                    for (SemanticsNode node = find(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text); node != null; node = node.getParent()) {
                        AccessibilityAction<Function0<Boolean>> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                        if (click != null && click.getAction() != null) return click.getAction().invoke();
                    }
                }
            }
        }
        return false;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().contains(text)) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
