package com.dordedor.zigzag.presentation.ui.integrated_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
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
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.test.platform.app.InstrumentationRegistry;
import app.bookmark.SavedShopDataSource;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.databinding.StoreBookmarkViewBinding;
import com.dordedor.zigzag.data.model.SearchResultInput;
import com.dordedor.zigzag.data.response.model.DecimalUnitNumber;
import com.dordedor.zigzag.domain.model.SearchFilterValueInput;
import com.dordedor.zigzag.domain.model.SearchRangeFilter;
import com.dordedor.zigzag.domain.model.ZigzinTooltipInfo;
import com.dordedor.zigzag.domain.usecase.GetZigzinTooltipInfoUseCase;
import com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CLPActivity;
import com.dordedor.zigzag.presentation.ui.integrated_search.store.SearchedStoreListActivity;
import com.dordedor.zigzag.presentation.ui.integrated_search.widget.KeywordRecyclerView;
import com.dordedor.zigzag.presentation.ui.integrated_search.widget.SearchInputView;
import com.dordedor.zigzag.presentation.ui.pdp.PDPActivity;
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterActivity;
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.dordedor.zigzag.service.MetadataService;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import testing.AppRun;

/**
 * Search against the stand-in holding standin/search.json: typing shows suggestions from
 * the shops and product names, submitting lists the products whose names match (a card tap opens
 * the product) with the categories of the matches in the keyword carousel, the search is kept and
 * suggested again, the form then shows the recent searches side by side and the words searched
 * most, ranked; the form's segment keyword chips from the data, a chip opening its landing; an
 * empty query only shows the app's message and a query nothing matches its no-result view; the
 * sorting chosen orders the results; the filter page narrows them; the store search lists the
 * shops whose names match, opens the one tapped and saves the one whose save control is tapped;
 * the close icon of the weekend tab's tooltip closes it for the weekend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SearchTest {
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
        // The user reaches search by tapping: the screen is in touch mode, where no field takes focus by itself.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    @Test
    public void textSearchSuggestsListsKeepsAndOpensTheProduct() throws Exception {
        // Opened as the other screens' search buttons open it: no keyword yet.
        IntegratedSearchActivity search = open(IntegratedSearchActivity.class,
                IntegratedSearchActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), null, null, null, null, null, ScreenTransition.None));
        EditText field = field(search);

        // An empty query: the app's message, no search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the empty query's message", waitUntil(() -> texts(root(search)).contains("Search no keyword"), 5_000));

        // Typing: the shops and product names that hold the text.
        field.requestFocus();
        field.setText("lin");
        assertTrue(waitUntil(() -> texts(root(search)).contains("Linen pants"), 10_000));
        assertInOrder(texts(root(search)), "Linen House", "Linen Atelier", "Linen shirt", "Linen pants");
        assertFalse(texts(root(search)).contains("Denim shirt"));

        // Submitted: the products whose names match, with their shops and final prices.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> texts(root(search)).contains("32,800원"), 10_000));
        List<String> results = texts(root(search));
        assertInOrder(results, "Linen House", "Linen shirt", "28,800원", "Linen Atelier", "Linen pants", "32,800원");
        assertFalse(results.contains("Wide denim pants"));
        // The keyword carousel: the categories of the matches.
        assertTrue(waitUntil(() -> texts(only(root(search), KeywordRecyclerView.class)).containsAll(List.of("Shirts", "Pants")), 5_000));

        // A card tap opens the product screen that the product router picks for it.
        click(root(search), "Linen pants");
        Intent product = nextStarted(5_000);
        assertNotNull(product);
        assertEquals(PDPActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("9003", product.getStringExtra("EXTRA_SHOP_CATALOG_PRODUCT_ID"));

        // The search is kept: typing again suggests it first, as an earlier search.
        IntegratedSearchActivity again = open(IntegratedSearchActivity.class,
                IntegratedSearchActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), null, null, null, null, null, ScreenTransition.None));
        EditText field2 = field(again);
        field2.requestFocus();
        field2.setText("li");
        assertTrue(waitUntil(() -> texts(root(again)).contains("Linen shirt"), 10_000));
        assertEquals("lin", texts(root(again)).get(1));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theFormShowsTheRecentSearchesSideBySideAndTheMostSearchedRanked() throws Exception {
        for (String word : List.of("linen", "linen", "denim")) {
            IntegratedSearchActivity search = open(IntegratedSearchActivity.class,
                    IntegratedSearchActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), null, null, null, null, null, ScreenTransition.None));
            EditText field = field(search);
            field.requestFocus();
            field.setText(word);
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            String match = word.equals("linen") ? "Linen pants" : "Wide denim pants";
            assertTrue(waitUntil(() -> texts(root(search)).contains(match), 10_000));
        }
        IntegratedSearchActivity form = open(IntegratedSearchActivity.class,
                IntegratedSearchActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), null, null, null, null, null, ScreenTransition.None));
        assertTrue(waitUntil(() -> texts(root(form)).contains("Popular searches"), 10_000));
        // The recent searches, newest first, then the words searched most (linen twice), ranked.
        assertInOrder(texts(root(form)), "Recent searches", "denim", "linen", "Popular searches", "1", "linen", "denim");
        // Both recent searches stand side by side on the screen, each chip's words set apart from the next's.
        View denim = shown(root(form), "denim");
        View linen = shown(root(form), "linen");
        int[] d = new int[2];
        int[] l = new int[2];
        denim.getLocationOnScreen(d);
        linen.getLocationOnScreen(l);
        assertEquals(d[1], l[1]);
        assertTrue(d[0] + denim.getWidth() < l[0]);
        assertTrue(l[0] + linen.getWidth() <= root(form).getWidth());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theFormsSegmentKeywordChipsOpenTheirLandings() throws Exception {
        IntegratedSearchActivity form = open(IntegratedSearchActivity.class,
                IntegratedSearchActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), null, null, null, null, null, ScreenTransition.None));
        assertTrue(waitUntil(() -> texts(root(form)).contains("Outerwear"), 10_000));
        assertInOrder(texts(root(form)), "Shop by category", "Shirts", "Pants", "Outerwear");
        // Once its icon has loaded, a chip is as tall as a chip: the icon small beside the words.
        View chip = (View) shown(root(form), "Pants").getParent();
        ImageView icon = (ImageView) ((ViewGroup) chip).getChildAt(0);
        assertTrue(waitUntil(() -> icon.getDrawable() != null && icon.getDrawable().getIntrinsicHeight() > 0, 10_000));
        idle(200);
        assertTrue("chip height " + chip.getHeight(), chip.getHeight() > 0 && chip.getHeight() < root(form).getHeight() / 10);

        click(root(form), "Pants");
        Intent landing = nextStarted(10_000);
        while (landing != null && !CLPActivity.class.getName().equals(landing.getComponent().getClassName())) landing = nextStarted(10_000);
        assertNotNull("the chip's category page starts", landing);
        assertEquals("Pants", landing.getStringExtra("EXTRA_TITLE"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aQueryNothingMatchesShowsTheNoResultView() throws Exception {
        IntegratedSearchActivity search = open(IntegratedSearchActivity.class, resultIntent("velvet", false));
        assertTrue(waitUntil(() -> texts(root(search)).contains("Search no result"), 10_000));
        assertFalse(texts(root(search)).contains("Linen shirt"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theChosenSortingOrdersTheResults() throws Exception {
        IntegratedSearchActivity search = open(IntegratedSearchActivity.class, resultIntent("shirt", false));
        assertTrue(waitUntil(() -> texts(root(search)).contains("Oxford shirt"), 10_000));
        // The data's order first.
        assertInOrder(texts(root(search)), "Best", "Linen shirt", "Denim shirt", "Oxford shirt");

        idle(500);
        click(root(search), "Best");
        assertTrue("the sortings", waitUntil(() -> ShadowDialog.getLatestDialog() != null, 5_000));
        Dialog sortings = ShadowDialog.getLatestDialog();
        assertInOrder(texts(sortings.getWindow().getDecorView()), "Best", "Lowest price", "Highest price", "Biggest discount");
        click(sortings.getWindow().getDecorView(), "Lowest price");

        assertTrue(waitUntil(() -> texts(root(search)).contains("Lowest price"), 10_000));
        assertTrue(waitUntil(() -> {
            List<String> shown = texts(root(search));
            return shown.indexOf("Oxford shirt") >= 0 && shown.indexOf("Oxford shirt") < shown.indexOf("Denim shirt");
        }, 10_000));
        assertInOrder(texts(root(search)), "Linen shirt", "28,800원", "Oxford shirt", "36,000원", "Denim shirt", "37,050원");
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aFilterNarrowsTheResults() throws Exception {
        // A link to the filter form opens the results with their filter page on top.
        IntegratedSearchActivity search = open(IntegratedSearchActivity.class, resultIntent("linen", true));
        Intent started = nextStarted(10_000);
        assertNotNull(started);
        assertEquals(SearchFilterActivity.class.getName(), started.getComponent().getClassName());
        Activity filter = follow(started);
        assertTrue(waitUntil(() -> texts(root(filter)).contains("Pants"), 10_000));
        // The categories of the matches, with their counts, and the products they leave.
        assertInOrder(texts(root(filter)), "Category", "Shirts", "1", "Pants", "1", "Shop", "Goods filter done 2");

        click(root(filter), "Pants");
        assertTrue(waitUntil(() -> texts(root(filter)).contains("Goods filter done 1"), 10_000));
        click(root(filter), "Goods filter done 1");
        assertTrue(filter.isFinishing());
        shadowOf(search).receiveResult(started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        assertTrue(waitUntil(() -> !texts(root(search)).contains("Linen shirt") && texts(root(search)).contains("Linen pants"), 10_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theLinksFiltersThatThePageDoesNotListAreHandedBack() throws Exception {
        // A link picks a colour and a size; the filter page lists only categories and shops.
        List<SearchFilterValueInput> picked = List.of(
                new SearchFilterValueInput("color", "CHIP_BUTTON", "blue", null, null, null, "color:blue"),
                new SearchFilterValueInput("size", "CHIP_BUTTON", "M", null, null, null, "size:M"));
        open(IntegratedSearchActivity.class, resultIntent("linen", true, picked));
        Activity filter = follow(nextStarted(10_000));
        assertTrue(waitUntil(() -> texts(root(filter)).contains("Goods filter done 2"), 10_000));

        // Done at once: both of the link's picks go back to the results.
        click(root(filter), "Goods filter done 2");
        List<String> tags = new ArrayList<>();
        for (Parcelable input : shadowOf(filter).getResultIntent().getParcelableArrayExtra(SearchFilterActivity.FILTER_LIST_RESULT_KEY)) {
            tags.add(((SearchFilterValueInput) input).getTag());
        }
        assertEquals(List.of("color:blue", "size:M"), tags);
        AppRun.assertNothingEscaped();
    }

    @Test
    public void storeSearchListsTheShopsThatMatchAndOpensOne() throws Exception {
        signIn("sora@example.com", "sorapass1");
        // As the searched-store link opens it: the page and the keyword.
        Activity stores = open(SearchedStoreListActivity.class, SearchedStoreListActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "srp_shop", "linen", null, ScreenTransition.None));
        assertTrue(waitUntil(() -> texts(root(stores)).contains("Linen Atelier"), 10_000));
        List<String> shown = texts(root(stores));
        // Each shop with the categories it sells.
        assertInOrder(shown, "Linen House", "Shirts", "Linen Atelier", "Pants");
        assertFalse(shown.contains("Coast Denim"));

        click(root(stores), "Linen Atelier");
        Intent shop = nextStarted(5_000);
        assertNotNull(shop);
        assertEquals(StoreHomeActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("803", shop.getStringExtra("EXTRA_SHOP_ID"));

        // The save control of a shop the user has not saved saves it.
        assertFalse(bookmark(root(stores), "Linen Atelier").bookmarkButton.isSelected());
        bookmark(root(stores), "Linen Atelier").getRoot().performClick();
        assertTrue("the stand-in holds the bookmark", waitUntil(() -> savedShops().contains("803"), 10_000));
        assertTrue("the row shows it saved", bookmark(root(stores), "Linen Atelier").bookmarkButton.isSelected());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theWeekendTabsTooltipsCloseIconClosesItForTheWeekend() throws Exception {
        // The metadata as the splash fetches it: the weekend tab has begun and its tooltip was not yet closed.
        MetadataService metadata = KoinJavaComponent.get(MetadataService.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> metadata.fetch(Dispatchers.getIO(), done));
        assertTrue("the tooltip is due", tooltipDue());
        IntegratedSearchActivity search = open(IntegratedSearchActivity.class,
                IntegratedSearchActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), null, null, null, null, null, ScreenTransition.None));

        search.findViewById(R.id.zigzinTooltipView).findViewById(R.id.ivZigzinTooltipIcon).performClick();
        assertTrue("the close icon closes the tooltip for the weekend", waitUntil(() -> !tooltipDue(), 5_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aCategoryPageWithoutASubCategoryNarrowsToTheCategoryAlone() {
        // As the category pages build the list: the id that is there, no "null" beside it.
        assertEquals(List.of("12"), SearchResultInput.Companion.getDisplayCategoryIdList("12", null));
        assertEquals(List.of("21"), SearchResultInput.Companion.getDisplayCategoryIdList(null, "21"));
        assertEquals(List.of("12;21"), SearchResultInput.Companion.getDisplayCategoryIdList("12", "21"));
    }

    @Test
    public void aRangeFiltersStepReadsItsDecimalsAsPricesDo() {
        // 1250 with two decimals is 12.50, as a price without decimal is read.
        SearchRangeFilter step = new SearchRangeFilter(new DecimalUnitNumber(2, "", false, 1250, ""));
        assertEquals(0, new BigDecimal("12.5").compareTo(step.getNumber()));
    }

    /** The results screen for a keyword, as a search link opens it (with the filter page when asked). */
    private static Intent resultIntent(String keyword, boolean showFilter) {
        return resultIntent(keyword, showFilter, null);
    }

    /** The same, with the filters the link picks. */
    private static Intent resultIntent(String keyword, boolean showFilter, List<SearchFilterValueInput> filters) {
        SearchResultInput input = new SearchResultInput(keyword, null, "srp_item", filters, null, null, null, null, null, null,
                false, null, null, true, null, null, null, null);
        return IntegratedSearchActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), input, showFilter,
                SearchEntryType.LINK, null, null, ScreenTransition.None);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static EditText field(Activity search) {
        for (View view : views(root(search))) if (view instanceof SearchInputView input) return input.getEtKeyword();
        throw new AssertionError("no search field");
    }

    /** The first shown view, in reading order, that holds the text. */
    private static View shown(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView label && view.isShown() && label.getText().toString().equals(text)) return view;
        }
        throw new AssertionError("not shown: " + text + " in " + texts(root));
    }

    /** The one view of the class on the screen. */
    private static View only(View root, Class<? extends View> type) {
        for (View view : views(root)) if (type.isInstance(view)) return view;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The save control in the row of the shop named. */
    private static StoreBookmarkViewBinding bookmark(View root, String shop) {
        for (View row = shown(root, shop); row != null; row = row.getParent() instanceof View parent ? parent : null) {
            for (View view : views(row)) if (DataBindingUtil.getBinding(view) instanceof StoreBookmarkViewBinding b) return b;
        }
        throw new AssertionError("no save control for " + shop);
    }

    /** The signed-in user's bookmarked shops, as the app's saved shop data source reads them from the stand-in. */
    @SuppressWarnings("unchecked")
    private static List<String> savedShops() {
        SavedShopDataSource source = KoinJavaComponent.get(SavedShopDataSource.class);
        try {
            return (List<String>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> source.fetchSavedShopIdList(done));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the weekend tab's tooltip is due, as the app's use case reads it. */
    private static boolean tooltipDue() {
        GetZigzinTooltipInfoUseCase useCase = KoinJavaComponent.get(GetZigzinTooltipInfoUseCase.class);
        try {
            return ((ZigzinTooltipInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> FlowKt.first(useCase.invoke(), done))).getShouldShowTooltip();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the shown view that holds the text, as a user does (its nearest clickable parent). */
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
        throw new AssertionError("not shown: " + text + " in " + texts(root));
    }
}
