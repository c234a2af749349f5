/*
 * Exercises the bookmark, shop tag, shop category and styling screens under Robolectric against a
 * backend loaded from standin/shops.json, started once for the class. Each test starts the app and
 * opens its screens with explicit intents, or through a deep link that byLink routes for the saved
 * list. It polls the rendered texts until the expected shops or products appear, then checks order
 * and what must stay absent. Teardown waits for the injected OkHttp client's calls to finish
 * before ending the app. The row and shownText helpers turn a shown text into a clickable list
 * row.
 */
package com.dordedor.zigzag.presentation.ui.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.ShopIdentifier;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandleActivity;
import com.dordedor.zigzag.presentation.ui.shop_category_goods_list.ShopCategoryGoodsListActivity;
import com.dordedor.zigzag.presentation.ui.shop_tag.ShopTagListActivity;
import com.dordedor.zigzag.presentation.ui.shop_tag.TaggedShopListActivity;
import com.dordedor.zigzag.presentation.ui.shops.bookmark.collection.ShopsBookmarkCollectionActivity;
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.SavedShopListDetailActivity;
import com.dordedor.zigzag.presentation.ui.styling.detail.StylingDetailActivity;
import com.dordedor.zigzag.ui.shop_tag.ShopTagEditActivity;
import java.util.List;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import testing.AppRun;

