package com.dordedor.zigzag.presentation.ui.adpopcorn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.idle;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.toastText;
import static testing.AppRun.waitUntil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkManager;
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
 * The AdPopcorn reward video as its link opens it: the ad service has no fill, so the screen
 * tells the user the ad failed and closes, as its code says; opened without the link's data it closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AdPopcornTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/rewards.json");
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
        idle(1_000);
        DeepLinkManager.INSTANCE.isSaved();
        endApp();
    }

    @Test
    public void rewardVideoWithoutFillTellsTheUserAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As the reward link opens it: the link's page type and the app's advertising id.
        Activity ad = open(AdPopcornActivity.class, AdPopcornActivity.Companion.createIntent(app, "reward",
                app.getString(R.string.adpopcorn_reward_advertising_id)));
        assertTrue("the screen closes", waitUntil(ad::isFinishing, 10_000));
        assertEquals(app.getString(R.string.adpopcorn_interstitial_ad_failed_toast_message), toastText());

        // Opened without the link's data, there is no ad to load: the screen closes at once.
        Activity empty = open(AdPopcornActivity.class, new Intent(app, AdPopcornActivity.class));
        assertTrue(empty.isFinishing());
        AppRun.assertNothingEscaped();
    }
}
