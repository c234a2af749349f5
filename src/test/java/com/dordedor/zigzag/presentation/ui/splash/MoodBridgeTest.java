/*
 * Robolectric test that launches the splash against a test server started with the mood JSON
 * resource. It collects every activity start the splash makes, in order, until it has seen both a
 * SaleActivity and a MainActivity start or the time limit passes. Keeping the list, rather than
 * taking the first start, lets other starts come before or between the two, and the list is
 * printed in the failure messages.
 */
package com.dordedor.zigzag.presentation.ui.splash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;

import android.content.Intent;
import com.dordedor.zigzag.presentation.ui.home.sale.SaleActivity;
import com.dordedor.zigzag.presentation.ui.main.MainActivity;
import java.util.ArrayList;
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
 * The activity mood bridge: while the metadata's bridge runs, the splash opens its link (a sale tab
 * here) and then the main screen, instead of going straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MoodBridgeTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/mood.json");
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
    public void theSplashOpensTheBridgeLinkAndThenTheMainScreen() throws Exception {
        open(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        List<Intent> started = new ArrayList<>();
        Intent sale = null;
        Intent main = null;
        long deadline = System.currentTimeMillis() + 25_000;
        // Ends once both screens are found or 25_000 ms of wall-clock time have passed, whichever
        // comes first.
        while ((sale == null || main == null) && System.currentTimeMillis() < deadline) {
            Intent next = nextStarted(500);
            // A poll that returns nothing just loops again, so only the deadline bounds the wait.
            if (next == null) continue;
            started.add(next);
            // Screens are matched by class name, since the intent's component holds only the name.
            if (next.getComponent().getClassName().equals(SaleActivity.class.getName())) sale = next;
            if (next.getComponent().getClassName().equals(MainActivity.class.getName())) main = next;
        }
        assertNotNull("the bridge's link opens: " + started, sale);
        // The sale intent's extras, turned to text, must mention mood; the same text serves as the
        // failure message.
        assertTrue(String.valueOf(sale.getExtras()), String.valueOf(sale.getExtras()).contains("mood"));
        assertNotNull("then the main screen: " + started, main);
        AppRun.assertNothingEscaped();
    }
}
