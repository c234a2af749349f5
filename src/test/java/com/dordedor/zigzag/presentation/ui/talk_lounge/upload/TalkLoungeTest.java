package com.dordedor.zigzag.presentation.ui.talk_lounge.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.toastText;
import static testing.AppRun.waitUntil;
import static testing.Taps.clickText;
import static testing.Taps.link;
import static testing.Taps.windowTexts;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.databinding.EPickUploadAddPhotoFragmentBinding;
import com.dordedor.zigzag.databinding.EPickUploadInputContentFragmentBinding;
import com.dordedor.zigzag.databinding.EpickUploadAddProductFragmentBinding;
import com.dordedor.zigzag.databinding.EpickUploadBaseProductFragmentBinding;
import com.dordedor.zigzag.databinding.EpickUploadHashtagActivityBinding;
import com.dordedor.zigzag.databinding.EpickUploadWornSelectingProductBinding;
import com.dordedor.zigzag.databinding.TalkLoungeUploadActivityBinding;
import com.dordedor.zigzag.databinding.TalkLoungeUploadModuleBinding;
import com.dordedor.zigzag.domain.model.EpickSelectedProduct;
import com.dordedor.zigzag.domain.model.TalkLoungeModuleType;
import com.dordedor.zigzag.presentation.model.ProductCarouselUIModel;
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadActivity;
import com.dordedor.zigzag.presentation.ui.epick.upload.content.EPickUploadInputContentFragment;
import com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadAddPhotoFragment;
import com.dordedor.zigzag.presentation.ui.simple_browser.FullScreenSimpleBrowserActivity;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowActivity;
import testing.AppRun;

