package com.dordedor.zigzag.presentation.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.assertShowsServedImage;
import static testing.AppRun.endApp;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.server;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.textsDown;
import static testing.AppRun.toastText;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;
import static testing.AppRun.assertInOrder;
import static testing.Taps.link;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.databinding.HomeFragmentBinding;
import com.dordedor.zigzag.presentation.ui.component.UxPredictionChallengeView;
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity;
import com.dordedor.zigzag.presentation.ui.main.MainActivity;
import com.dordedor.zigzag.webkit.JsInterfaceImpl;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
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
import testing.Taps;

/**
 * The home tab's pages, each reached by tapping its tab, against the stand-in holding
 * standin/home.json: the home main list, the ranking, the sale page, a cnv page, a promotion, a
 * web tab and a DDP page, each showing what the data holds; a promotion that the server no longer has shows the
 * error view. The home main page's prediction challenge takes a vote from a signed-in user only; the
 * ranking's check box narrows it and, tapped again, brings the rest back; a home link's category
 * narrows the tab it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HomeTabTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/home.json");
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
    public void eachPageShowsWhatTheDataHolds() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue("the home tab's pages load", waitUntil(() -> home.getView() != null
                && DataBindingUtil.<HomeFragmentBinding>getBinding(home.requireView()).tlMain.getTabCount() == 8, 15_000));
        HomeFragmentBinding binding = DataBindingUtil.getBinding(home.requireView());

        // The home main page: its name, then the products on sale in the data's order with their shops
        // and final prices; the sold-out clutch is left out.
        List<String> main0 = pageTexts(binding, home, 0, "Canvas tote");
        assertInOrder(main0, "For you", "Olive Room", "Wool cardigan", "36,000원", "North Pier", "Cable sweater", "Canvas tote", "18,000원");
        assertFalse(main0.contains("Leather clutch"));
        // A medium press on a product card opens its see-more sheet.
        mediumPress(row(shownPage(home).requireView(), "36,000원"));
        assertTrue(Taps.windowTexts().toString(), Taps.windowTexts().contains("Recommend card not interested"));

        // The ranking: by sales, ranked.
        List<String> best = pageTexts(binding, home, 1, "Wool cardigan");
        assertInOrder(best, "1", "Cable sweater", "2", "Canvas tote", "3", "Wool cardigan");

        // The sale page: only discounted products, the biggest discount first.
        List<String> sale = pageTexts(binding, home, 2, "Wool cardigan");
        assertInOrder(sale, "40%", "Canvas tote", "10%", "Wool cardigan");
        assertFalse(sale.contains("Cable sweater"));

        // The cnv page: the curation's title and its products.
        List<String> picks = pageTexts(binding, home, 3, "Cable sweater");
        assertInOrder(picks, "Weekend picks", "Canvas tote", "Cable sweater");
        assertFalse(picks.contains("Wool cardigan"));

        // The promotion: its web content loads in the page's web view.
        select(binding, 4);
        WebView promotion = webView(home);
        assertTrue(waitUntil(() -> (server.url() + "/promotions/autumn-week").equals(shadowOf(promotion).getLastLoadedUrl()), 10_000));

        // A promotion the server no longer holds: the error view.
        select(binding, 5);
        assertTrue("the error view shows", waitUntil(() -> {
            for (View view : views(shownPage(home).requireView())) if (view instanceof ZEmptyViewMedium && view.isShown()) return true;
            return false;
        }, 10_000));

        // The web tab: its address on the server, with the app's bridges; a page's call reaches them.
        select(binding, 6);
        WebView web = webView(home);
        assertTrue(waitUntil(() -> (server.url() + "/pages/size-guide").equals(shadowOf(web).getLastLoadedUrl()), 10_000));
        for (String bridge : new String[] {"zigzag", "pelribex-mkt", "ksUmd"}) {
            assertNotNull("bridge " + bridge, shadowOf(web).getJavascriptInterface(bridge));
        }
        ((JsInterfaceImpl) shadowOf(web).getJavascriptInterface("zigzag")).openExternalBrowser("https://example.com/size");
        Intent external = nextStarted(5_000);
        assertNotNull("the page's call opens the outside browser", external);
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://example.com/size", String.valueOf(external.getData()));

        // The DDP page: its band, its home quick menu's chips, then its product card group's cards,
        // most sold first.
        List<String> ddp = pageTexts(binding, home, 7, "Wool cardigan");
        assertInOrder(ddp, "Soft knits for the weekend", "New in", "Gift ideas", "Knitwear", "Cable sweater", "Wool cardigan");
        assertFalse(ddp.contains("Canvas tote"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theHomePredictionChallengeSendsThePickOnlyWhenSignedIn() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue("the home main page's challenge shows", waitUntil(() -> challenge(home) != null
                && texts(challenge(home)).contains("Cable sweater"), 15_000));
        assertInOrder(texts(challenge(home)), "Which sells out first?", "Wool cardigan", "Cable sweater", "Pick one");
        // Each item shows its product's image before its name.
        assertShowsServedImage(row(challenge(home), "Wool cardigan").findViewById(R.id.ivThumbnail), "k1.jpg");
        assertShowsServedImage(row(challenge(home), "Cable sweater").findViewById(R.id.ivThumbnail), "k2.jpg");

        // A pick marks the item; signed out, confirming opens login.
        pick(home, "Wool cardigan");
        challenge(home).findViewById(R.id.btConfirm).performClick();
        Intent login = nextStarted(5_000);
        assertNotNull("confirming opens login", login);
        assertEquals(ZigZagAccountLoginActivity.class.getName(), login.getComponent().getClassName());

        // Signed in (the page reloads), the pick and confirm send the vote: the stand-in adds it to the
        // data's votes (2 of 3 before).
        signIn("hana@example.com", "hanapass1");
        pick(home, "Wool cardigan");
        challenge(home).findViewById(R.id.btConfirm).performClick();
        assertTrue("the vote's answer: " + toastText(), waitUntil(() -> "Wool cardigan: 3 of 4 votes".equals(toastText()), 10_000));
        AppRun.assertNothingEscaped();
    }

    /** Taps the challenge's item once the challenge shows; waits until it is marked picked. */
    private static void pick(Fragment home, String item) throws Exception {
        assertTrue("the challenge shows", waitUntil(() -> challenge(home) != null && texts(challenge(home)).contains(item), 15_000));
        row(challenge(home), item).performClick();
        assertTrue("the pick is marked", waitUntil(() -> texts(challenge(home)).contains("Vote")
                && row(challenge(home), item).isSelected(), 5_000));
    }

    /** The prediction challenge on the page that shows now, or null. */
    private static View challenge(Fragment home) {
        Fragment page = shownPage(home);
        if (page == null || page.getView() == null) return null;
        for (View view : views(page.requireView())) if (view instanceof UxPredictionChallengeView challenge && view.isShown()) return challenge;
        return null;
    }

    /** The challenge's row that shows the text. */
    private static View row(View challenge, String text) {
        for (View view : views(challenge)) {
            if (view instanceof TextView shown && text.contentEquals(shown.getText())) {
                while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
                return view;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void theRankingsCheckBoxNarrowsItAndTogglesBack() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue("the home tab's pages load", waitUntil(() -> home.getView() != null
                && DataBindingUtil.<HomeFragmentBinding>getBinding(home.requireView()).tlMain.getTabCount() == 8, 15_000));
        HomeFragmentBinding binding = DataBindingUtil.getBinding(home.requireView());
        // The ranking's check boxes and its sorting above the ranked products.
        assertInOrder(pageTexts(binding, home, 1, "Wool cardigan"), "On sale", "Next-day delivery", "Best", "1", "Cable sweater", "2", "Canvas tote");
        View page = shownPage(home).requireView();
        assertFalse(checkBox(page, "On sale").isChecked());

        // Checked: only the discounted products, still ranked.
        assertTrue(Taps.clickText("On sale"));
        assertTrue(texts(page).toString(), waitUntil(() -> !texts(page).contains("Cable sweater"), 10_000));
        assertInOrder(texts(page), "On sale", "1", "Canvas tote", "2", "Wool cardigan");
        assertTrue(checkBox(page, "On sale").isChecked());

        // Unchecked: all of them again.
        assertTrue(Taps.clickText("On sale"));
        assertTrue(texts(page).toString(), waitUntil(() -> texts(page).contains("Cable sweater"), 10_000));
        assertFalse(checkBox(page, "On sale").isChecked());
        AppRun.assertNothingEscaped();
    }

    /** The shown check box in the row whose label is the text. */
    private static CheckBox checkBox(View page, String label) {
        for (View view : views(page)) {
            if (view instanceof TextView text && view.isShown() && label.contentEquals(text.getText()) && view.getParent() instanceof ViewGroup row) {
                for (View child : views(row)) if (child instanceof CheckBox box) return box;
            }
        }
        throw new AssertionError("no check box " + label);
    }

    @Test
    public void aHomeLinksCategoryNarrowsItsTab() throws Exception {
        // The link names the ranking page and a category: the Best tab shows only that category's
        // products, ranked by sales.
        MainActivity main = link("zigzag://open/home?page_id=ranking&category_id=10", MainActivity.class);
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        List<String>[] best = new List[1];
        assertTrue("the Best tab narrows to knitwear", waitUntil(() -> {
            Fragment page = shownPage(home);
            return page != null && page.getView() != null
                    && (best[0] = texts(page.requireView())).contains("Wool cardigan") && !best[0].contains("Canvas tote");
        }, 15_000));
        assertInOrder(best[0], "Best", "1", "Cable sweater", "2", "Wool cardigan");
        AppRun.assertNothingEscaped();
    }

    /** Holds a finger on the view's middle for 400 ms (the main looper's clock runs with it), then lifts it. */
    private static void mediumPress(View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        AppRun.idle(400);
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the tab of the page, as a user does. */
    private static void select(HomeFragmentBinding binding, int index) {
        binding.tlMain.getTabAt(index).view.performClick();
    }

    /** The content of the page that shows now. */
    private static Fragment shownPage(Fragment home) {
        for (Fragment placeholder : home.getChildFragmentManager().getFragments()) {
            if (placeholder.isResumed() && !placeholder.getChildFragmentManager().getFragments().isEmpty()) {
                return placeholder.getChildFragmentManager().getFragments().get(0);
            }
        }
        return null;
    }

    /** Selects the page and waits until it shows the expected text; its texts, read down. */
    private static List<String> pageTexts(HomeFragmentBinding binding, Fragment home, int index, String expected) throws Exception {
        select(binding, index);
        List<String>[] texts = new List[1];
        waitUntil(() -> {
            Fragment page = shownPage(home);
            return page != null && page.getView() != null && (texts[0] = textsDown(page.requireView())).contains(expected);
        }, 10_000);
        assertTrue("page " + index + " shows " + expected + ": " + texts[0], texts[0] != null && texts[0].contains(expected));
        return texts[0];
    }

    private static WebView webView(Fragment home) throws Exception {
        WebView[] found = new WebView[1];
        waitUntil(() -> {
            Fragment page = shownPage(home);
            if (page == null || page.getView() == null) return false;
            for (View view : views(page.requireView())) if (view instanceof WebView web) found[0] = web;
            return found[0] != null;
        }, 10_000);
        assertNotNull("the page's web view", found[0]);
        return found[0];
    }
}
