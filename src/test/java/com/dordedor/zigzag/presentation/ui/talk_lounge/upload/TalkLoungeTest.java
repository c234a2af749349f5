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
import static testing.Taps.clickText;
import static testing.Taps.link;
import static testing.Taps.windowTexts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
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
import com.dordedor.zigzag.domain.model.EpickSelectedProduct;
import com.dordedor.zigzag.presentation.model.ProductCarouselUIModel;
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadActivity;
import com.dordedor.zigzag.presentation.ui.simple_browser.FullScreenSimpleBrowserActivity;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import java.io.File;
import java.io.FileOutputStream;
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
 * K1: a talk written from the talk lounge's link: a category of the data's, a title and content.
 * K2: an EPick post written from its link, with hashtags and a product of the data's.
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
        screen.descInput.setText("Linen blouse fit");
        idle(300);

        // Registered: the new talk's page opens and the writer closes.
        register(upload);
        Intent page = nextStarted(3_000);
        assertEquals(FullScreenSimpleBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppRun.server.url() + "/talk-lounge/talks/talk-1", page.getStringExtra("EXTRA_URL"));
        assertTrue(upload.isFinishing());
        AppRun.assertNothingEscaped();
    }

    private static Fragment step(FragmentActivity upload) {
        return upload.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    private static <T extends ViewDataBinding> T bindingOf(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** The toolbar's registration item, as the user taps it. */
    private static void register(TalkLoungeUploadActivity upload) throws Exception {
        assertTrue(shadowOf(upload).clickMenuItem(Menu.NONE));
        idle(800);
    }
}
