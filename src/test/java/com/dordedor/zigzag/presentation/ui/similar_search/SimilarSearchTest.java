package com.dordedor.zigzag.presentation.ui.similar_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;
import static testing.AppRun.assertInOrder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import com.dordedor.zigzag.data.model.SearchResultInput;
import com.dordedor.zigzag.domain.model.BrowsingType;
import com.dordedor.zigzag.domain.model.GoodsActionsItem;
import com.dordedor.zigzag.domain.model.GoodsModel;
import com.dordedor.zigzag.domain.model.SellableStatus;
import com.dordedor.zigzag.presentation.ui.pdp.PDPActivity;
import com.dordedor.zigzag.presentation.ui.similar_goods.SimilarGoodsActivity;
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
 * Similar search against the stand-in holding standin/search.json, opened as the similar-search
 * link opens it (the product and the page): the other products of the product's category, the
 * nearest in price first; a product the server doesn't hold shows the error view. The similar goods
 * screen, opened by its own starter (nothing else in the app starts it), lists the same products
 * and opens the one tapped; a product with none like it shows the no-result view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SimilarSearchTest {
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
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    @Test
    public void listsTheProductsLikeTheOneNamed() throws Exception {
        Activity similar = openFor("9001");
        assertTrue(waitUntil(() -> texts(root(similar)).contains("Denim shirt"), 10_000));
        List<String> shown = texts(root(similar));
        assertInOrder(shown, "Linen Atelier", "Oxford shirt", "36,000원", "Coast Denim", "Denim shirt", "37,050원");
        assertFalse("not the product itself, nor other categories: " + shown, shown.contains("Linen shirt") || shown.contains("Linen pants"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aProductTheServerDoesNotHoldShowsTheErrorView() throws Exception {
        Activity similar = openFor("9999");
        assertTrue(waitUntil(() -> texts(root(similar)).contains("Retry"), 10_000));
        assertFalse(texts(root(similar)).contains("Oxford shirt"));
    }

    @Test
    public void theSimilarGoodsScreenListsTheProductsLikeTheOneGiven() throws Exception {
        Activity goods = similarGoodsOf("9001", "Linen shirt");
        assertTrue(waitUntil(() -> texts(root(goods)).contains("Denim shirt"), 10_000));
        List<String> shown = texts(root(goods));
        assertInOrder(shown, "Oxford shirt", "36,000원", "Denim shirt", "37,050원");
        assertFalse(shown.toString(), shown.contains("Linen shirt") || shown.contains("Linen pants"));

        // A tap opens the product's page.
        for (View view : views(root(goods))) {
            if (view instanceof TextView text && view.isShown() && text.getText().toString().equals("Oxford shirt")) {
                View card = view;
                while (!card.isClickable()) card = (View) card.getParent();
                card.performClick();
                break;
            }
        }
        Intent product = nextStarted(5_000);
        assertEquals(PDPActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("9005", product.getStringExtra("EXTRA_SHOP_CATALOG_PRODUCT_ID"));

        // A product that has no other in its category: nothing like it.
        Activity none = similarGoodsOf("9006", "Denim jacket");
        assertTrue(waitUntil(() -> texts(root(none)).contains("Similar no result"), 10_000));
        AppRun.assertNothingEscaped();
    }

    /** The similar goods screen for a product, as its starter opens it from a screen (the product's similar search). */
    private static Activity similarGoodsOf(String productId, String name) throws Exception {
        Activity from = openFor(productId);
        GoodsModel goods = new GoodsModel(BrowsingType.NORMAL, "801", null, productId, name, "", null, null, null, 0, null, 0,
                false, false, null, false, true, false, null, SellableStatus.ON_SALE);
        SimilarGoodsActivity.Companion.startSimilarGoodsActivity(from,
                new GoodsActionsItem(goods, true, null, null, null, null, null), SimilarGoodsActivity.ExtraLog.Companion.query(name), true);
        Intent started = nextStarted(5_000);
        assertEquals(SimilarGoodsActivity.class.getName(), started.getComponent().getClassName());
        return follow(started);
    }

    /** The similar search for a product, as the route similar_search?product_id=..&page_id=.. opens it. */
    private static Activity openFor(String productId) {
        Uri link = Uri.parse("zigzag://open/similar_search?product_id=" + productId + "&page_id=similar");
        SearchResultInput input = SearchResultInput.Companion.valueOf(link, "similar");
        return open(SimilarSearchActivity.class, SimilarSearchActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), productId, input, false, ScreenTransition.None));
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
