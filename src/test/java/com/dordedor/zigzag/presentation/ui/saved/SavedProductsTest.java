/*
 * Runs the app's saved-products flows end to end under Robolectric, against a local backend loaded
 * from one JSON file. The backend is shared by the whole class, while each test gets a fresh app.
 * Tests tap real views, found by the text they show, and poll with waitUntil instead of sleeping a
 * fixed time for network answers. Private helpers find the saved tab's fragment, product cards,
 * heart buttons and the folder sheet by walking view and fragment trees. After each test, running
 * OkHttp calls are given time to finish before endApp runs.
 */
package com.dordedor.zigzag.presentation.ui.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.toastText;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;
import static testing.AppRun.assertInOrder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.databinding.SavedContainerFragmentBinding;
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity;
import com.dordedor.zigzag.presentation.ui.main.MainActivity;
import com.dordedor.zigzag.presentation.ui.saved.container.SavedContainerFragment;
import com.dordedor.zigzag.domain.model.SavedProduct;
import com.dordedor.zigzag.presentation.model.SavedProductUiModel;
import com.dordedor.zigzag.presentation.model.SavedProductUiModel.ProductUiModel;
import com.dordedor.zigzag.presentation.ui.saved.product.SavedProductFragment;
import com.dordedor.zigzag.presentation.ui.saved.product.SavedProductViewModel;
import events.EventHub;
import events.SavedProductEvents;
import com.dordedor.zigzag.presentation.ui.saved.product.folder.SavedProductFolderDialog;
import com.dordedor.zigzag.presentation.ui.saved.product.folder.edit.SavedProductFolderEditActivity;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import java.util.List;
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
 * Saved products against the stand-in holding standin/saved.json. The heart on a home
 * card opens the login first while signed out; signed in, it saves the product into the folder
 * picked in the folder sheet, the saved tab lists it, and the edit bar's delete removes it. The
 * clear-out takes the sold-out product away, the by-shop screens list what stays saved, the move
 * makes a new folder for a product, and the folder edit screen renames and removes the folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SavedProductsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class, not once per test, so it outlives every app that startApp
        // creates.
        startServer("standin/saved.json");
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once, after every test has already ended its app.
        stopServer();
    }

    @Before
    public void startApp() {
        // A fresh app for each test; any sign-in happens inside the test, after this.
        app();
    }

    @After
    public void endTheApp() throws Exception {
        // The calls still running finish first: an answer read after the app ended would meet no app.
        OkHttpClient client = KoinJavaComponent.get(OkHttpClient.class);
        // The boolean from waitUntil is not checked, so a call still running after 10 s does not
        // fail the test and endApp still runs.
        waitUntil(() -> client.dispatcher().runningCallsCount() == 0, 10_000);
        endApp();
    }

    @Test
    public void savingOpensLoginFirstThenTheSavedTabListsWhatWasSaved() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // heart returns null until a shown card with this name has a visible menu_button, so this
        // polls until the home list has loaded and bound.
        assertTrue(waitUntil(() -> heart(main, "Linen shirt") != null, 15_000));

        // Signed out, the heart opens the login first and saves nothing.
        heart(main, "Linen shirt").performClick();
        // nextStarted waits up to 5 s for the next started intent; its component must name the
        // login activity.
        Intent login = nextStarted(5_000);
        assertNotNull("the login opens", login);
        assertEquals(ZigZagAccountLoginActivity.class.getName(), login.getComponent().getClassName());

        // The skirt is saved before the shirt, so the newest-first check below expects the shirt
        // at the lower index.
        signIn("sora@example.com", "sorapass1");
        save(main, "Pleated skirt");
        save(main, "Linen shirt");

        main.selectTabByName("MY_GOODS");
        assertTrue("the saved tab lists both", waitUntil(() -> savedTexts(main).contains("Pleated skirt")
                && savedTexts(main).contains("Linen shirt"), 15_000));
        // Both names come from one flattened text list of the tab; for example shirt at 0 and
        // skirt at 1 passes.
        assertTrue("newest first: " + savedTexts(main), savedTexts(main).indexOf("Linen shirt") < savedTexts(main).indexOf("Pleated skirt"));

        // Unsaving: the header's edit button, the card picked, the edit bar's delete.
        shownWithText(savedTab(main).requireView(), "Edit").performClick();
        // The pause lets edit mode rebind the cards as selectable before one is tapped.
        idle(500);
        card(savedTab(main).requireView(), "Linen shirt").performClick();
        idle(500);
        // The edit bar's delete cell is reached through the data binding attached to the tab's
        // root view, not by its text.
        SavedContainerFragmentBinding container = DataBindingUtil.getBinding(savedTab(main).requireView());
        container.thirdContainer.performClick();
        assertTrue("the saved tab no longer lists it", waitUntil(() -> !savedTexts(main).contains("Linen shirt"), 10_000));
        assertTrue(savedTexts(main).contains("Pleated skirt"));

        // Home loaded again: the saved product's heart is selected, the unsaved one's is not.
        MainActivity again = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(waitUntil(() -> heart(again, "Pleated skirt") != null && heart(again, "Linen shirt") != null, 15_000));
        // Selection can arrive after the cards are bound, so it is polled separately from the
        // presence check above.
        assertTrue("the saved heart is selected", waitUntil(() -> heart(again, "Pleated skirt").isSelected(), 5_000));
        assertFalse(heart(again, "Linen shirt").isSelected());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void foldersSavedByShopAndClearOut() throws Exception {
        // Signed in before MainActivity opens, so the saved tab loads this account's list at its
        // first load.
        signIn("dana@example.com", "danapass4");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.selectTabByName("MY_GOODS");
        assertTrue(waitUntil(() -> savedTexts(main).contains("Pleated skirt") && savedTexts(main).contains("Wool beret"), 15_000));

        // Clear-out: the header's button, the sheet's confirm; the progress screen's result comes back.
        shownWithText(savedTab(main).requireView(), "Clear out").performClick();
        idle(500);
        // The confirm sheet is a DialogFragment found by its tag, and its button lives in the
        // dialog's own window, not in main's decor view.
        DialogFragment confirm = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ZBottomSheet");
        shownWithText(confirm.getDialog().getWindow().getDecorView(), main.getString(R.string.saved_product_clear_out_confirm_dialog_ok_button)).performClick();
        Intent progressIntent = nextStarted(5_000);
        // follow turns the started intent into a running activity.
        Activity progress = follow(progressIntent);
        assertTrue("the progress screen ends", waitUntil(progress::isFinishing, 10_000));
        // Robolectric does not deliver activity results by itself; receiveResult hands the
        // progress screen's code and intent back to main.
        shadowOf(main).receiveResult(progressIntent, shadowOf(progress).getResultCode(), shadowOf(progress).getResultIntent());
        // Requiring the shirt to still be listed shows that the list was reloaded, not merely
        // emptied.
        assertTrue("the sold-out product is gone", waitUntil(() -> !savedTexts(main).contains("Wool beret")
                && savedTexts(main).contains("Linen shirt"), 10_000));

        // By shop: the shops of what stays saved, most saved first, then one shop's saved products.
        shownWithText(savedTab(main).requireView(), "By shop").performClick();
        Activity shops = follow(nextStarted(5_000));
        View list = shops.getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(list).contains("Harbor Knits"), 10_000));
        // Each shop's count comes before its name, and the shop with 2 saved comes before the one
        // with 1.
        assertInOrder(texts(list), "2", "Linen Attic", "1", "Harbor Knits");
        // card climbs from the name's TextView to the row held by the RecyclerView, so the tap
        // lands on the whole row.
        card(list, "Linen Attic").performClick();
        View products = follow(nextStarted(5_000)).getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(products).contains("Pleated skirt"), 10_000));
        assertInOrder(texts(products), "Linen shirt", "Pleated skirt");
        // Products from the other shop, or removed by the clear-out, must not appear here.
        assertFalse(texts(products).contains("Chunky knit vest") || texts(products).contains("Wool beret"));

        // Move into a new folder: edit, the card, the edit bar's move; a special character typed
        // into the name is taken out with a notice, and the name makes the folder that takes it.
        shownWithText(savedTab(main).requireView(), "Edit").performClick();
        idle(500);
        card(savedTab(main).requireView(), "Linen shirt").performClick();
        idle(500);
        SavedContainerFragmentBinding container = DataBindingUtil.getBinding(savedTab(main).requireView());
        // The edit bar's move cell, reached through the binding like delete above; it opens the
        // folder sheet.
        container.secondContainer.performClick();
        SavedProductFolderDialog sheet = waitForSheet(main.getSupportFragmentManager());
        android.widget.EditText name = sheet.getDialog().findViewById(R.id.etName);
        name.setText("Shirts&");
        // The pause lets the field's text handling and the toast run before the checks.
        idle(300);
        assertEquals("the special character is taken out", "Shirts", name.getText().toString());
        assertEquals(main.getString(R.string.saved_product_foler_not_allow_special_char), toastText());
        // The sheet's add-folder button is found by its type, not by its text.
        confirmButton(sheet).performClick();
        assertTrue("it leaves the default folder", waitUntil(() -> !savedTexts(main).contains("Linen shirt"), 10_000));
        // Back goes through the OnBackPressedDispatcher, so callbacks registered on it receive it.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        shownWithText(savedTab(main).requireView(), "Shirts").performClick();
        // The new folder shows only the moved product; the skirt stays in the folder it was in.
        assertTrue("the new folder holds it", waitUntil(() -> savedTexts(main).contains("Linen shirt")
                && !savedTexts(main).contains("Pleated skirt"), 10_000));

        // The folder edit screen: rename the folder, then remove it with what it holds.
        SavedProductFolderEditActivity.Companion.start(main);
        // Started through the Kotlin companion's start, so the intent is taken from nextStarted
        // like any other.
        SavedProductFolderEditActivity edit = (SavedProductFolderEditActivity) follow(nextStarted(5_000));
        View screen = edit.getWindow().getDecorView();
        assertTrue(waitUntil(() -> texts(screen).contains("Shirts"), 10_000));
        shownWithText(screen, "Shirts").performClick();
        SavedProductFolderDialog rename = waitForSheet(edit.getSupportFragmentManager());
        android.widget.EditText newName = rename.getDialog().findViewById(R.id.etName);
        // The rename sheet opens with the folder's current name filled in.
        assertEquals("Shirts", newName.getText().toString());
        newName.setText("Linen tops");
        idle(300);
        confirmButton(rename).performClick();
        assertTrue("renamed", waitUntil(() -> texts(screen).contains("Linen tops"), 10_000));
        View row = shownWithText(screen, "Linen tops");
        ((ViewGroup) row.getParent()).getChildAt(0).performClick();
        idle(500);
        // A different tag from the clear-out sheet's.
        DialogFragment remove = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("ZSimpleBottomSheet");
        shownWithText(remove.getDialog().getWindow().getDecorView(), edit.getString(R.string.remove)).performClick();
        assertTrue("removed", waitUntil(() -> !texts(screen).contains("Linen tops"), 10_000));
        // Finishing returns to main; the tab must then drop the folder under both its old and its
        // new name.
        edit.finish();
        assertTrue("the saved tab no longer lists it", waitUntil(() -> !savedTexts(main).contains("Linen tops")
                && !savedTexts(main).contains("Shirts"), 10_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void savingAListedProductAgainKeepsTheSavedCount() throws Exception {
        signIn("dana@example.com", "danapass4");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.selectTabByName("MY_GOODS");
        assertTrue(waitUntil(() -> savedTexts(main).contains("Pleated skirt"), 15_000));
        // Lets the list settle after the first match, before the view model's state is read.
        idle(1_000);
        // FragmentManager.findFragment walks up from the card to its SavedProductFragment;
        // getViewModelOf$main is how Kotlin names an internal member on the JVM.
        SavedProductViewModel model = ((SavedProductFragment) FragmentManager.findFragment(card(savedTab(main).requireView(), "Pleated skirt"))).getViewModelOf$main();
        List<SavedProductUiModel> shown = model.getItems().getValue();
        // Takes the first ProductUiModel, skipping other item kinds; get throws if the list holds
        // no product.
        SavedProduct listed = shown.stream().filter(ProductUiModel.class::isInstance).map(item -> ((ProductUiModel) item).getSavedProduct()).findFirst().get();
        // Read before the event, so the assertion below compares with the value from before the
        // save.
        int count = model.getSavedCount();

        // The same product saved again into the folder shown: its row is replaced, the count stays.
        EventHub.getSavedProductAdded().onNext(new SavedProductEvents.AddSavedProductEvent(listed, model.getSelectedFolderName()));
        // Compares references: any new list object passes, whatever its contents.
        assertTrue("the list is updated", waitUntil(() -> model.getItems().getValue() != shown, 10_000));
        // A count of, say, 5 must still be 5 after the repeat save.
        assertEquals("the saved count", count, model.getSavedCount());
    }

    /** Taps the heart on the home card of the product and picks the default folder in the sheet. */
    private static void save(MainActivity main, String product) throws Exception {
        // Home is selected on every call, because the saved tab may be in front.
        main.selectTabByName("HOME");
        assertTrue(product, waitUntil(() -> heart(main, product) != null, 15_000));
        heart(main, product).performClick();
        // folderRow stays null until the sheet shows and its adapter holds at least one folder.
        assertTrue("the folder sheet lists the folders", waitUntil(() -> folderRow(main, 0) != null, 10_000));
        folderRow(main, 0).performClick();
        // Gives the save time to go through before the caller moves on.
        idle(1_000);
    }

    private static Fragment savedTab(MainActivity main) {
        // Only top-level fragments are searched; the result is null while the tab is not yet
        // added.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SavedContainerFragment) return fragment;
        }
        return null;
    }

    /** The texts the saved tab shows. */
    private static List<String> savedTexts(MainActivity main) {
        Fragment saved = savedTab(main);
        // Returns an empty list before the tab or its view exists, so polling conditions can run
        // early without throwing.
        return saved == null || saved.getView() == null ? List.of() : texts(saved.requireView());
    }

    private static SavedProductFolderDialog waitForSheet(FragmentManager manager) throws Exception {
        // A one-element array lets the lambda hand back the sheet it found, since a captured local
        // must be effectively final.
        SavedProductFolderDialog[] sheet = new SavedProductFolderDialog[1];
        assertTrue("the folder sheet shows", waitUntil(() -> (sheet[0] = shown(manager)) != null, 10_000));
        // Gives the sheet's contents time to bind after it first shows.
        idle(500);
        return sheet[0];
    }

    /** The sheet's button that names a new folder. */
    private static View confirmButton(SavedProductFolderDialog sheet) {
        // Returns the first ZButtonPrimaryLarge found under the add-folder view.
        for (View view : views(sheet.getDialog().findViewById(R.id.viewAddSavedProductFolder))) {
            if (view instanceof ZButtonPrimaryLarge) return view;
        }
        throw new AssertionError("no confirm button");
    }

    /** The shown view whose text is the given one. */
    private static View shownWithText(View root, String text) {
        // contentEquals matches any CharSequence, including styled text; hidden views are skipped,
        // and the first match in traversal order wins.
        for (View view : views(root)) if (view.isShown() && view instanceof TextView shown && text.contentEquals(shown.getText())) return view;
        // The failure message lists every text under the root, to show what was there instead.
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    /** The product card (the list's row) that shows the name. */
    private static View card(View root, String product) {
        View view = shownWithText(root, product);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The save button of the shown card whose name is the product's. */
    private static View heart(MainActivity main, String product) {
        for (View view : views(main.getWindow().getDecorView())) {
            if (view instanceof TextView text && view.isShown() && product.contentEquals(text.getText())) {
                View card = view;
                while (card.getParent() instanceof View parent && !(parent instanceof androidx.recyclerview.widget.RecyclerView)) card = parent;
                View button = card.findViewById(R.id.menu_button);
                // A match without a shown menu_button is skipped, so a later text with the same
                // name can still yield its card's button.
                if (button != null && button.isShown()) return button;
            }
        }
        return null;
    }

    /** The folder sheet's row at the index, scrolled to as a user scrolls the list. */
    private static View folderRow(MainActivity main, int index) {
        SavedProductFolderDialog sheet = shown(main.getSupportFragmentManager());
        if (sheet == null) return null;
        RecyclerView list = sheet.getDialog().findViewById(R.id.rvSavedProductFolderList);
        // Null while the sheet, list or adapter is not ready, or while it has too few rows; index
        // 0 needs at least one.
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= index) return null;
        list.scrollToPosition(index);
        // The holder can still be null until layout has run after the scroll; callers poll until
        // it appears.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(index);
        return row == null ? null : row.itemView;
    }

    private static SavedProductFolderDialog shown(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            // Only a sheet whose dialog is showing counts, so one that is closed or still closing
            // is passed over.
            if (fragment instanceof SavedProductFolderDialog sheet && sheet.getDialog() != null && sheet.getDialog().isShowing()) return sheet;
            if (fragment.isAdded()) {
                // Searches child managers of added fragments too, since the sheet may be shown
                // from a nested fragment.
                SavedProductFolderDialog inner = shown(fragment.getChildFragmentManager());
                if (inner != null) return inner;
            }
        }
        return null;
    }
}
