package com.dordedor.zigzag.presentation.ui.story.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import static testing.AppRun.waitUntil;
import static testing.Taps.clickText;
import static testing.Taps.windowTexts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.databinding.StoryEditorActivityBinding;
import com.dordedor.zigzag.databinding.StoryProductTagActivityBinding;
import com.dordedor.zigzag.data.response.model.ShopStories;
import com.dordedor.zigzag.presentation.ui.story.StoryArchiveActivity;
import com.dordedor.zigzag.presentation.ui.story.StoryListItem;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import java.io.File;
import java.io.FileOutputStream;
import java.util.stream.Collectors;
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
 * The shop's seller makes a story in the editor from a picked photo with one of the shop's
 * products tagged and one of its coupons, and the shop's stories then hold it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StoryEditorTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/stories.json");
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
    public void aStoryIsMadeFromAPhotoWithACoupon() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("owner@maple.example", "maplepass1");
        // From a picked photo, as the archive's photo picker opens the editor.
        StoryEditorActivity editor = open(StoryEditorActivity.class, StoryEditorActivity.Companion.createIntent(app, photo(app), ScreenTransition.None));
        idle(1_500);
        StoryEditorActivityBinding screen = binding(editor);

        // The product sheet lists the shop's own products (a name of another shop's finds none); one is tagged.
        screen.secondButton.performClick();
        Activity products = follow(nextStarted(2_000));
        idle(1_500);
        StoryProductTagActivityBinding tags = DataBindingUtil.getBinding(((ViewGroup) products.findViewById(android.R.id.content)).getChildAt(0));
        tags.searchBar.getEditText().setText("dress");
        idle(1_500);
        assertFalse(windowTexts().contains("Floral midi dress"));
        tags.searchBar.getEditText().setText("crew");
        idle(1_500);
        assertTrue(clickText("Cotton crew tee"));
        tags.primaryButton.performClick();
        idle(1_000);

        // The coupon sheet lists the shop's coupons; one is picked.
        screen.thirdButton.performClick();
        Intent pick = nextStarted(2_000);
        Activity coupons = follow(pick);
        idle(1_500);
        assertTrue(windowTexts().toString(), windowTexts().containsAll(java.util.List.of("Linen week 3,000 won off", "10% off tees")));
        assertTrue(clickText("10% off tees"));
        idle(300);
        assertTrue(clickText(app.getString(R.string.select_done)));
        idle(1_000);
        assertTrue(coupons.isFinishing());
        ShadowActivity shadowCoupons = shadowOf(coupons);
        shadowOf(editor).receiveResult(pick, shadowCoupons.getResultCode(), shadowCoupons.getResultIntent());
        idle(500);

        // Uploaded: the editor closes and the shop's archive holds the new story.
        screen.secondaryButton.performClick();
        assertTrue("the editor closes after the upload", waitUntil(editor::isFinishing, 5_000));
        StoryArchiveActivity archive = open(StoryArchiveActivity.class, StoryArchiveActivity.Launcher.createIntent(app, ScreenTransition.None));
        RecyclerView stories = (RecyclerView) AppRun.views(archive.getWindow().getDecorView()).stream()
                .filter(v -> v instanceof RecyclerView).findFirst().orElseThrow();
        // The shop's two stories, the new one and the list's end.
        assertTrue(waitUntil(() -> stories.getAdapter() != null && stories.getAdapter().getItemCount() == 4, 5_000));
        // It holds the tagged product and the picked coupon.
        ShopStories.Story made = ((StoryListItem.Normal) ((ListAdapter<?, ?>) stories.getAdapter()).getCurrentList().get(0)).getStoryInfo();
        assertEquals("Cotton crew tee", made.getMappingProductList().stream().map(card -> card.getProduct().getName()).collect(Collectors.joining(",")));
        assertEquals("10% off tees", made.getCouponInfo().getCoupon().getName());
        // Its thumbnail is the address the photo was uploaded to, not the photo's file on the device.
        assertTrue(made.getThumbnail(), made.getThumbnail().startsWith(AppRun.server.url() + "/uploads/story/"));
        AppRun.assertNothingEscaped();
    }

    private static StoryEditorActivityBinding binding(StoryEditorActivity editor) {
        return DataBindingUtil.getBinding(((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A photo in the app's cache, as the photo picker hands it on. */
    private static String photo(Application app) throws Exception {
        File file = new File(app.getCacheDir(), "linen.jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFE0F7FA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file).toString();
    }
}
