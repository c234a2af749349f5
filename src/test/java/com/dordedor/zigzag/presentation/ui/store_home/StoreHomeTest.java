package com.dordedor.zigzag.presentation.ui.store_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import app.bookmark.SavedShopDataSource;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandleActivity;
import com.dordedor.zigzag.presentation.ui.store_home.category_detail.StoreHomeCategoryDetailActivity;
import com.dordedor.zigzag.presentation.ui.store_home.navigation.StoreHomeNavigationPageActivity;
import com.dordedor.zigzag.presentation.ui.store_home.style.StoreHomeStyleActivity;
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
 * A shop's store home against the stand-in holding standin/shops.json, opened by the links the
 * app routes: the shop's products and its categories; a category opens the shop's page of it, with
 * that category's products only; the navigation page lists the shop's categories, each opening its
 * page; the style page shows the shop's stylings. A shop the data doesn't hold shows the error view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StoreHomeTest {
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
        // Waits for the OkHttpClient from Koin to report no running calls, so a request still
        // under way does not outlast the app.
        OkHttpClient client = KoinJavaComponent.get(OkHttpClient.class);
        waitUntil(() -> client.dispatcher().runningCallsCount() == 0, 10_000);
        endApp();
    }

    @Test
    public void theStoreHomeShowsTheShopsProductsAndACategoryOpensItsPage() throws Exception {
        signIn("mina@example.com", "minapass1");
        // Shop 701 is one the data holds; its products and categories appear once loaded.
        StoreHomeActivity home = byLink("zigzag://open/store_home?shop_id=701", StoreHomeActivity.class);
        View root = home.getWindow().getDecorView();
        assertTrue("the shop's products and categories show", waitUntil(() -> texts(root).containsAll(
                java.util.List.of("Oxford shirt", "Wrap skirt", "Tops", "Skirts")), 15_000));
        // A product of another shop must not appear.
        assertFalse("no other shop's product", texts(root).contains("Velvet top"));
        View header = home.findViewById(R.id.tabBinding);
        // The shop name must be inside the header view found by R.id.tabBinding, and that view
        // must be shown.
        assertTrue("the header shows the shop's name", header.isShown() && texts(header).contains("Cedar Row"));

        // shownText picks the visible Skirts label, so a hidden view with the same text cannot
        // take the click.
        shownText(root, "Skirts").performClick();
        Intent category = nextStarted(5_000);
        assertNotNull("the category opens", category);
        assertEquals(StoreHomeCategoryDetailActivity.class.getName(), category.getComponent().getClassName());
        // Skirts must map to category id 20; -1 is the default for a missing extra, so a missing
        // id fails the check.
        assertEquals(20, category.getIntExtra("EXTRA_CATEGORY_ID", -1));
        View detail = follow(category).getWindow().getDecorView();
        assertTrue("the category's products", waitUntil(() -> texts(detail).contains("Wrap skirt"), 15_000));
        // Only that category's products: the tops product must be absent.
        assertFalse(texts(detail).contains("Oxford shirt"));
        // The header's bookmark button bookmarks the shop for the signed-in user.
        home.findViewById(R.id.llBookmark).performClick();
        // The bookmark is read back from the server side through savedShops and polled, since the
        // click's request finishes later.
        assertTrue("the stand-in holds the bookmark", waitUntil(() -> savedShops().contains("701"), 10_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theNavigationAndStylePagesShowTheShopsCategoriesAndStylings() throws Exception {
        StoreHomeNavigationPageActivity navigation = byLink("zigzag://open/store_home_navigation_page?shop_id=701",
                StoreHomeNavigationPageActivity.class);
        View root = navigation.getWindow().getDecorView();
        assertTrue("the shop's categories", waitUntil(() -> texts(root).containsAll(java.util.List.of("Tops", "Skirts")), 15_000));
        // The click goes to the whole list row, found by row climbing parents up to the direct
        // child of the RecyclerView.
        row(shownText(root, "Tops")).performClick();
        Intent page = null;
        // Reads up to four started intents and stops at the first category-detail one; other
        // starts before it are skipped.
        for (int i = 0; i < 4 && (page == null || !page.getComponent().getClassName().equals(StoreHomeCategoryDetailActivity.class.getName())); i++) {
            page = nextStarted(5_000);
        }
        assertNotNull("the category's page opens", page);
        assertEquals(StoreHomeCategoryDetailActivity.class.getName(), page.getComponent().getClassName());
        // Tops must map to category id 10.
        assertEquals(10, page.getIntExtra("EXTRA_CATEGORY_ID", -1));

        StoreHomeStyleActivity style = byLink("zigzag://open/store_style?shop_id=701", StoreHomeStyleActivity.class);
        RecyclerView stylings = style.findViewById(R.id.rvStyle);
        // The adapter must exist and hold exactly 2 items.
        assertTrue("the shop's two stylings", waitUntil(() -> stylings.getAdapter() != null && stylings.getAdapter().getItemCount() == 2, 15_000));

        // A shop that the data doesn't hold: the store home shows its error view.
        StoreHomeActivity unknown = byLink("zigzag://open/store_home?shop_id=799", StoreHomeActivity.class);
        View errorRoot = unknown.getWindow().getDecorView();
        // The error view is recognised by the retry string appearing anywhere in the window.
        assertTrue("the error view shows: " + texts(errorRoot), waitUntil(() -> texts(errorRoot).contains(unknown.getString(R.string.retry)), 15_000));
        AppRun.assertNothingEscaped();
    }

    /** The link delivered as the manifest routes it; the screens it starts followed until the one named. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T byLink(String link, Class<T> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // BROWSABLE plus setPackage limits resolution to this app's activities whose filters
        // accept browsable links.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // MATCH_DEFAULT_ONLY only accepts filters that declare CATEGORY_DEFAULT; if nothing
        // matches, info is null and the next line throws.
        ResolveInfo info = app.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        view.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        Activity current = open(DeepLinkHandleActivity.class, view);
        long deadline = System.currentTimeMillis() + 20_000;
        // Follows started intents until the current screen is of the requested class or 20_000 ms
        // pass; intents without a component are skipped.
        while (!screen.isInstance(current) && System.currentTimeMillis() < deadline) {
            Intent next = nextStarted(500);
            if (next != null && next.getComponent() != null) current = follow(next);
        }
        assertTrue(link + " opens " + screen.getSimpleName(), screen.isInstance(current));
        return (T) current;
    }

    /** The shops the stand-in holds as the signed-in user's bookmarks. */
    @SuppressWarnings("unchecked")
    private static java.util.List<String> savedShops() {
        SavedShopDataSource source = KoinJavaComponent.get(SavedShopDataSource.class);
        try {
            // fetchSavedShopIdList is a Kotlin suspend function, so Java passes runBlocking's
            // continuation as its last argument; runBlocking waits for the result on this thread.
            return (java.util.List<String>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> source.fetchSavedShopIdList(done));
        } catch (InterruptedException e) {
            // An interrupted wait fails the test instead of returning a partial list.
            throw new AssertionError(e);
        }
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // view is now the direct child of the RecyclerView, that is, the row itself.
        return view;
    }

    private static View shownText(View root, String text) {
        for (View view : views(root)) {
            // Returns the first shown TextView with exactly this text; contentEquals compares with
            // the CharSequence that getText returns.
            if (view instanceof TextView label && label.isShown() && text.contentEquals(label.getText())) return label;
        }
        // The failure message lists every text on the screen.
        throw new AssertionError("no " + text + " in " + texts(root));
    }
}
