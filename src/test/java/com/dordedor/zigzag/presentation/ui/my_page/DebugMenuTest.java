/*
 * Opens the splash on a device made to look rooted and types two debug codes into the
 * rooted-device sheet. typeDebugCode() and editable() find the sheet's Compose text field through
 * its semantics tree. The test then follows started activities to MainActivity, selects the my
 * page tab and opens the debug menu from its row. Finally it opens the image statistics row of the
 * debug menu's preference list. DebugPreference, held by Koin, is read before and after each code.
 */
package com.dordedor.zigzag.presentation.ui.my_page;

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
import static testing.AppRun.shows;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.image_statistics.ImageStatisticsListActivity;
import com.dordedor.zigzag.presentation.ui.main.MainActivity;
import com.dordedor.zigzag.presentation.ui.splash.SplashActivity;
import com.dordedor.zigzag.preference.async.DebugPreference;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.functions.Function1;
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
 * The debug screens as this build reaches them. On a rooted device the closing sheet takes the
 * debug code; a wrong code leaves debug mode off, the right one turns it on, and the my page tab then
 * has the debug menu (DebugMenuActivity), whose image statistics row opens ImageStatisticsListActivity.
 * This is a production build: the my page has no server or mock server settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DebugMenuTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/account.json");
    }

    @AfterClass
    public static void stopBackend() {
        stopServer();
    }

    @Before
    public void startApp() {
        app();
        // A root manager app is installed: the device is rooted.
        PackageInfo rootManager = new PackageInfo();
        rootManager.packageName = "com.topjohnwu.magisk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(rootManager);
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    /** Types the text into the rooted-device sheet's debug code field. */
    private static void typeDebugCode(String code) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the rooted device sheet", sheet);
        assertTrue(shows(sheet.getWindow().getDecorView(), sheet.getContext().getString(R.string.message_rooted_device)));
        SemanticsNode field = null;
        for (View view : views(sheet.getWindow().getDecorView())) {
            if (view instanceof ViewRootForTest compose) field = editable(compose.getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        assertNotNull("the debug code field", field);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(code, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    }

    /**
     * Depth-first and pre-order: returns the first node, the root included, whose config holds a
     * SetText action, or null when none does.
     */
    private static SemanticsNode editable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = editable(child);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theDebugCodeOnTheRootedSheetOpensTheDebugMenu() throws Exception {
        DebugPreference debug = KoinJavaComponent.get(DebugPreference.class);
        Activity current = open(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        idle(300);
        typeDebugCode("##debug");
        idle(100);
        assertFalse("a wrong code", debug.getDebugMode());
        // SetText replaces "##debug" with this full code rather than adding to it.
        typeDebugCode("##debug@@");
        idle(100);
        assertTrue("the debug code turns debug mode on", debug.getDebugMode());

        // Follows each started activity until one is MainActivity, for at most 25 s. A null from
        // nextStarted just repeats the loop.
        long deadline = System.currentTimeMillis() + 25_000;
        while (!(current instanceof MainActivity) && System.currentTimeMillis() < deadline) {
            Intent next = nextStarted(500);
            if (next != null) current = follow(next);
        }
        assertTrue("the start reaches the main screen: " + current, current instanceof MainActivity);
        MainActivity main = (MainActivity) current;
        idle(500);
        TabLayout tabs = (TabLayout) main.getTabLayoutControllerOf();
        String myPage = main.getString(R.string.main_tab_my_page_name);
        // A tab matches either by its custom view showing the my page name or by its own text.
        // Every matching tab is selected.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getCustomView() != null && shows(tabs.getTabAt(i).getCustomView(), myPage)
                    || myPage.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        View root = main.getWindow().getDecorView();
        String debugMenu = main.getString(R.string.my_page_debug_menu);
        assertTrue("the debug menu row: " + AppRun.texts(root), waitUntil(() -> shows(root, debugMenu), 10_000));
        // A debug build would show these settings, so their absence is part of what this test
        // checks.
        assertFalse("no server settings in a production build", shows(root, main.getString(R.string.server_setting)));
        assertFalse(shows(root, main.getString(R.string.mock_server_setting_title)));
        // Drains the intents left from the start-up, so the nextStarted() after the row click
        // returns the debug menu's intent.
        while (nextStarted(300) != null) { /* what the start left */ }

        Intent menu = null;
        for (View view : views(root)) {
            // Only the first shown matching label is clicked, guarded by menu == null. The walk up
            // stops at the view whose parent is the RecyclerView, which is the row that handles
            // the click.
            if (menu == null && view instanceof TextView label && label.isShown() && label.getText().toString().equals(debugMenu)) {
                View row = view;
                while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
                row.performClick();
                menu = nextStarted(1_000);
            }
        }
        assertNotNull("the debug menu opens", menu);
        assertEquals(DebugMenuActivity.class.getName(), menu.getComponent().getClassName());
        DebugMenuActivity screen = (DebugMenuActivity) follow(menu);
        idle(500);
        PreferenceFragmentCompat list = (PreferenceFragmentCompat) screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The preference key is the same string resource as its title lookup here, so a renamed
        // key fails the not-null check.
        Preference statistics = list.findPreference(screen.getString(R.string.debug_menu_image_usage_statistics));
        assertNotNull("the image statistics row", statistics);
        statistics.performClick();
        Intent started = nextStarted(3_000);
        assertEquals(ImageStatisticsListActivity.class.getName(), started.getComponent().getClassName());
        // Launching the statistics screen before assertNothingEscaped() checks that its start
        // raises nothing.
        follow(started);
        idle(300);
        AppRun.assertNothingEscaped();
    }
}