/**
 * The bookmark and shop screens against the stand-in holding standin/shops.json: the saved shop
 * list and the bookmark collection of an account with bookmarks; the shop tags (a tag given in a
 * shop's tag editor is listed, and lists the shop); a shop's goods of one category; a styling's
 * detail, and the error view for a styling the data doesn't hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ShopScreensTest {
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
        // Waits up to 10 seconds for calls still running on the app's OkHttp client to end before
        // the app is torn down. The wait's result is ignored, so a call that never ends only
        // delays teardown.
        OkHttpClient client = KoinJavaComponent.get(OkHttpClient.class);
        waitUntil(() -> client.dispatcher().runningCallsCount() == 0, 10_000);
        endApp();
    }

    @Test
    public void theSavedShopListAndTheCollectionShowTheBookmarkedShops() throws Exception {
        // The bookmarks belong to this account, so signing in comes before any screen loads them.
        signIn("ji@example.com", "jipass123");
        // Opened through the app's link handling, not directly, so the link's routing to the saved
        // list is part of the test.
        SavedShopListDetailActivity saved = byLink("zigzag://open/bookmark_list?type=list", SavedShopListDetailActivity.class);
        View list = saved.getWindow().getDecorView();
        // The 15-second wait covers sign-in and the screen's loads; only then are order and
        // absence read.
        assertTrue("the bookmarked shops, newest first", waitUntil(() -> texts(list).containsAll(List.of("Velvet Pier", "Cedar Row")), 15_000));
        assertTrue(texts(list).indexOf("Velvet Pier") < texts(list).indexOf("Cedar Row"));
        assertFalse(texts(list).contains("Moss Avenue"));

        Application app = RuntimeEnvironment.getApplication();
        // The test passes an empty list here, yet still expects each bookmarked shop with its
        // products, while Tiered skirt stays out.
        ShopsBookmarkCollectionActivity collection = open(ShopsBookmarkCollectionActivity.class,
                ShopsBookmarkCollectionActivity.Navigator.createIntent(app, List.of(),
                        com.dordedor.zigzag.presentation.util.ScreenTransition.EnterSlideUpExitFadeOut));
        View shops = collection.getWindow().getDecorView();
        assertTrue("each bookmarked shop with its products", waitUntil(() -> texts(shops).containsAll(
                List.of("Velvet Pier", "Velvet top", "Cedar Row", "Oxford shirt", "Wrap skirt")), 15_000));
        assertFalse(texts(shops).contains("Tiered skirt"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theSavedShopListKeepsOneListFragmentWhenRecreated() throws Exception {
        signIn("ji@example.com", "jipass123");
        // Built with a controller instead of open so the test can recreate the activity the way a
        // rotation does.
        ActivityController<SavedShopListDetailActivity> screen = Robolectric.buildActivity(SavedShopListDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SavedShopListDetailActivity.class)).setup();
        screen.recreate();
        idle(300);
        // Counts the fragments sitting in the list container after recreation; a screen that added
        // its list again on restore would give 2 here.
        long lists = screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.contentLayout).count();
        // Torn down before the assertion so the activity is destroyed whether or not the count is
        // right.
        screen.pause().stop().destroy();
        assertEquals("one list fragment after a rotation", 1, lists);
    }

    @Test
    public void aTagGivenToAShopListsTheShopUnderIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The shop goes in as an identifier with ID "701" and main domain "cedarrow", plus its
        // display name.
        ShopTagEditActivity editor = open(ShopTagEditActivity.class, new Intent(app, ShopTagEditActivity.class)
                .putExtra(ShopTagEditActivity.EXTRA_SHOP_ID, new ShopIdentifier("701", "cedarrow"))
                .putExtra(ShopTagEditActivity.EXTRA_SHOP_NAME, "Cedar Row"));
        EditText input = editor.findViewById(R.id.etShopTags);
        input.setText("cozy");
        idle(300);
        // A menu item with ID 0 is handed straight to the options handler to trigger the save;
        // success shows as the editor finishing within 5 seconds.
        editor.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(0));
        assertTrue("the editor saves and closes", waitUntil(editor::isFinishing, 5_000));

        ShopTagListActivity tags = open(ShopTagListActivity.class, new Intent(app, ShopTagListActivity.class));
        View tagList = tags.getWindow().getDecorView();
        // Matched by substring because the tag's shown text may hold more than the bare word.
        assertTrue("the tag is listed", waitUntil(() -> texts(tagList).stream().anyMatch(t -> t.contains("cozy")), 10_000));
        // The click goes to the row under the RecyclerView, not to the label, so the row's handler
        // opens the tag's shops.
        row(shownText(tagList, "cozy")).performClick();
        Intent tagged = nextStarted(5_000);
        assertNotNull("the tag's shops open", tagged);
        assertEquals(TaggedShopListActivity.class.getName(), tagged.getComponent().getClassName());
        View shops = follow(tagged).getWindow().getDecorView();
        // The shop shows by its name once the app's shop list holds it, by its main domain before.
        assertTrue("the tagged shop with its tags: " + texts(shops), waitUntil(() -> (texts(shops).contains("Cedar Row")
                || texts(shops).contains("cedarrow")) && texts(shops).stream().anyMatch(t -> t.contains("#cozy")), 10_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aShopsCategoryGoodsAndAStylingsDetailShowTheirProducts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Shop "701" with display category ID 10 and title "Tops"; the checks expect Oxford shirt
        // in that category and Wrap skirt out of it.
        ShopCategoryGoodsListActivity goods = open(ShopCategoryGoodsListActivity.class, new Intent(app, ShopCategoryGoodsListActivity.class)
                .putExtra(ShopCategoryGoodsListActivity.EXTRA_SHOP_ID, "701").putExtra(ShopCategoryGoodsListActivity.EXTRA_TITLE, "Tops")
                .putExtra(ShopCategoryGoodsListActivity.EXTRA_DISPLAY_CATEGORY_ID, 10));
        View goodsRoot = goods.getWindow().getDecorView();
        assertTrue("the shop's tops", waitUntil(() -> texts(goodsRoot).contains("Oxford shirt"), 15_000));
        assertFalse(texts(goodsRoot).contains("Wrap skirt"));

        // The styling ID goes in under the literal key "EXTRA_STYLING_ID", which has to match the
        // key the activity reads.
        StylingDetailActivity styling = open(StylingDetailActivity.class,
                new Intent(app, StylingDetailActivity.class).putExtra("EXTRA_STYLING_ID", "st-72"));
        View stylingRoot = styling.getWindow().getDecorView();
        assertTrue("the styling's style and products", waitUntil(() -> texts(stylingRoot).containsAll(List.of("Minimal", "Oxford shirt")), 15_000));
        assertFalse(texts(stylingRoot).contains("Wrap skirt"));

        // A styling the data doesn't hold: the error view with its retry.
        StylingDetailActivity unknown = open(StylingDetailActivity.class,
                new Intent(app, StylingDetailActivity.class).putExtra("EXTRA_STYLING_ID", "st-99"));
        View unknownRoot = unknown.getWindow().getDecorView();
        // The retry label, taken from the app's resources, is the sign that the error view is up;
        // the 15-second wait covers the failing request.
        assertTrue("the error view", waitUntil(() -> texts(unknownRoot).contains(unknown.getString(R.string.retry)), 15_000));
        AppRun.assertNothingEscaped();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T byLink(String link, Class<T> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A VIEW intent with the BROWSABLE category, limited to the app's package and matched with
        // MATCH_DEFAULT_ONLY, resolves to an app activity that accepts links like this one.
        ResolveInfo info = app.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        view.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        Activity current = open(DeepLinkHandleActivity.class, view);
        // A wall-clock deadline bounds the whole chain of hops, however many screens the link
        // passes through.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!screen.isInstance(current) && System.currentTimeMillis() < deadline) {
            Intent next = nextStarted(500);
            if (next != null && next.getComponent() != null) current = follow(next);
        }
        assertTrue(link + " opens " + screen.getSimpleName(), screen.isInstance(current));
        return (T) current;
    }

    /**
     * Climbs to the RecyclerView's direct child, the view that carries the row's click.
     */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * Returns the first visible text view whose text contains part; when none does, it fails with
     * every shown text in the message.
     */
    private static View shownText(View root, String part) {
        for (View view : views(root)) {
            if (view instanceof TextView label && label.isShown() && label.getText().toString().contains(part)) return label;
        }
        throw new AssertionError("no " + part + " in " + texts(root));
    }
}
