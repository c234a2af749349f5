package com.dordedor.zigzag.presentation.ui.free_shipping_zone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.waitUntil;

import android.content.Intent;
import android.view.View;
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
 * The free shipping zone against the stand-in holding standin/landing.json: its goods tab
 * lists the products on sale of the shops that ship for free, its shops tab each such shop with its
 * products; a shop that charges shipping is in neither.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FreeShippingZoneTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/landing.json");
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
    public void theTabsShowTheFreeShippingShopsAndTheirProducts() throws Exception {
        FreeShippingZoneActivity zone = open(FreeShippingZoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeShippingZoneActivity.class));
        View root = zone.getWindow().getDecorView();
        // Both tabs' pages load (the pager keeps the other page beside the shown one).
        assertTrue(texts(root).toString(), waitUntil(() -> texts(root).stream().filter("Tide Market"::equals).count() >= 3, 10_000));
        List<String> shown = texts(root);
        assertTrue(shown.containsAll(List.of("Camel coat", "Duffle coat", "Canvas tote", "Pine Studio")));
        assertFalse("a shop that charges shipping", shown.contains("Brick Row"));
        assertFalse("sold out", shown.contains("Rain jacket"));
        AppRun.assertNothingEscaped();
    }
}
