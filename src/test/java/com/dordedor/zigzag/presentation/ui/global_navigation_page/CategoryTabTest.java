/*
 * Runs the category screens against a server loaded from a JSON file. In the main screen's third
 * tab, the test waits for top and sub-category names in order, then taps a Compose sub-category.
 * It expects a category landing screen that lists only that sub-category's products. Two tests
 * open the expandable landing page and the categorized list straight from their intents and check
 * which products show and in what order. A last test parses a page body with the app's Gson setup
 * and mapper and checks that an item of an unmodelled type is dropped. The helpers find and click
 * Compose nodes by text and test that texts appear in a given order.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page;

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
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;
import android.net.Uri;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.adapter.GNPItemResponseDeserializer;
import com.dordedor.zigzag.data.model.GNPItemResponse;
import com.dordedor.zigzag.data.model.GNPResponse;
import com.dordedor.zigzag.data.response.mapper.GNPMapper;
import com.dordedor.zigzag.domain.model.GNPItem;
import com.dordedor.zigzag.data.model.SearchResultInput;
import com.dordedor.zigzag.domain.model.SearchPageId;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkManager;
import com.dordedor.zigzag.presentation.ui.categorized_product_list.CategorizedProductListActivity;
import com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableCLPActivity;
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPNavigator;
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CategoryIdInfo;
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CategoryLandingPage;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CLPActivity;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewMedium;
import com.dordedor.zigzag.presentation.ui.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.List;
import kotlin.jvm.functions.Function0;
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
 * The category tab and the category pages against the stand-in holding standin/category.json:
 * the tab lists the top categories with their sub-categories; tapping a sub-category opens its
 * landing page, which lists that category's products only; the expandable landing page lists a top
 * category's products; a categorized product list ranks a category's products by sales.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CategoryTabTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/category.json");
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
        // Robolectric runs the app's onTerminate after this; it clears the deep-link handler, whose
        // first use needs Koin, so the handler is made ready while Koin still runs.
        DeepLinkManager.INSTANCE.isSaved();
        endApp();
    }

    @Test
    public void theTabListsTheCategoriesAndASubCategoryOpensItsProducts() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Index 2 is the tab this test expects to be the category tab. Clicking the tab's own view
        // goes through the same path as a user's tap.
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).view.performClick();
        View root = main.getWindow().getDecorView();
        // waitUntil polls for up to 10 s. isInOrder only needs the names to appear in this order,
        // with anything allowed between them.
        assertTrue("the category tab lists the categories: " + texts(root),
                waitUntil(() -> isInOrder(texts(root), "Outerwear", "Coats", "Jackets", "Bags"), 10_000));

        // Screens the main screen started by itself are not this tap's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        // The category list is drawn by Compose, so there is no Android view to click. tapCompose
        // finds the text in the semantics tree instead.
        tapCompose(root, "Coats");
        // The link starts its screen above the main screen (the task's base).
        Intent started = nextStarted(5_000);
        while (started != null && started.getComponent().getClassName().equals(MainActivity.class.getName())) started = nextStarted(5_000);
        // started is null when no screen other than the main screen was started within 5 s of the
        // last wait.
        assertNotNull("the sub-category's landing page starts", started);
        Activity landing = follow(started);
        assertEquals(CLPActivity.class, landing.getClass());
        View page = landing.getWindow().getDecorView();
        // The test waits for one product to appear, then takes a single snapshot of the page's
        // texts so that the other checks run on the same content.
        assertTrue("the landing page lists the coats: " + texts(page),
                waitUntil(() -> texts(page).contains("Duffle coat"), 10_000));
        List<String> shown = texts(page);
        assertTrue(shown.contains("Camel coat"));
        assertFalse("a jacket is not a coat", shown.contains("Field jacket"));
        assertFalse(shown.contains("Messenger bag"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theExpandableLandingPageListsItsCategorysProducts() throws Exception {
        // As the category landing link with clp_type=expandable opens it.
        SearchResultInput input = SearchResultInput.Companion.valueOf(
                Uri.parse("zigzag://open/category_landing?page_id=srp_clp_category&display_category_id_list=%5B%2250%22%5D"),
                SearchPageId.Companion.getDefault().getId());
        // The navigator names category "50" and the expandable type, and the intent is built
        // through the same factory the app uses. The screen is therefore opened directly, without
        // going through the link handler.
        Intent intent = CategoryLandingPage.Companion.createIntent(RuntimeEnvironment.getApplication(), ExpandableCLPActivity.class,
                new CLPNavigator("Outerwear", input, false, new CategoryIdInfo(null, "50", null), null, "expandable", ScreenTransition.EnterSlideUpExitFadeOut));
        Activity page = open(ExpandableCLPActivity.class, intent);
        View root = page.getWindow().getDecorView();
        // Waiting for a jacket shows that the page covers the whole top category, not just its
        // first sub-category.
        assertTrue(texts(root).toString(), waitUntil(() -> texts(root).contains("Field jacket"), 10_000));
        List<String> shown = texts(root);
        assertTrue(shown.containsAll(List.of("Camel coat", "Duffle coat")));
        assertFalse("a bag is not outerwear", shown.contains("Messenger bag"));
        // Above the products, the top category's sub-categories are offered to narrow them.
        View chips = views(page.findViewById(R.id.flTabArea)).stream()
                .filter(view -> view instanceof ZTextTabFilterRecyclerViewMedium).findFirst().orElseThrow();
        assertTrue("the sub-categories are shown: " + texts(root),
                waitUntil(() -> chips.isShown() && texts(chips).contains("Coats"), 10_000));
        // The chip list holds exactly two entries. A third sub-category, or the top category's own
        // entry, would change this count.
        assertEquals("Coats and Jackets", 2, ((RecyclerView) chips).getAdapter().getItemCount());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aCategorizedProductListRanksItsCategorysProducts() throws Exception {
        // As the categorized_product_list link opens it: the ranking page narrowed to a category.
        Intent intent = CategorizedProductListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                new CategorizedProductListActivity.LaunchData("50", null, null,
                        new CategorizedProductListActivity.PageData.BrandRankingPageData("outer-best", "Best outerwear")), null);
        Activity page = open(CategorizedProductListActivity.class, intent);
        View root = page.getWindow().getDecorView();
        assertTrue(texts(root).toString(), waitUntil(() -> texts(root).contains("Camel coat"), 10_000));
        List<String> shown = texts(root);
        // Each rank number is its own text, shown before its product. Interleaving them checks
        // both the ranking labels and the order Duffle coat, Field jacket, Camel coat.
        assertTrue("by sales: " + shown, isInOrder(shown, "1", "Duffle coat", "2", "Field jacket", "3", "Camel coat"));
        assertFalse(shown.contains("Messenger bag"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aRelatedItemOfAnotherTypeIsDroppedAndTheGridStays() {
        // The tab's page as the app reads it (the network Gson's naming and item reader) and maps
        // it: a grid, then an item of a component type that has no model of its own.
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(GNPItemResponse.class, new GNPItemResponseDeserializer()).create();
        // The JSON uses snake_case keys, which the naming policy maps onto the response fields.
        // The second related item has type UNKNOWN and only an id, so the deserializer and mapper
        // must cope with an item that has no model.
        GNPResponse response = gson.fromJson("{\"global_navigation_page\":{\"page_title\":{\"text\":\"Category\"},"
                + "\"quick_menu_list\":[],\"department_category_list\":[{\"button_label\":\"All\",\"main_category_list\":[],"
                + "\"related_item_list\":[{\"id\":\"50\",\"type\":\"GRID_CATEGORY\",\"display_id\":\"50\","
                + "\"title\":{\"text\":\"Outerwear\"},\"landing_url\":\"zigzag://open/category_landing?category_id=50\","
                + "\"item_list\":[]},{\"id\":\"60\",\"type\":\"UNKNOWN\"}]}]}}", GNPResponse.class);
        List<GNPItem> items = new GNPMapper().mapResponse(response).getDepartmentCategoryList().get(0).getRelatedItemList();
        // One item is left, so the UNKNOWN entry was dropped while the mapping still succeeded.
        // The cast below fails if the remaining item is not the grid category.
        assertEquals(1, items.size());
        assertEquals("50", ((GNPItem.GNPGridCategory) items.get(0)).getDisplayId());
    }

    /** Performs the click of the Compose node that shows the text (or of its nearest clickable parent). */
    private static void tapCompose(View root, String text) {
        for (View view : views(root)) {
            // Each Compose host exposes its semantics owner. The unmerged tree is searched so that
            // a text node is still found when its parent merges it into a clickable node.
            if (view instanceof ViewRootForTest compose) {
                SemanticsNode node = find(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
                while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
                // After the climb, node is null when neither the text node nor any ancestor has an
                // OnClick action. The search then moves to the next Compose host, and if every
                // host fails the method throws.
                if (node != null) {
                    AccessibilityAction<Function0<Boolean>> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                    // Runs the click action's lambda directly, so no touch position or layout is
                    // needed. Its Boolean result is ignored.
                    click.getAction().invoke();
                    return;
                }
            }
        }
        throw new AssertionError("no clickable " + text + " in " + texts(root));
    }

    /**
     * A depth-first, pre-order search: a node's own Text list is checked before its children. A
     * node's Text holds several AnnotatedStrings, and any one of them equal to the text matches.
     * The first match in that order wins, so an earlier node with the same text hides later ones.
     */
    private static SemanticsNode find(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Tests that the expected texts form a subsequence of texts. For example, with [Outerwear,
     * Coats, Jackets, Bags] and expected Outerwear, Coats: Outerwear is found at 0, so from
     * becomes 1. Coats is then found at index 0 of the sublist, so from becomes 2. No expected
     * texts gives true, and a text expected twice must occur twice.
     */
    private static boolean isInOrder(List<String> texts, String... expected) {
        int from = 0;
        for (String text : expected) {
            int at = texts.subList(from, texts.size()).indexOf(text);
            if (at < 0) return false;
            // at counts from the start of the sublist, so from moves past the match. The next
            // search then starts just after it.
            from += at + 1;
        }
        return true;
    }
}
