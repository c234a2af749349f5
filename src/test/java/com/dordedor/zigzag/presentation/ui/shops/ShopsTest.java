package com.dordedor.zigzag.presentation.ui.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.content.Intent;
import android.view.View;
import app.bookmark.SavedShopDataSource;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.databinding.StoreBookmarkViewBinding;
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity;
import com.dordedor.zigzag.presentation.ui.main.MainActivity;
import com.dordedor.zigzag.presentation.ui.shops.bookmark.BookmarkFragment;
import com.dordedor.zigzag.presentation.ui.shops.ranking.shop.ShopsRankingItemView;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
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
 * The shops tab (N1) against the stand-in holding standin/shops.json: the ranking lists the data's
 * shops by bookmark count; the bookmark button opens the login first while signed out; signed in,
 * it bookmarks the shop, which the bookmark tab then shows with its products, and a second tap
 * removes it again.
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

        // Signed out, the bookmark button opens the login first and bookmarks nothing.
        bookmarkButton(shops, "Cedar Row").performClick();
        Intent login = nextStarted(5_000);
        assertNotNull("the login opens", login);
        assertEquals(ZigZagAccountLoginActivity.class.getName(), login.getComponent().getClassName());

        signIn("mina@example.com", "minapass1");
        bookmarkButton(shops, "Cedar Row").performClick();
        assertTrue("the stand-in holds the bookmark", waitUntil(() -> savedShops().contains("701"), 10_000));
        assertTrue("the button shows it", waitUntil(() -> selected(shops, "Cedar Row"), 5_000));

        // The bookmark tab: the bookmarked shop and its products, not the other shops'.
        tab(shops, "Shops bookmark").performClick();
        View bookmarks = bookmarkTab(main).requireView();
        assertTrue("the bookmark tab shows it", waitUntil(() -> texts(bookmarks).contains("Cedar Row")
                && texts(bookmarks).contains("Oxford shirt") && texts(bookmarks).contains("Wrap skirt"), 15_000));
        assertFalse(texts(bookmarks).contains("Velvet top"));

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

    private static ShopsFragment shopsTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShopsFragment shops) return shops;
        }
        throw new AssertionError("no shops tab");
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
