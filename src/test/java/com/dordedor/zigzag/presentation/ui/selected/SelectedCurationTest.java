/*
 * Runs one Robolectric test of the Selected curation screen. The class hooks start the backend
 * from standin/ddp.json once and stop it after all tests, and the per-test hooks start and end the
 * app around each test. The test opens the screen through its own create intent and waits for the
 * products to render. It then reads the shown texts once to check the order of two products and
 * the absence of two others.
 */
package com.dordedor.zigzag.presentation.ui.selected;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.waitUntil;

import android.view.View;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import java.util.List;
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
 * The Selected curation screen (SelectedActivity as its link opens it) against the stand-in
 * holding standin/ddp.json: its DDP page's Selected product card group shows the selected shop's
 * products on sale, most sold first; other shops' products and sold-out ones stay out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SelectedCurationTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/ddp.json");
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

    @Test
    public void theCurationShowsTheSelectedShopsProducts() throws Exception {
        // Built with the screen's companion createIntent, as its link would open it, with the
        // "selected-home" argument, the "Selected" title and a slide-up transition.
        SelectedActivity selected = open(SelectedActivity.class, SelectedActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "selected-home", null, null, "Selected", true, ScreenTransition.EnterSlideUpExitFadeOut));
        View root = selected.getWindow().getDecorView();
        // Waits up to 10 seconds for the cardigan, the later of the two ordered products, so the
        // list has loaded before the order is read; on failure the message carries every shown
        // text.
        assertTrue(texts(root).toString(), waitUntil(() -> texts(root).contains("Mohair cardigan"), 10_000));
        List<String> shown = texts(root);
        // indexOf gives -1 when a text is absent, so the backpack >= 0 check keeps a missing
        // backpack from passing as "before"; for example, backpack at 2 and cardigan at 5 passes,
        // while backpack at -1 fails.
        int backpack = shown.indexOf("Canvas backpack");
        assertTrue("the most sold first: " + shown, backpack >= 0 && backpack < shown.indexOf("Mohair cardigan"));
        assertFalse("another shop's", shown.contains("Fisherman sweater"));
        assertFalse("sold out", shown.contains("Merino sweater"));
        AppRun.assertNothingEscaped();
    }
}
