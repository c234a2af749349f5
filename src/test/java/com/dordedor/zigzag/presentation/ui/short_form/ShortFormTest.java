package com.dordedor.zigzag.presentation.ui.short_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.assertShowsServedImage;
import static testing.AppRun.endApp;
import static testing.AppRun.nextStarted;
import static testing.AppRun.shows;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;
import static testing.Taps.link;
import static testing.AppRun.assertInOrder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.PDPActivity;
import com.dordedor.zigzag.presentation.ui.short_form_list.ShortFormListActivity;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import testing.AppRun;
import testing.Taps;

/**
 * The short-form list and a group's short-form detail opened from their links, each short form
 * with the data's title, profile and product cards (the videos themselves do not play here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ShortFormTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/shortforms.json");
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
    public void theListAndAGroupsDetailShowTheirShortFormsWithTheirProducts() throws Exception {
        // The list pages through every short form; a product of the one shown opens its page.
        ShortFormListActivity list = link("zigzag://open/short_form_list?title=Shorts", ShortFormListActivity.class);
        View listRoot = list.getWindow().getDecorView();
        assertTrue(texts(listRoot).toString(), waitUntil(() -> shows(listRoot, "Three ways to wear a tee"), 5_000));
        assertTrue(texts(listRoot).toString(), texts(listRoot).containsAll(List.of("Maple Closet", "A dress for the beach", "Blue Harbor", "Linen care tips")));
        RecyclerView products = productsOf(listRoot, "Three ways to wear a tee");
        assertEquals(2, products.getAdapter().getItemCount());
        // Each cell shows its product's image (the tee's, the blouse's).
        assertShowsServedImage(products.getChildAt(0).findViewById(R.id.ivProductThumbnail), "p1.jpg");
        assertShowsServedImage(products.getChildAt(1).findViewById(R.id.ivProductThumbnail), "p2.jpg");
        AppRun.idle(300);
        products.getChildAt(0).performClick();
        Intent product = nextStarted(2_000);
        assertEquals(PDPActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("100001", product.getStringExtra("EXTRA_SHOP_CATALOG_PRODUCT_ID"));
        list.finish();

        // A group's detail starts with the asked short form, then the group's others, each with
        // its first product's card and the count of the rest.
        ShortFormDetailActivity detail = link("zigzag://open/short_form?short_form_group_id=g1&include_short_form_id_list=%5B%22sf2%22%5D",
                ShortFormDetailActivity.class);
        View detailRoot = detail.getWindow().getDecorView();
        assertTrue(texts(detailRoot).toString(), waitUntil(() -> shows(detailRoot, "Cotton crew tee"), 5_000));
        assertInOrder(texts(detailRoot), "A dress for the beach", "Blue Harbor", "Floral midi dress", "47,200원",
                "Three ways to wear a tee", "Maple Closet", "Cotton crew tee", "17,100원", "+1");
        // Its "+1" lists the tee short form's products; a row's card opens that product.
        assertTrue(Taps.clickText("+1"));
        assertTrue(waitUntil(() -> cardOf("Cotton crew tee") != null, 5_000));
        cardOf("Cotton crew tee").performClick();
        Intent tagged = nextStarted(2_000);
        assertEquals(PDPActivity.class.getName(), tagged.getComponent().getClassName());
        assertEquals("100001", tagged.getStringExtra("EXTRA_SHOP_CATALOG_PRODUCT_ID"));
        detail.finish();

        // A malformed list of asked ids is dropped: the group opens in its own order.
        ShortFormDetailActivity malformed = link("zigzag://open/short_form?short_form_group_id=g1&include_short_form_id_list=%5Bsf2",
                ShortFormDetailActivity.class);
        View malformedRoot = malformed.getWindow().getDecorView();
        assertTrue(texts(malformedRoot).toString(), waitUntil(() -> shows(malformedRoot, "Floral midi dress"), 5_000));
        assertInOrder(texts(malformedRoot), "Three ways to wear a tee", "A dress for the beach");
        AppRun.assertNothingEscaped();
    }

    @Test
    public void anImageShortFormShowsItsSharpImage() throws Exception {
        // A short form without a video shows its image sharp in @id/ivThumbnail (the blurred copy behind it).
        // Its progress bar loops for ever; frames come on the clock rather than at once, so idling ends.
        ShadowChoreographer.setPaused(true);
        ShortFormDetailActivity detail = link("zigzag://open/short_form?short_form_group_id=g2", ShortFormDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertTrue(texts(root).toString(), waitUntil(() -> shows(root, "Linen care tips"), 5_000));
        assertShowsServedImage(root.findViewById(R.id.ivThumbnail), "sf3.jpg");
        detail.finish();
    }

    /** The product card showing the name in the newest window (the tagged-product sheet). */
    private static View cardOf(String name) {
        try {
            List<View> windows = Taps.windows();
            for (View view : views(windows.get(windows.size() - 1))) {
                if (view instanceof ZProductCardHorizontal card && card.isShown() && texts(card).contains(name)) return card;
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The product thumbnails of the list's page that shows the title. */
    private static RecyclerView productsOf(View root, String title) {
        for (View view : views(root)) {
            if (view instanceof TextView text && title.contentEquals(text.getText())) {
                return ((ViewGroup) view.getParent()).findViewById(R.id.rvProductThumbnails);
            }
        }
        throw new AssertionError("no page shows " + title);
    }
}
