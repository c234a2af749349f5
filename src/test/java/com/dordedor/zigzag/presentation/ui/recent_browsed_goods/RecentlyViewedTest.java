/*
 * Checks the recently viewed list under Robolectric against a local server started from
 * standin/search.json. While signed in, the test opens two product pages, waits for each to load,
 * then opens the list and checks the order of names and prices and the toolbar's count. It then
 * enters edit mode, selects one product, confirms the delete in the dialog and waits until only
 * the other remains. Views are clicked by their visible text through click, which climbs from the
 * label to the nearest clickable ancestor.
 */
package com.dordedor.zigzag.presentation.ui.recent_browsed_goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.idle;
import static testing.AppRun.open;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;
import static testing.AppRun.assertInOrder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dordedor.zigzag.databinding.RecentBrowsedGoodsActivityBinding;
import com.dordedor.zigzag.presentation.ui.pdp.PDPActivity;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.dordedor.zigzag.shared_model.product.BrowsingType;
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
import org.robolectric.shadows.ShadowDialog;
import testing.AppRun;

/**
 * Recently viewed against the stand-in holding standin/search.json: the products a signed-in
 * user opened are listed, the latest first; in edit mode the one selected is deleted after the
 * confirmation, and the others stay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class RecentlyViewedTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/search.json");
    }

    @AfterClass
    public static void stopBackend() {
        stopServer();
    }

    @Before
    public void startApp() {
        app();
        // Touch mode is set for each test, as on a finger-driven device, where clicks do not move
        // focus to views that are not focusable in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    @Test
    public void listsTheProductsOpenedAndDeletesTheOneSelected() throws Exception {
        signIn("sora@example.com", "sorapass1");
        // Two products opened, as the product router opens them.
        for (String id : new String[] {"9002", "9004"}) {
            Activity product = open(PDPActivity.class, PDPActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                    BrowsingType.NATIVE_BROWSER, id, null, false, null, null, ScreenTransition.None));
            // Waiting for the Buy text lets each product page load before the next one opens.
            assertTrue(waitUntil(() -> texts(root(product)).contains("Buy"), 10_000));
        }

        Activity recent = open(RecentBrowsedGoodsActivity.class,
                RecentBrowsedGoodsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), ScreenTransition.None));
        assertTrue(waitUntil(() -> texts(root(recent)).contains("Wide denim pants"), 10_000));
        List<String> shown = texts(root(recent));
        // Each product's name comes before its price, and the product opened last comes first.
        assertInOrder(shown, "Denim shirt", "37,050원", "Wide denim pants", "48,000원");
        // A product not opened in this test must not be listed.
        assertFalse(shown.contains("Linen shirt"));
        // The toolbar's texts include 2, the number of products listed.
        assertTrue("the toolbar counts them", texts(recent.findViewById(com.dordedor.zigzag.R.id.toolbar)).contains("2"));

        // Edit, select one, delete, confirm.
        RecentBrowsedGoodsActivityBinding binding = DataBindingUtil.getBinding(((ViewGroup) recent.findViewById(android.R.id.content)).getChildAt(0));
        // clearButton enters edit mode; the tap on the product then selects it, and the click on
        // listContainer opens the confirmation read below; each idle lets the list redraw before
        // the next step.
        binding.clearButton.performClick();
        idle(300);
        click(root(recent), "Wide denim pants");
        idle(300);
        binding.listContainer.performClick();
        idle(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("the confirmation", confirm);
        // The dialog's text carries a count of 1, the single selected product; on failure the
        // message lists the dialog's texts.
        assertTrue(texts(confirm.getWindow().getDecorView()).toString(), texts(confirm.getWindow().getDecorView()).contains("My goods remove goods dialog 1"));
        click(confirm.getWindow().getDecorView(), "Remove");

        // The removed product may leave the list asynchronously, so the test polls for up to 10
        // seconds; the other product must still be there afterwards.
        assertTrue(waitUntil(() -> !texts(root(recent)).contains("Wide denim pants"), 10_000));
        assertTrue(texts(root(recent)).contains("Denim shirt"));
        AppRun.assertNothingEscaped();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Clicks the nearest clickable view at or above the first shown TextView with exactly this
     * text; the climb ends at null once a parent is not a View, which fails the assertNotNull.
     */
    private static void click(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView label && view.isShown() && label.getText().toString().equals(text)) {
                View target = view;
                while (target != null && !target.isClickable()) target = target.getParent() instanceof View parent ? parent : null;
                assertNotNull("a clickable view holds " + text, target);
                target.performClick();
                return;
            }
        }
        // The message lists every text under the root, to show what was on screen instead.
        throw new AssertionError("not shown: " + text + " in " + texts(root));
    }
}
