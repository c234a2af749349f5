/*
 * Robolectric tests drive the sale screen against a local server that is started once per class
 * with a JSON fixture and stopped after the class. Each test opens SaleActivity and waits on the
 * flat list of shown texts that AppRun collects. The tests then act through helpers: shown waits
 * for a text, tap and card climb the view tree from a matching TextView, and isInOrder checks that
 * texts appear as a subsequence. The third test injects a time deal into the list adapter
 * directly, then reads the card's timer label.
 */
package com.dordedor.zigzag.presentation.ui.home.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.idle;
import static testing.AppRun.open;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.SaleComponent;
import com.dordedor.zigzag.presentation.ui.sale.SaleBaseItem;
import com.dordedor.zigzag.presentation.ui.sale.SaleComponentViewModel;
import com.dordedor.zigzag.presentation.ui.sale.SaleHorizontalProductCardView;
import com.dordedor.zigzag.presentation.ui.sale.SaleHorizontalProductCardViewModel;
import com.dordedor.zigzag.presentation.ui.sale.SaleTimerTextView;
import com.dordedor.zigzag.presentation.ui.saved.product.folder.SavedProductFolderDialog;
import com.dordedor.zigzag.service.MetadataService;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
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
 * The sale page (SaleActivity as the sale link opens it) against the stand-in holding
 * standin/sale.json: the discounted products on sale, biggest discount first; a sorting, a tab (a
 * top category) and a chip (its sub-category) each narrow or reorder what the page shows. Each card
 * shows its product's image, and its heart saves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SaleTest {
    /**
     * Runs once before all tests, so every test reads the same served data.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/sale.json");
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
    public void tabsChipsAndSortingNarrowAndOrderTheSale() throws Exception {
        // The decor view is the root that every text lookup scans, so views in other windows, such
        // as dialogs, need their own root.
        SaleActivity sale = open(SaleActivity.class, SaleActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null));
        View root = sale.getWindow().getDecorView();

        // Every discounted product on sale, the biggest discount first; the full-price jacket and
        // the sold-out coat are not on the sale page.
        List<String> all = shown(root, "Wool coat");
        // The texts must appear in this order but need not be adjacent, so prices and other labels
        // may sit between them.
        assertInOrder(all, "All", "Outerwear", "Trail boots", "45,000원", "Denim jacket", "Wool coat");
        assertFalse(all.contains("Rain jacket"));
        assertFalse(all.contains("Pea coat"));

        // Sorted by the lowest price instead.
        tap(root, "Biggest discount");
        // A one-element array lets the lambda store the dialog it finds, because a lambda can only
        // capture effectively final locals.
        DialogFragment[] sorting = new DialogFragment[1];
        assertTrue("the sorting choices show", waitUntil(() -> {
            for (Fragment fragment : sale.getSupportFragmentManager().getFragments()) {
                // Keeps the last DialogFragment whose dialog exists; the wait ends once one has
                // been found.
                if (fragment instanceof DialogFragment dialog && dialog.getDialog() != null) sorting[0] = dialog;
            }
            return sorting[0] != null;
        }, 5_000));
        // The sorting choices live in the dialog's own window, so tap searches that window's decor
        // view rather than root.
        tap(sorting[0].getDialog().getWindow().getDecorView(), "Lowest price");
        // The list reloads asynchronously after a sorting is picked, so this polls for up to ten
        // seconds instead of checking once.
        assertTrue(waitUntil(() -> isInOrder(texts(root), "Denim jacket", "Trail boots", "Wool coat"), 10_000));

        // A top category's tab: its products and a chip per sub-category.
        tap(root, "Outerwear");
        // Waiting for the boots to leave makes sure the tab's list has replaced the full list
        // before its texts are read.
        assertTrue(waitUntil(() -> !texts(root).contains("Trail boots"), 10_000));
        List<String> outerwear = shown(root, "Coats");
        assertInOrder(outerwear, "Outerwear", "Coats", "Denim jacket", "Wool coat");

        // A chip narrows the tab to its sub-category.
        tap(root, "Coats");
        // The message carries the current texts, so a failure shows what the screen held.
        assertTrue(texts(root).toString(), waitUntil(() -> !texts(root).contains("Denim jacket") && texts(root).contains("Wool coat"), 10_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void cardsShowTheirImagesAndTheHeartSaves() throws Exception {
        signIn("mina@example.com", "minapass2");
        SaleActivity sale = open(SaleActivity.class, SaleActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null));
        View root = sale.getWindow().getDecorView();
        // Waiting for the last card makes sure both cards are laid out before their image widths
        // are measured.
        shown(root, "Denim jacket");
        // The jacket's WebP address is empty: its card shows its plain image instead.
        for (String[] product : new String[][] {{"Trail boots", "s1.jpg"}, {"Denim jacket", "c2.jpg"}}) {
            ImageView image = card(root, product[0]).getProductCard().getProductImageView();
            // The card's default thumbnail: 109dp wide.
            assertEquals(product[0], Math.round(109 * sale.getResources().getDisplayMetrics().density), image.getWidth());
            AppRun.assertShowsServedImage(image, product[1]);
        }

        // The heart: an outline, then the solid heart once the product is saved.
        ImageButton heart = card(root, "Trail boots").findViewById(R.id.likeButton);
        assertNotNull("the heart shows", heart.getDrawable());
        // Compares the centre pixel colours rather than the drawables themselves; getCurrent picks
        // the drawable for the button's current state.
        assertEquals(centre(ContextCompat.getDrawable(sale, R.drawable.icon_heart_regular_24)), centre(heart.getDrawable().getCurrent()));
        heart.performClick();
        // Saving picks a folder: the sheet's first, the default one.
        View[] folder = new View[1];
        // firstFolder returns null until the sheet shows and its first row is bound, so the
        // assignment repeats on each poll.
        assertTrue("the folder sheet shows", waitUntil(() -> (folder[0] = firstFolder(sale)) != null, 10_000));
        folder[0].performClick();
        assertTrue("the heart turns selected", waitUntil(heart::isSelected, 10_000));
        assertEquals(centre(ContextCompat.getDrawable(sale, R.drawable.icon_heart_solid_24)), centre(heart.getDrawable().getCurrent()));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aTimeDealDaysAwayShowsItsDaysOnceItsCardIsShown() throws Exception {
        SaleActivity sale = open(SaleActivity.class, SaleActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null));
        View root = sale.getWindow().getDecorView();
        shown(root, "Trail boots");
        // The stand-in serves no time deals: the boots' card comes back as a new card whose deal ends in three days.
        SaleTabAdapter cards = null;
        for (View view : views(root)) {
            if (!(view instanceof RecyclerView list && list.getAdapter() instanceof ConcatAdapter all)) continue;
            for (RecyclerView.Adapter<?> adapter : all.getAdapters()) if (adapter instanceof SaleTabAdapter tab) cards = tab;
        }
        // The adapter's current list is copied so one item can be replaced and a new list
        // submitted for diffing.
        List<SaleBaseItem> items = new ArrayList<>(cards.getCurrentList());
        // The cast relies on the boots being first, as the biggest-discount order in the first
        // test shows.
        SaleHorizontalProductCardViewModel boots = (SaleHorizontalProductCardViewModel) items.get(0);
        SaleComponent.SaleHorizontalProductCard item = boots.getProductCard();
        // The end time is now plus three days plus one hour. The extra hour keeps the remaining
        // time above three days while the test waits, so the count stays 3 and does not drop to 2.
        SaleComponent.SaleTimeDeal deal = new SaleComponent.SaleTimeDeal("deal", SaleComponent.SaleComponentType.SALE_TIME_DEAL, "Time deal",
                MetadataService.currentTimeMillis() + TimeUnit.DAYS.toMillis(3) + TimeUnit.HOURS.toMillis(1), null, "Ended", null);
        // The card keeps its type and action but gets the deal's id, so the adapter treats it as a
        // new item.
        items.set(0, new SaleHorizontalProductCardViewModel(new SaleComponentViewModel.Parameters(item.getType(), boots.getAction(), "deal", 0, null, null),
                item.copy("deal", item.getType(), item.getProduct(), deal)));
        // submitList applies the change asynchronously, hence the polling wait that follows.
        cards.submitList(items);

        TextView[] label = new TextView[1];
        assertTrue("the deal's label shows", waitUntil(() -> {
            for (View view : views(card(root, "Trail boots"))) if (view instanceof SaleTimerTextView timer && timer.isShown()) label[0] = timer;
            return label[0] != null;
        }, 10_000));
        // Gives the timer time to update its text before it is read.
        idle(1_500);
        // Three days left: the day count, not a clock that wraps its hours at 24.
        assertEquals(String.format(sale.getString(R.string.sale_time_deal_remain_days), 3L), label[0].getText().toString());
    }

    /**
     * Finds each TextView whose text equals the name and climbs its parents to the enclosing card.
     * A match with no card around it is skipped, and the method fails with all texts listed if no
     * card is found.
     */
    private static SaleHorizontalProductCardView card(View root, String name) {
        for (View view : views(root)) {
            if (!(view instanceof TextView text && name.contentEquals(text.getText()))) continue;
            for (View up = view; up.getParent() instanceof View parent; up = parent) {
                if (parent instanceof SaleHorizontalProductCardView card) return card;
            }
        }
        throw new AssertionError("no card of " + name + " in " + texts(root));
    }

    /**
     * The folder sheet is a child fragment of one of the activity's fragments. The method returns
     * null rather than failing while no sheet is showing or row 0 is not yet bound, so waitUntil
     * can retry; it answers for the first showing sheet only.
     */
    private static View firstFolder(SaleActivity sale) {
        for (Fragment page : sale.getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (!(child instanceof SavedProductFolderDialog sheet) || sheet.getDialog() == null || !sheet.getDialog().isShowing()) continue;
                RecyclerView list = sheet.getDialog().findViewById(R.id.rvSavedProductFolderList);
                RecyclerView.ViewHolder row = list == null ? null : list.findViewHolderForAdapterPosition(0);
                return row == null ? null : row.itemView;
            }
        }
        return null;
    }

    /** The colour at the middle of the drawable drawn at its own size. */
    private static String centre(Drawable drawable) {
        // Draws at the drawable's intrinsic size, so that size must be positive or createBitmap
        // throws. For a 48×48 drawable it reads pixel (24, 24), and the ARGB hex string makes
        // assertion failures readable.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return Integer.toHexString(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    /**
     * Returns a fresh snapshot taken after the wait, not the list checked inside it.
     */
    private static List<String> shown(View root, String expected) throws Exception {
        assertTrue(expected + " shows: " + texts(root), waitUntil(() -> texts(root).contains(expected), 10_000));
        return texts(root);
    }

    /** Taps the shown text's clickable view, as a user does. */
    private static void tap(View root, String text) {
        // Uses the first shown TextView with exactly this text, then climbs to the nearest view
        // that has click listeners. Fails if no ancestor has one.
        for (View view : views(root)) {
            if (view instanceof TextView label && view.isShown() && text.contentEquals(label.getText())) {
                View target = view;
                while (target != null && !target.hasOnClickListeners()) {
                    target = target.getParent() instanceof View parent ? parent : null;
                }
                assertNotNull("a clickable view holds " + text, target);
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no shown " + text + " in " + texts(root));
    }

    /**
     * Each expected text must appear after the previous match. For texts [A, x, B, C] and expected
     * A, B: A is found at 0 so from becomes 1, then B is found at index 1 of [x, B, C] so from
     * becomes 3. Repeating a text needs repeated occurrences, and an empty expected list passes.
     */
    private static boolean isInOrder(List<String> texts, String... expected) {
        int from = 0;
        for (String text : expected) {
            int at = texts.subList(from, texts.size()).indexOf(text);
            if (at < 0) return false;
            from += at + 1;
        }
        return true;
    }

    private static void assertInOrder(List<String> texts, String... expected) {
        assertTrue(String.join(", ", expected) + " in order in " + texts, isInOrder(texts, expected));
    }
}
