/*
 * Opens the product screens under Robolectric against a local server started once from
 * standin/search.json, with a new app in touch mode for each test. Most tests open the product
 * page activity directly with a product id and native browsing. They poll texts(root(...)) until
 * the page's data has shown, then inspect views through their data bindings. The first test
 * instead starts from the search screen and opens the intents that card taps start. Helpers find
 * the review fragment among nested fragment managers and the clickable view that holds a text.
 */
package com.dordedor.zigzag.presentation.ui.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.server;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;
import static testing.AppRun.assertInOrder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.model.SearchResultInput;
import com.dordedor.zigzag.databinding.PdpActivityBinding;
import com.dordedor.zigzag.databinding.PdpBottomBannerGroupBinding;
import com.dordedor.zigzag.databinding.PdpShopTraitViewBinding;
import com.dordedor.zigzag.domain.model.UxReviewPredictReview;
import com.dordedor.zigzag.domain.model.UxReviewPredictSummary;
import com.dordedor.zigzag.presentation.ui.common.shop.ShopTraitView;
import com.dordedor.zigzag.presentation.ui.pdp.child.PDPReviewFragment;
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.image_banner_group.PDPImageBannerGroupView;
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity;
import com.dordedor.zigzag.presentation.ui.integrated_search.SearchEntryType;
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailActivity;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.dordedor.zigzag.shared_model.product.BrowsingType;
import com.dordedor.zigzag.webkit.WebBridge;
import com.dordedor.zigzag.webkit.ZpayWebBridge;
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
 * The product page against the stand-in holding standin/search.json: a product card tapped in
 * the search results opens the screen the product router picks for the product: the native page
 * with the product's image, shop, name, prices and description, or, for a web-browsed product, the
 * web page at the product's address with the app's bridges, whose calls reach the app (a message the
 * page posts comes back to it); a product the server no longer holds shows the error view; a product
 * without reviews gets the prediction of its category's reviews in its review tab; the to-top button
 * brings a scrolled page back to its top; a closed additional-buy banner (the oxford shirt's) stays
 * closed that day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ProductDetailTest {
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
        // Puts the instrumentation in touch mode for every screen opened afterwards.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    @Test
    public void aCardTapOpensTheProductPageTheRouterPicks() throws Exception {
        // The search input carries the query denim; the other arguments are left null or set as
        // given.
        SearchResultInput input = new SearchResultInput("denim", null, "srp_item", null, null, null, null, null, null, null,
                false, null, null, true, null, null, null, null);
        Activity search = open(IntegratedSearchActivity.class, IntegratedSearchActivity.Companion.buildIntent(
                RuntimeEnvironment.getApplication(), input, false, SearchEntryType.LINK, null, null, ScreenTransition.None));
        // Waits up to 10 seconds for the results to load.
        assertTrue(waitUntil(() -> texts(root(search)).contains("Denim jacket"), 10_000));

        // A natively browsed product: the native page, built from the product's data.
        click(root(search), "Denim shirt");
        // The shirt is browsed natively, so its card must start PDPActivity.
        Intent nativePage = nextStarted(5_000);
        assertNotNull(nativePage);
        assertEquals(PDPActivity.class.getName(), nativePage.getComponent().getClassName());
        // follow opens the started intent as an activity, so its views can be checked.
        Activity product = follow(nativePage);
        assertTrue(waitUntil(() -> texts(root(product)).contains("A light denim shirt."), 10_000));
        // The texts must appear in this order: shop, name, price, discount, discounted price,
        // description, buy button. For example, 5% off 39,000 gives 37,050.
        assertInOrder(texts(root(product)), "Coast Denim", "Denim shirt", "39,000", "5%", "37,050 원", "A light denim shirt.", "Buy");
        // Its image, in the page's image pager.
        assertTrue("the product's image shows", waitUntil(() -> views(root(product)).stream()
                .filter(view -> view instanceof PDPImageBannerGroupView).flatMap(group -> views(group).stream())
                .anyMatch(view -> view instanceof ImageView image && view.isShown() && AppRun.bitmapOf(image) != null), 10_000));

        // A web-browsed product: the web page at its address, the shop in the toolbar, the bridge
        // added; a call the page makes reaches the app.
        click(root(search), "Denim jacket");
        // The search screen is still open, so the jacket's card can be tapped after the shirt's
        // page. The jacket is web-browsed, so its card must start ProductDetailActivity.
        Intent webPage = nextStarted(5_000);
        assertNotNull(webPage);
        assertEquals(ProductDetailActivity.class.getName(), webPage.getComponent().getClassName());
        Activity web = follow(webPage);
        // A one-element array lets the polling lambda hand the found WebView out, since a lambda
        // cannot assign a local variable.
        WebView[] found = new WebView[1];
        assertTrue(waitUntil(() -> {
            for (View view : views(root(web))) if (view instanceof WebView webView) found[0] = webView;
            // Keeps the last WebView in the tree and waits until it has loaded the product's
            // address on the test server.
            return found[0] != null && (server.url() + "/catalog/products/9006").equals(shadowOf(found[0]).getLastLoadedUrl());
        }, 10_000));
        assertTrue(waitUntil(() -> texts(root(web)).contains("Coast Denim"), 10_000));
        // Calling the page interface named zigzag directly acts like a call from the page's
        // script.
        WebBridge bridge = (WebBridge) shadowOf(found[0]).getJavascriptInterface("zigzag");
        assertNotNull("the page's bridge", bridge);
        // Asking for an outside browser must start a VIEW intent for the same address.
        bridge.openExternalBrowser("https://shop.example/size-guide");
        Intent outside = nextStarted(5_000);
        assertNotNull("the page's call opens the outside browser", outside);
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://shop.example/size-guide", String.valueOf(outside.getData()));
        // A message the page posts through its zpay bridge comes back to the page of that origin.
        ZpayWebBridge zpay = (ZpayWebBridge) shadowOf(found[0]).getJavascriptInterface("zpay");
        // The origin given is the test server's address, which is where the page was loaded from.
        zpay.postMessage("size-picked", server.url());
        // The reply comes back as a script evaluated in the page. The test polls for the handler
        // call with the message as its first argument.
        assertTrue(waitUntil(() -> String.valueOf(shadowOf(found[0]).getLastEvaluatedJavascript()).contains("zpayHandler.onMessage(\"size-picked\""), 5_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aProductTheServerNoLongerHoldsShowsTheErrorView() throws Exception {
        // Product 9999 is one the server does not hold.
        Activity product = open(PDPActivity.class, PDPActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                BrowsingType.NATIVE_BROWSER, "9999", null, false, null, null, ScreenTransition.None));
        // The error view is recognized by its Retry text. The Buy button must then be absent.
        assertTrue(waitUntil(() -> texts(root(product)).contains("Retry"), 10_000));
        List<String> shown = texts(root(product));
        assertFalse(shown.toString(), shown.contains("Buy"));
    }

    /**
     * A product without reviews (the linen shirt): its review tab loads without an error and holds
     * what its reviews are expected to say, from the reviews of the other shirts of its category.
     */
    @Test
    public void aProductWithoutReviewsGetsItsCategorysPrediction() throws Exception {
        PDPActivity product = open(PDPActivity.class, PDPActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                BrowsingType.NATIVE_BROWSER, "9001", null, false, null, null, ScreenTransition.None));
        // Reviews 0 in the tab title shows that the product has no reviews of its own.
        assertTrue(waitUntil(() -> texts(root(product)).contains("Reviews 0"), 10_000));
        PDPReviewFragment[] tab = new PDPReviewFragment[1];
        // Polls until a review fragment with a view exists and its view model holds a prediction.
        // The assignment inside the condition keeps the fragment that was found.
        assertTrue(waitUntil(() -> (tab[0] = reviewTab(product.getSupportFragmentManager())) != null
                && tab[0].getViewModel().getPredictSummary() != null, 10_000));
        UxReviewPredictSummary prediction = tab[0].getViewModel().getPredictSummary();
        // The predicted rating is compared exactly, with a delta of 0.
        assertEquals(3.7f, prediction.getRating(), 0f);
        assertEquals(Integer.valueOf(67), prediction.getSatisfactionRate());
        // Two predicted rows are expected: the oxford shirt's, based on 2 reviews, and then the
        // denim shirt's.
        List<UxReviewPredictReview> rows = prediction.getPredictReviewList();
        assertEquals(2, rows.size());
        assertEquals("Oxford shirt", rows.get(0).getTopic().getDisplayTitle());
        assertEquals("Crisp cotton that keeps its shape all day.", rows.get(0).getContent());
        assertEquals(2, rows.get(0).getReviewCount());
        assertEquals("Denim shirt", rows.get(1).getTopic().getDisplayTitle());
        // Idles so that a late error view would have time to show before the check.
        AppRun.idle(500);
        List<String> shown = texts(root(product));
        assertFalse(shown.toString(), shown.contains("Server error") || shown.contains("Retry"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theShopSummarysTraitBindingHoldsItsTextsInOrder() throws Exception {
        PDPActivity product = open(PDPActivity.class, PDPActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                BrowsingType.NATIVE_BROWSER, "9001", null, false, null, null, ScreenTransition.None));
        PdpShopTraitViewBinding[] traits = new PdpShopTraitViewBinding[1];
        assertTrue(waitUntil(() -> {
            // Keeps the binding of the last ShopTraitView in the tree.
            for (View view : views(root(product))) if (view instanceof ShopTraitView) traits[0] = DataBindingUtil.getBinding(view);
            return traits[0] != null;
        }, 10_000));
        // Each binding field must point at the view with the matching id, from first to fourth.
        assertEquals(List.of(R.id.tvFirst, R.id.tvSecond, R.id.tvThird, R.id.tvFourth), List.of(traits[0].firstTextView.getId(),
                traits[0].secondTextView.getId(), traits[0].thirdTextView.getId(), traits[0].fourthTextView.getId()));
    }

    @Test
    public void theToTopButtonBringsAScrolledPageBackToItsTop() throws Exception {
        PDPActivity product = open(PDPActivity.class, PDPActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                BrowsingType.NATIVE_BROWSER, "9001", null, false, null, null, ScreenTransition.None));
        assertTrue(waitUntil(() -> texts(root(product)).contains("A washed linen shirt."), 10_000));
        // The activity binding is found through a view inside its layout.
        PdpActivityBinding page = DataBindingUtil.findBinding(product.findViewById(R.id.appBarLayout));
        // Collapsing the app bar without animation scrolls the page. Once the collapse applies,
        // the bar's top goes negative.
        page.appBarLayout.setExpanded(false, false);
        assertTrue(waitUntil(() -> page.appBarLayout.getTop() < 0, 5_000));
        // The binding's backButton is the button this test taps to return to the top, and it must
        // be shown on the scrolled page.
        assertTrue(page.backButton.isShown());
        page.backButton.performClick();
        // A top of 0 means the app bar is fully expanded again.
        assertTrue("the page is back at its top", waitUntil(() -> page.appBarLayout.getTop() == 0, 5_000));
    }

    @Test
    public void aClosedAdditionalBuyBannerStaysClosedWhenTheProductIsOpenedAgainThatDay() throws Exception {
        PDPActivity product = open(PDPActivity.class, PDPActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                BrowsingType.NATIVE_BROWSER, "9005", null, false, null, null, ScreenTransition.None));
        assertTrue(waitUntil(() -> texts(root(product)).contains("Add one more for free delivery"), 10_000));
        PdpActivityBinding page = DataBindingUtil.findBinding(product.findViewById(R.id.appBarLayout));
        // The first child of the bottom banner group holds the additional-buy banner and its close
        // button.
        PdpBottomBannerGroupBinding banners = DataBindingUtil.getBinding(page.bottomBannerGroup.getChildAt(0));
        banners.closeButton.performClick();
        assertTrue(waitUntil(() -> !texts(root(product)).contains("Add one more for free delivery"), 5_000));
        // Opens the same product again in the same app, so the close must be remembered across
        // openings.
        PDPActivity again = open(PDPActivity.class, PDPActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                BrowsingType.NATIVE_BROWSER, "9005", null, false, null, null, ScreenTransition.None));
        // Waits for the page's own data, then idles so that a banner loading late would have time
        // to show.
        assertTrue(waitUntil(() -> texts(root(again)).contains("A cotton oxford shirt."), 10_000));
        AppRun.idle(500);
        List<String> shown = texts(root(again));
        assertFalse(shown.toString(), shown.contains("Add one more for free delivery"));
    }

    /** The product page's review tab, where the pager put it. */
    private static PDPReviewFragment reviewTab(FragmentManager fragments) {
        // Checks each fragment first, then searches the child fragments of added ones depth-first.
        // A review fragment counts only once its view exists.
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof PDPReviewFragment review && review.getView() != null) return review;
            PDPReviewFragment inside = fragment.isAdded() ? reviewTab(fragment.getChildFragmentManager()) : null;
            if (inside != null) return inside;
        }
        return null;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the shown view that holds the text (its nearest clickable parent). */
    private static void click(View root, String text) {
        // Matches a shown label by its whole text and climbs to its first clickable ancestor. Past
        // the top the climb yields null, which fails the assertion.
        for (View view : views(root)) {
            if (view instanceof TextView label && view.isShown() && label.getText().toString().equals(text)) {
                View target = view;
                while (target != null && !target.isClickable()) target = target.getParent() instanceof View parent ? parent : null;
                assertNotNull("a clickable view holds " + text, target);
                target.performClick();
                return;
            }
        }
        throw new AssertionError("not shown: " + text + " in " + texts(root));
    }
}