/**
 * A talk written from the talk lounge's link: a category of the data's, a title, content and a poll.
 * An EPick post written from its link, with hashtags and a product of the data's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class TalkLoungeTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/talks.json");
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
    public void aTalkIsWrittenWithACategoryATitleAndContent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("mina@example.com", "secret123");
        TalkLoungeUploadActivity upload = link("zigzag://open/talk_lounge/create", TalkLoungeUploadActivity.class);
        idle(1_000);
        TalkLoungeUploadActivityBinding screen = DataBindingUtil.getBinding(((ViewGroup) upload.findViewById(android.R.id.content)).getChildAt(0));
        // The title field is the layout's etTitle (descInput), the body the other one.
        screen.titleInput.setText("Does the linen blouse run small in the shoulders?");
        idle(300);

        // No category yet: registering asks for one of the data's categories first.
        register(upload);
        assertTrue(windowTexts().toString(), windowTexts().containsAll(java.util.List.of("Styling", "Sizing")));
        assertTrue(clickText("Sizing"));
        idle(500);

        // An empty title is refused: nothing is sent and the screen stays.
        register(upload);
        assertNull(nextStarted(300));
        assertFalse(upload.isFinishing());

        // A title over 25 letters is cut with a notice.
        screen.descInput.setText("Linen blouse fit question for the shop");
        idle(300);
        assertEquals(app.getString(R.string.talk_lounge_invalid_max_letters, 25), toastText());
        // At the limit, " fit question for" (three spaces) is selected and a longer line pasted over it: cut to 25 letters again.
        String cut = screen.descInput.getText().toString();
        screen.descInput.setSelection(cut.indexOf(" fit"), cut.length());
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, " sleeve too tight for me"));
        assertTrue(screen.descInput.onTextContextMenuItem(android.R.id.paste));
        String title = screen.descInput.getText().toString();
        assertEquals(title, 25, title.replaceAll("\\s", "").length());
        assertEquals("Linen blouse sleeve too tight", title);
        screen.descInput.setText("Linen blouse fit");
        idle(300);

        // A poll from the module row: its two options take at most 16 letters (spaces not counted), with a notice.
        for (View module : AppRun.views(screen.footer)) {
            ViewDataBinding row = DataBindingUtil.getBinding(module);
            if (row instanceof TalkLoungeUploadModuleBinding m && m.getModuleType() == TalkLoungeModuleType.POLL) module.performClick();
        }
        idle(500);
        List<EditText> options = new ArrayList<>();
        for (View v : AppRun.views(screen.pollView)) if (v instanceof EditText e && e.isShown()) options.add(e);
        assertEquals(2, options.size());
        options.get(0).setText("A little tight in the shoulders");
        idle(300);
        assertEquals(app.getString(R.string.talk_lounge_invalid_max_letters, 16), toastText());
        assertEquals("A little tight in th", options.get(0).getText().toString());
        options.get(1).setText("True to size");
        idle(300);

        // Registered: the new talk's page opens and the writer closes.
        register(upload);
        Intent page = nextStarted(3_000);
        assertEquals(FullScreenSimpleBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppRun.server.url() + "/talk-lounge/talks/talk-1", page.getStringExtra("EXTRA_URL"));
        assertTrue(upload.isFinishing());
        AppRun.assertNothingEscaped();
    }

    /**
     * An EPick post from its link: a photo as the picker hands it over, a product of the data found
     * by name and marked worn, a suggested and a typed hashtag and a style; its editor reads it back.
     */
    @Test
    public void anEPickPostIsUploadedWithHashtagsAndAProduct() throws Exception {
        signIn("mina@example.com", "secret123");
        EPickUploadActivity upload = link("zigzag://open/epick/create_post", EPickUploadActivity.class);
        // The style list is built from the editing info (GetEPickEditingInfo) once it has loaded.
        assertTrue("the editing info loads", waitUntil(() -> editingInfoLoaded(upload), 10_000));
        EPickUploadInputContentFragmentBinding content = bindingOf(step(upload));
        // No photo and no style yet: the upload button stays off.
        assertFalse(content.buttonPrimaryLarge.isEnabled());

        // A photo as the system picker hands it over opens the photo step.
        content.itemUploadPickPhoto.performClick();
        Intent gallery = nextStarted(5_000);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, gallery.getAction());
        File photo = new File(upload.getCacheDir(), "look.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(upload).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(waitUntil(() -> step(upload) instanceof EPickUploadAddPhotoFragment && step(upload).isResumed(), 10_000));
        EPickUploadAddPhotoFragmentBinding photoStep = bindingOf(step(upload));

        // The product picker's search tab finds the linen blouse by name; it is marked worn.
        photoStep.addPhotoButton.performClick();
        Intent picking = nextStarted(5_000);
        FragmentActivity picker = (FragmentActivity) follow(picking);
        idle(1_000);
        Fragment tabs = picker.getSupportFragmentManager().getFragments().get(0);
        EpickUploadAddProductFragmentBinding tabsView = bindingOf(tabs);
        // The ordered tab lists the product of the account's order.
        tabsView.viewPager.setCurrentItem(1, false);
        View ordered = bindingOf(tabs.getChildFragmentManager().findFragmentByTag("f1")).getRoot();
        List<String> dress = List.of("Blue Harbor", "Floral midi dress", "47,200");
        assertTrue(texts(ordered).toString(), waitUntil(() -> texts(ordered).containsAll(dress), 10_000));
        tabsView.viewPager.setCurrentItem(3, false);
        idle(500);
        Fragment search = tabs.getChildFragmentManager().findFragmentByTag("f3");
        EpickUploadBaseProductFragmentBinding searchView = bindingOf(search);
        searchView.searchBar.getEditText().setText("linen");
        List<String> blouse = List.of("Maple Closet", "Linen blouse", "39,000");
        waitUntil(() -> texts(searchView.recyclerView).equals(blouse), 10_000);
        assertEquals(blouse, texts(searchView.recyclerView));
        searchView.recyclerView.getChildAt(0).performClick();
        idle(300);
        for (View v : AppRun.views(tabsView.selectedProductBottomView)) if (v instanceof ZButtonPrimaryLarge) v.performClick();
        idle(500);
        EpickUploadWornSelectingProductBinding worn = bindingOf(picker.getSupportFragmentManager().getFragments().get(0));
        worn.recyclerView.getChildAt(0).performClick();
        idle(300);
        worn.button.performClick();
        idle(500);
        ShadowActivity picked = shadowOf(picker);
        shadowOf(upload).receiveResult(picking, picked.getResultCode(), picked.getResultIntent());
        idle(500);
        assertTrue(shadowOf(upload).clickMenuItem(0));
        assertTrue(waitUntil(() -> step(upload) instanceof EPickUploadInputContentFragment && step(upload).isResumed(), 10_000));

        // Hashtags: one of the data's suggestions, one typed; a mark in a tag is refused.
        content = bindingOf(step(upload));
        content.tagRecycler.getChildAt(0).performClick();
        Intent tagging = nextStarted(5_000);
        FragmentActivity tagger = (FragmentActivity) follow(tagging);
        View tagRoot = tagger.getWindow().getDecorView();
        List<String> suggested = List.of("ootd", "summerlook", "linen");
        waitUntil(() -> texts(tagRoot).containsAll(suggested), 10_000);
        assertTrue(texts(tagRoot).containsAll(suggested));
        assertTrue(clickText("ootd"));
        idle(300);
        EpickUploadHashtagActivityBinding tagView = DataBindingUtil.getBinding(((ViewGroup) tagger.findViewById(android.R.id.content)).getChildAt(0));
        tagView.searchBar.getEditText().setText("my look!");
        idle(300);
        assertEquals(tagger.getString(R.string.epick_upload_hashtag_not_allowed_char), toastText());
        tagView.searchBar.getEditText().setText("mylook ");
        idle(300);
        assertEquals(List.of("mylook", "ootd"), texts(tagView.recyclerView));
        tagView.primaryButton.performClick();
        idle(300);
        ShadowActivity tagged = shadowOf(tagger);
        shadowOf(upload).receiveResult(tagging, tagged.getResultCode(), tagged.getResultIntent());
        idle(800);
        assertTrue(texts(content.tagRecycler).containsAll(List.of("#mylook", "#ootd")));

        // Still no style: the button stays off until one is picked; then the post is uploaded.
        assertFalse(content.buttonPrimaryLarge.isEnabled());
        View styles = content.fragmentContainer;
        assertTrue("the style shows", waitUntil(() -> texts(styles).contains("Casual"), 5_000));
        assertTrue(clickText("Casual"));
        idle(300);
        assertTrue(content.buttonPrimaryLarge.isEnabled());
        content.buttonPrimaryLarge.performClick();
        waitUntil(() -> AppRun.shows(upload.getWindow().getDecorView(), "Your look is shared."), 10_000);
        assertTrue(texts(upload.getWindow().getDecorView()).contains("Your look is shared."));

        // The stand-in holds the post: its editor reads back the tags and the product.
        EPickUploadActivity editor = link("zigzag://open/epick/update_post?post_id=epick-1", EPickUploadActivity.class);
        // The editor's editing info counts as loaded once the post has been read into it.
        assertTrue(waitUntil(() -> editingInfoLoaded(editor), 10_000));
        EPickUploadInputContentFragmentBinding edited = bindingOf(step(editor));
        waitUntil(() -> texts(edited.tagRecycler).containsAll(List.of("#mylook", "#ootd")), 5_000);
        assertTrue(texts(edited.tagRecycler).containsAll(List.of("#mylook", "#ootd")));
        assertEquals(1, edited.productCarousel.getChildCount());
        List<ProductCarouselUIModel> products = edited.getUploadViewModel().getProductItems().getValue();
        EpickSelectedProduct blouseProduct = ((ProductCarouselUIModel.EPickUploadProductUIModel) products.get(0)).getProduct();
        assertEquals(List.of("100002", true), List.of(blouseProduct.getCatalogProductId(), blouseProduct.isWorn()));
        AppRun.assertNothingEscaped();
    }

    private static Fragment step(FragmentActivity upload) {
        return upload.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    private static <T extends ViewDataBinding> T bindingOf(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** Whether the screen shows its content step and that step's editing info has loaded. */
    private static boolean editingInfoLoaded(EPickUploadActivity upload) {
        Fragment content = step(upload);
        if (!(content instanceof EPickUploadInputContentFragment) || content.getView() == null) return false;
        EPickUploadInputContentFragmentBinding binding = bindingOf(content);
        return binding.getUploadViewModel() != null && binding.getUploadViewModel().getEditingInfoLoaded().getValue();
    }

    /** The toolbar's registration item, as the user taps it. */
    private static void register(TalkLoungeUploadActivity upload) throws Exception {
        assertTrue(shadowOf(upload).clickMenuItem(Menu.NONE));
        idle(800);
    }
}
