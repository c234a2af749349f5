package com.dordedor.zigzag.presentation.ui.ddp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;
import static testing.AppRun.assertInOrder;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import java.util.Collections;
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
 * The Selected curation's DDP components against the stand-in holding standin/ddp-selected.json,
 * on a page SimpleDDPActivity opens: the Selected best (the selected shops' products by sales under
 * a chip per category; a chip narrows the cards), the editors' choice (the products it names), the
 * new arrivals (the selected shops' products of a category, the last added first), the brands (a
 * card per selected shop; a tap opens the shop) and the beta tests (the products named, on sale).
 * The sold-out loafer and the other shop's parka stay out of the shops' lists. The live groups on
 * a second page: the teasers and benefits of the lives not ended (the one on air first), the
 * calendar (a tab per day; a tab shows its day's lives) and the alarm banner (its alarm button, in
 * the component's colour, and the scheduled live).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp-xhdpi")
public class DdpSelectedTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/ddp-selected.json");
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
    public void theSelectedComponentsShowTheSelectedShops() throws Exception {
        SimpleDDPActivity page = open(SimpleDDPActivity.class, SimpleDDPActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "selected-picks", "ddp", "Selected picks", ScreenTransition.EnterSlideLeftExitSlideLeft));
        View root = page.getWindow().getDecorView();
        assertTrue(texts(root).toString(), waitUntil(() -> texts(root).containsAll(List.of("Selected best", "Editors' choice", "Outdoor basics", "Try before launch")), 10_000));
        List<String> shown = texts(root);
        assertInOrder(shown, "Selected best", "Shoes", "Coats", "Outerwear", "Trail sneaker", "Wool coat", "Quilted vest",
                "Editors' choice", "Quilted vest", "Rain parka",
                "New in Selected", "Quilted vest", "Wool coat",
                "Selected brands", "Atelier Noon", "Quiet tailoring", "Field Notes", "Outdoor basics",
                "Try before launch", "Quilted vest", "Trail sneaker");
        assertFalse(shown.contains("Leather loafer"));
        assertEquals("the other shop's parka only where it is named", 1, Collections.frequency(shown, "Rain parka"));

        // A chip narrows the best cards to its category.
        textView(root, "Coats").performClick();
        assertTrue(texts(root).toString(), waitUntil(() -> best(texts(root)).equals(List.of("Wool coat")), 10_000));

        // A brand card opens its shop.
        View brand = (View) textView(root, "Outdoor basics").getParent();
        brand.performClick();
        Intent started = nextStarted(10_000);
        assertNotNull("a screen starts", started);
        assertTrue(started.toString(), String.valueOf(started.getData()).contains("902") || String.valueOf(started.getExtras()).contains("902"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theLiveGroupsShowTheShopsLives() throws Exception {
        SimpleDDPActivity page = open(SimpleDDPActivity.class, SimpleDDPActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "selected-live", "ddp", "Selected live", ScreenTransition.EnterSlideLeftExitSlideLeft));
        View root = page.getWindow().getDecorView();
        assertTrue(texts(root).toString(), waitUntil(() -> texts(root).contains("Get told when they start"), 10_000));
        List<String> shown = texts(root);
        // The teasers: the live on air first, then the coming one, each with its benefits, shop and
        // start; the benefits: a banner per live with benefits and its products; the calendar: a tab
        // per day, the first day's live; the alarm banner: its alarm button, then the scheduled live.
        assertInOrder(shown, "10% coupon", "A scarf with every coat", "Winter coat live", "Atelier Noon \u00b7 12/16 19:00",
                "Free shipping", "Trail gear night", "Field Notes \u00b7 12/22 21:00",
                "Live benefits", "Winter coat live", "10% coupon", "Wool coat", "Trail gear night", "Free shipping", "Trail sneaker",
                "Live calendar", "Thu", "10", "Wed", "16", "Tue", "22", "Last week's coats",
                "Coming up live", "Get told when they start", "Notify me", "Trail gear night");
        assertEquals("the ended live only in the calendar", 1, Collections.frequency(shown, "Last week's coats"));
        assertFalse(shown.subList(shown.indexOf("Coming up live"), shown.size()).contains("Winter coat live"));
        // The alarm button takes the component's colour while the alarm is off.
        assertEquals(Color.parseColor("#E0457B"), page.<View>findViewById(R.id.btAlarm).getBackgroundTintList().getDefaultColor());

        // A day's tab shows that day's lives.
        ((View) textView(root, "22").getParent()).performClick();
        assertTrue(texts(root).toString(), waitUntil(() -> calendar(texts(root)).equals(List.of("Trail gear night")), 10_000));
        AppRun.assertNothingEscaped();
    }

    /** The live titles shown under the live calendar's tabs. */
    private static List<String> calendar(List<String> shown) {
        List<String> group = shown.subList(shown.indexOf("22") + 1, shown.indexOf("Coming up live"));
        return group.stream().filter(List.of("Last week's coats", "Winter coat live", "Trail gear night")::contains).toList();
    }

    /** The product names shown in the Selected best group. */
    private static List<String> best(List<String> shown) {
        List<String> group = shown.subList(shown.indexOf("Selected best"), shown.indexOf("Editors' choice"));
        return group.stream().filter(List.of("Trail sneaker", "Wool coat", "Quilted vest")::contains).toList();
    }

    private static TextView textView(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView textView && view.isShown() && text.contentEquals(textView.getText())) return textView;
        }
        throw new AssertionError("no " + text + " shown");
    }
}
