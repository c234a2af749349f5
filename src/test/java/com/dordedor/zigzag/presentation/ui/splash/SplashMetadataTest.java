/*
 * Robolectric test that drives the splash twice against a test server started with the start JSON
 * resource. startPastTheNotice is the shared path: it clears pending starts, launches the splash,
 * waits for the notice dialog, checks its text, clicks its button and returns the first start that
 * is not MainActivity. The test follows the first result into the onboarding browser, presses
 * back, and reads the package manager's enabled states for the launcher components. The second
 * call depends on the first run having left the onboarding unfinished, so the two must run in this
 * order.
 */
package com.dordedor.zigzag.presentation.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.shows;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import com.dordedor.zigzag.presentation.ui.onboarding.OnboardingActivity;
import com.dordedor.zigzag.presentation.ui.onboarding.OnboardingFullScreenSimpleBrowserActivity;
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
 * What the splash does with the metadata the stand-in serves: the notice popup, then the
 * dismissible onboarding page over the main screen; leaving it switches the launcher icon to the
 * season's alias that metadata names; on the next start the unfinished onboarding opens again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SplashMetadataTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/start.json");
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
        endApp();
    }

    /**
     * The splash from the launcher, with its notice popup answered with its button; what the splash
     * starts next, besides the main screen.
     */
    private static Intent startPastTheNotice() throws Exception {
        // Empties the starts an earlier splash run left behind, so the search below sees only this
        // run's.
        while (nextStarted(100) != null) { /* what an earlier start left */ }
        Application app = RuntimeEnvironment.getApplication();
        open(SplashActivity.class, new Intent(app, SplashActivity.class));
        // getLatestDialog is null until a dialog exists, so it is null-checked before isShowing.
        assertTrue("the notice popup", waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20_000));
        Dialog notice = ShadowDialog.getLatestDialog();
        // On failure, the message lists every text in the dialog.
        assertTrue(AppRun.texts(notice.getWindow().getDecorView()).toString(), shows(notice.getWindow().getDecorView(), "Winter maintenance"));
        for (View view : views(notice.getWindow().getDecorView())) {
            // Clicks every TextView whose text is exactly Got it; the loop does not stop at the
            // first match.
            if (view instanceof TextView button && button.getText().toString().equals("Got it")) view.performClick();
        }
        Intent found = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (found == null && System.currentTimeMillis() < deadline) {
            Intent next = nextStarted(500);
            // MainActivity is skipped by class-name suffix; the first other start is returned.
            if (next != null && !next.getComponent().getClassName().endsWith(".MainActivity")) found = next;
        }
        assertNotNull("the splash goes on after the notice", found);
        return found;
    }

    @Test
    public void noticeThenTheOnboardingPageWhoseExitAppliesTheSeasonIconAndNextStartResumesTheOnboarding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent onboarding = startPastTheNotice();
        assertEquals(OnboardingFullScreenSimpleBrowserActivity.class.getName(), onboarding.getComponent().getClassName());
        OnboardingFullScreenSimpleBrowserActivity page = (OnboardingFullScreenSimpleBrowserActivity) follow(onboarding);
        // The address is read from the page's own WebView through its binding.
        assertEquals("https://shop.example/onboarding/home", shadowOf(page.binding.webView).getLastLoadedUrl());

        // Back goes through the OnBackPressedDispatcher, so any callbacks the screen registered
        // there run.
        page.getOnBackPressedDispatcher().onBackPressed();
        AppRun.idle(300);
        PackageManager packages = app.getPackageManager();
        // The season alias is named as a string, not a class reference: it must now be enabled and
        // SplashActivity's own entry disabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packages.getComponentEnabledSetting(
                new ComponentName(app, "com.dordedor.zigzag.presentation.ui.splash.SpringSaleActivity")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packages.getComponentEnabledSetting(
                new ComponentName(app, SplashActivity.class.getName())));

        // The next start: the onboarding the user entered and left unfinished opens again.
        Intent again = startPastTheNotice();
        // This time the splash starts OnboardingActivity instead of the full-screen browser, with
        // the onboarding address in its extras.
        assertEquals(OnboardingActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(String.valueOf(again.getExtras()), String.valueOf(again.getExtras()).contains("https://shop.example/onboarding"));
        AppRun.assertNothingEscaped();
    }
}
