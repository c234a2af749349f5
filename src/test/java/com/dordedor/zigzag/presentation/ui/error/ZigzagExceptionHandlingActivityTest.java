/*
 * Starts the error screen with an error-text extra, lets the main looper run, then checks it three
 * ways: the theme's colorPrimary matches the theme_primary colour, the Compose semantics tree
 * holds the title, subtitle and retry texts from string resources, and clicking the first
 * clickable node starts SplashActivity in a fresh task. The helpers walk two trees depth first:
 * findComposeRoot searches the views for the Compose host, while collectTexts and findClickable
 * walk its semantics nodes, parents before children.
 */
package com.dordedor.zigzag.presentation.ui.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.core.content.ContextCompat;
import com.dordedor.zigzag.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The error screen that the crash handler opens: its texts, theme and retry come from the app's resources and launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZigzagExceptionHandlingActivityTest {
    @Test
    public void showsResourceTextsInTheAppThemeAndRetryRestartsAtTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ZigzagExceptionHandlingActivity.class).putExtra("ERROR_TEXT", "java.lang.IllegalStateException");
        ZigzagExceptionHandlingActivity activity = Robolectric.buildActivity(ZigzagExceptionHandlingActivity.class, intent).setup().get();
        // Runs posted main-thread work so the content is composed before the theme and semantics
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        TypedValue primary = new TypedValue();
        // With resolveRefs true, a colour reference resolves to its packed ARGB value in data;
        // false would mean the theme lacks the attribute.
        assertTrue(activity.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true));
        assertEquals(ContextCompat.getColor(activity, R.color.theme_primary), primary.data);

        // The unmerged tree keeps each node's own text instead of folding children into a
        // clickable parent, so the button's label stays a separate entry.
        SemanticsNode root = findComposeRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.exception_handling_title)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.exception_handling_sub_title)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.exception_handling_retry_button)));

        // The first node in preorder that carries a click action; the test takes it to be the
        // retry button.
        SemanticsNode retry = findClickable(root);
        assertNotNull(retry);
        // Calls the node's click lambda directly rather than dispatching a touch event.
        retry.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();

        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dordedor.zigzag.presentation.ui.splash.SplashActivity", restart.getComponent().getClassName());
        // The mask keeps only these two flags, so extra flags on the intent don't matter, but both
        // must be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    private static ViewRootForTest findComposeRoot(View view) {
        // Returns the first match depth first, or null when no view in the subtree hosts Compose.
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = findComposeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collectTexts(SemanticsNode node, List<String> out) {
        // Nodes without a Text property add nothing; a node with several strings adds them all in
        // order.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(text.getText());
        }
        for (SemanticsNode child : node.getChildren()) collectTexts(child, out);
    }

    private static SemanticsNode findClickable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findClickable(child);
            if (found != null) return found;
        }
        return null;
    }
}
