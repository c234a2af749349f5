package com.dordedor.zigzag.presentation.ui.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;
import app.bookmark.SavedShopDataSource;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.databinding.ShopTraitViewBinding;
import com.dordedor.zigzag.databinding.StoreBookmarkViewBinding;
import com.dordedor.zigzag.domain.model.ShopRankingDepartment;
import com.dordedor.zigzag.presentation.model.StoryShopIdentifier;
import com.dordedor.zigzag.presentation.ui.common.shop.ShopTraitView;
import com.dordedor.zigzag.presentation.ui.ddp.component.story.DDPStoryShopInfoCarouselView;
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity;
import com.dordedor.zigzag.presentation.ui.main.MainActivity;
import com.dordedor.zigzag.presentation.ui.shops.bookmark.BookmarkFragment;
import com.dordedor.zigzag.presentation.ui.shops.ranking.shop.ShopsRankingItemView;
import com.dordedor.zigzag.presentation.ui.shops.ranking.shop.ShopsRankingListFragment;
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopDialog;
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity;
import com.dordedor.zigzag.presentation.ui.story.StoryPageViewActivity;
import com.dordedor.zigzag.widget.StoryShopLogoView;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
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
import testing.AppRun;

/**
 * The shops tab against the stand-in holding standin/shops.json: the ranking lists the data's
 * shops by bookmark count; the bookmark button opens the login first while signed out; signed in,
 * it bookmarks the shop, which the bookmark tab then shows with its products, and a second tap
 * removes it again. The bookmark tab also shows the bookmarked shops' stories, a tap opening them,
 * and recommends the shops not bookmarked, a card's tap opening its store home. After a shop's
 * store home, the ranking shows the shops that share its categories, most shared first; a
 * recommended shop's heart bookmarks it and opens the sheet of the shops like it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ShopsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/shops.json");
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
        OkHttpClient client = KoinJavaComponent.get(OkHttpClient.class);
        waitUntil(() -> client.dispatcher().runningCallsCount() == 0, 10_000);
        endApp();
    }

    @Test
    public void theRankingBookmarksAShopThatTheBookmarkTabThenShows() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.selectTabByName("SHOPS");
        View shops = shopsTab(main).requireView();
        assertTrue("the ranking shows", waitUntil(() -> bookmarkButton(shops, "Moss Avenue") != null, 15_000));
        // The data's shops, most bookmarked first, each with its rank and count.
        List<String> ranking = rankingTexts(shops);
        assertTrue(ranking.toString(), ranking.indexOf("Velvet Pier") < ranking.indexOf("Cedar Row")
                && ranking.indexOf("Cedar Row") < ranking.indexOf("Moss Avenue"));
        assertTrue(ranking.containsAll(List.of("340", "120", "45")));
        // A shop with four products on sale shows them in a row, then a "Read more" cell with its words inside it.
        RecyclerView best = first(row(shops, "Moss Avenue"), RecyclerView.class);
        assertEquals(5, best.getAdapter().getItemCount());
        best.scrollBy(10_000, 0);
        idle(300);
        View more = best.getChildAt(best.getChildCount() - 1);
        TextView label = first(more, TextView.class);
        assertEquals(main.getString(R.string.read_more), label.getText().toString());
        assertTrue("Read more shows inside its cell", bounds(more).contains(bounds(label)));

        // Signed out, the bookmark button opens the login first and bookmarks nothing.
        bookmarkButton(shops, "Cedar Row").performClick();
        Intent login = nextStarted(5_000);
        assertNotNull("the login opens", login);
        assertEquals(ZigZagAccountLoginActivity.class.getName(), login.getComponent().getClassName());

        signIn("mina@example.com", "minapass1");
        // Signed in, the ranking loads again for the user, the shop not bookmarked; a person taps once it has.
        idle(1_000);
        OkHttpClient client = KoinJavaComponent.get(OkHttpClient.class);
        assertTrue("the ranking reloads", waitUntil(() -> client.dispatcher().runningCallsCount() == 0
                && !selected(shops, "Cedar Row"), 10_000));
        bookmarkButton(shops, "Cedar Row").performClick();
        assertTrue("the stand-in holds the bookmark", waitUntil(() -> savedShops().contains("701"), 10_000));
        assertTrue("the button shows it", waitUntil(() -> selected(shops, "Cedar Row"), 5_000));

        // The bookmark tab: the bookmarked shop and its products, not the other shops'.
        tab(shops, "Shops bookmark").performClick();
        View bookmarks = bookmarkTab(main).requireView();
        assertTrue("the bookmark tab shows it", waitUntil(() -> texts(bookmarks).contains("Cedar Row")
                && texts(bookmarks).contains("Oxford shirt") && texts(bookmarks).contains("Wrap skirt"), 15_000));
        assertFalse(texts(bookmarks).contains("Velvet top"));

        // Its stories head the page (not Velvet Pier's: not bookmarked); a tap on its logo opens them.
        DDPStoryShopInfoCarouselView stories = first(bookmarks, DDPStoryShopInfoCarouselView.class);
        assertTrue("the story carousel shows it", waitUntil(() -> texts(stories).contains("Cedar Row"), 10_000));
        assertFalse(texts(stories).contains("Velvet Pier"));
        first(stories, StoryShopLogoView.class).performClick();
        Intent story = nextStarted(10_000);
        assertNotNull("the stories open", story);
        assertEquals(StoryPageViewActivity.class.getName(), story.getComponent().getClassName());
        assertEquals("701", story.<StoryShopIdentifier>getParcelableExtra("EXTRA_SELECTED_SHOP_ID").getShopId());

        // The shops not bookmarked are recommended at the end, most bookmarked first; a card opens its store home.
        RecyclerView list = first(bookmarks, RecyclerView.class);
        assertTrue("the recommended shops show", waitUntil(() -> {
            list.scrollBy(0, 500);
            return texts(bookmarks).contains("Moss Avenue");
        }, 10_000));
        List<String> shown = texts(bookmarks);
        assertTrue(shown.toString(), shown.contains("Shops you may like") && shown.indexOf("Velvet Pier") < shown.indexOf("Moss Avenue"));
        assertTrue("the card takes the tap", tap(bookmarks, "Moss Avenue"));
        Intent storeHome = nextStarted(10_000);
        assertNotNull("the store home opens", storeHome);
        assertEquals(StoreHomeActivity.class.getName(), storeHome.getComponent().getClassName());
        assertEquals("703", storeHome.getStringExtra("EXTRA_SHOP_ID"));

        // A second tap removes it: the stand-in no longer holds it, and the bookmark tab is empty again.
        tab(shops, "Shops ranking").performClick();
        assertTrue(waitUntil(() -> selected(shops, "Cedar Row"), 5_000));
        bookmarkButton(shops, "Cedar Row").performClick();
        assertTrue("the stand-in no longer holds it", waitUntil(() -> !savedShops().contains("701"), 10_000));
        tab(shops, "Shops bookmark").performClick();
        String empty = main.getString(R.string.shops_bookmark_guide_text_1);
        assertTrue("the bookmark tab is empty", waitUntil(() -> texts(bookmarks).contains(empty)
                && !texts(bookmarks).contains("Oxford shirt"), 15_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theRankingShowsTheShopsLikeTheLastVisitedOne() throws Exception {
        // A visit to Cedar Row's store home (tops and skirts); the shops tab's ranking then shows
        // the shops like it: Moss Avenue (tops and skirts) before Velvet Pier (tops), not Birch
        // Lane (bags only).
        open(StoreHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoreHomeActivity.class)
                .putExtra("EXTRA_SHOP_ID", "701").putExtra("EXTRA_SHOP_MAIN_DOMAIN", "cedarrow"));
        idle(1_000);
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.selectTabByName("SHOPS");
        View shops = shopsTab(main).requireView();
        assertTrue("the similar shops show", waitUntil(() -> texts(shops).contains("Shops like Cedar Row"), 15_000));
        List<String> similar = texts(first(shops, ViewUxShopsGroup.class));
        assertEquals(List.of("Shops like Cedar Row", "Moss Avenue", "45 bookmarks", "Velvet Pier", "340 bookmarks"), similar);
        // The brands tab, one shop long, shows them after it.
        tab(shops, "Brands").performClick();
        assertTrue("the brands tab shows them", waitUntil(() -> {
            View brands = rankingPage(shopsTab(main), "brand");
            return brands != null && texts(brands).containsAll(List.of("Velvet Pier", "Shops like Cedar Row"));
        }, 15_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void bookmarkingARecommendedShopShowsTheShopsLikeIt() throws Exception {
        // Ji has bookmarked Velvet Pier, Cedar Row and Studio "Nine"; the bookmark tab recommends Moss Avenue.
        signIn("ji@example.com", "jipass123");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.selectTabByName("SHOPS");
        tab(shopsTab(main).requireView(), "Shops bookmark").performClick();
        View bookmarks = bookmarkTab(main).requireView();
        // The carousel of her shops shows a name with quotes as served, without JSON escapes.
        assertTrue("the carousel shows", waitUntil(() -> texts(bookmarks).contains("Bookmarked shops 3"), 15_000));
        List<String> carousel = texts(bookmarks);
        assertTrue(carousel.toString(), carousel.contains("Studio \"Nine\""));
        RecyclerView list = first(bookmarks, RecyclerView.class);
        assertTrue("Moss Avenue is recommended", waitUntil(() -> {
            list.scrollBy(0, 500);
            return texts(bookmarks).contains("Moss Avenue");
        }, 15_000));
        // Its heart bookmarks it and opens the sheet of the shops like it (tops and skirts): Cedar
        // Row (both) before Velvet Pier (tops), not Birch Lane (bags only).
        assertTrue("the heart takes the tap", tapHeart(bookmarks, "Moss Avenue", main.getString(R.string.shops_bookmark)));
        assertTrue("the stand-in holds the bookmark", waitUntil(() -> savedShops().contains("703"), 10_000));
        SimilarShopDialog[] sheet = new SimilarShopDialog[1];
        assertTrue("the sheet opens", waitUntil(() -> {
            for (Fragment fragment : bookmarkTab(main).getChildFragmentManager().getFragments()) {
                if (fragment instanceof SimilarShopDialog shown && shown.getView() != null) sheet[0] = shown;
            }
            return sheet[0] != null && texts(sheet[0].requireView()).contains("Velvet Pier");
        }, 10_000));
        assertEquals(List.of("Shops like Moss Avenue", "Cedar Row", "120 bookmarks", "Velvet Pier", "340 bookmarks"), texts(sheet[0].requireView()));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aRankingRowsTraitBindingHoldsTheShopsTraitsInOrder() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.selectTabByName("SHOPS");
        View shops = shopsTab(main).requireView();
        assertTrue("the ranking shows", waitUntil(() -> row(shops, "Cedar Row") != null, 15_000));
        // Cedar Row's age, then its styles, each in the binding's text of its place.
        ShopTraitViewBinding traits = DataBindingUtil.getBinding(first(row(shops, "Cedar Row"), ShopTraitView.class));
        assertEquals(List.of("20s", "Casual", "Minimal"), List.of(traits.firstText.getText().toString(),
                traits.secondText.getText().toString(), traits.thirdText.getText().toString()));
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static <T extends View> T first(View root, Class<T> type) {
        for (View view : views(root)) if (type.isInstance(view)) return type.cast(view);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the clickable Compose node around the text under the root; whether it took the tap. */
    private static boolean tap(View root, String text) {
        for (View view : views(root)) {
            if (!(view instanceof ViewRootForTest compose)) continue;
            for (SemanticsNode node = find(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text); node != null; node = node.getParent()) {
                AccessibilityAction<Function0<Boolean>> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                if (click != null && click.getAction() != null) return click.getAction().invoke();
            }
        }
        return false;
    }

    /** Taps the clickable Compose node described so (an icon) in the card that shows the text; whether it took the tap. */
    private static boolean tapHeart(View root, String text, String description) {
        for (View view : views(root)) {
            if (!(view instanceof ViewRootForTest compose)) continue;
            for (SemanticsNode node = find(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text); node != null; node = node.getParent()) {
                SemanticsNode icon = described(node, description);
                if (icon == null) continue;
                AccessibilityAction<Function0<Boolean>> click = icon.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                return click != null && click.getAction() != null && click.getAction().invoke();
            }
        }
        return false;
    }

    private static SemanticsNode described(SemanticsNode node, String description) {
        List<String> said = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (said != null && said.contains(description)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = described(child, description);
            if (found != null) return found;
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) if (shown.getText().equals(text)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static ShopsFragment shopsTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShopsFragment shops) return shops;
        }
        throw new AssertionError("no shops tab");
    }

    /** The view of the ranking's page of the department, once it has one. */
    private static View rankingPage(Fragment parent, String department) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ShopsRankingListFragment page && page.getView() != null
                    && department.equals(page.requireArguments().<ShopRankingDepartment>getParcelable("EXTRA_DEPARTMENT").getId())) return page.getView();
            View found = rankingPage(fragment, department);
            if (found != null) return found;
        }
        return null;
    }

    private static BookmarkFragment bookmarkTab(MainActivity main) {
        for (Fragment fragment : shopsTab(main).getChildFragmentManager().getFragments()) {
            if (fragment instanceof BookmarkFragment bookmark) return bookmark;
        }
        throw new AssertionError("no bookmark tab");
    }

    private static View tab(View root, String label) {
        for (View view : views(root)) {
            if (view instanceof TabLayout.TabView tab && texts(tab).contains(label)) return tab;
        }
        throw new AssertionError("no tab " + label);
    }

    private static ShopsRankingItemView row(View root, String shop) {
        for (View view : views(root)) {
            if (view instanceof ShopsRankingItemView row && view.isShown() && texts(row).contains(shop)) return row;
        }
        return null;
    }

    /** The ranking's rows' texts, in order. */
    private static List<String> rankingTexts(View root) {
        List<String> out = new ArrayList<>();
        for (View view : views(root)) if (view instanceof ShopsRankingItemView row && view.isShown()) out.addAll(texts(row));
        return out;
    }

    /** The bookmark button of the shop's row (the store bookmark view's root takes the tap). */
    private static View bookmarkButton(View root, String shop) {
        ShopsRankingItemView row = row(root, shop);
        if (row == null) return null;
        for (View view : views(row)) if (DataBindingUtil.getBinding(view) instanceof StoreBookmarkViewBinding) return view;
        return null;
    }

    private static boolean selected(View root, String shop) {
        View button = bookmarkButton(root, shop);
        return button != null && ((StoreBookmarkViewBinding) DataBindingUtil.getBinding(button)).bookmarkButton.isSelected();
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
}
