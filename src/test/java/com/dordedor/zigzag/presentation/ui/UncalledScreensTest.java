/*
 * Opens screens directly with their starters and checks what each one shows or saves, against a
 * backend started once from the account fixture and an app rebuilt for each test. A screen that is
 * a fragment is reached in steps: the host activity is started from the login hub, the recorded
 * start is followed to create the host, and navigate then moves the host's NavController to the
 * fragment's destination. The photo-picker and body-info tests open their activities directly, and
 * the body-info test then reopens the screen to read back what the save stored.
 */
package com.dordedor.zigzag.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.shows;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.databinding.TermsAgreementFragmentBinding;
import com.dordedor.zigzag.domain.model.ProductReviewCreateInfo.ProductReviewAttributeImage;
import com.dordedor.zigzag.domain.model.SocialLoginResult;
import com.dordedor.zigzag.presentation.ui.login.EmailLoginActivity;
import com.dordedor.zigzag.presentation.ui.login.FindPasswordFragment;
import com.dordedor.zigzag.presentation.ui.login.KakaoLoginActivity;
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity;
import com.dordedor.zigzag.presentation.ui.login.global.GlobalTermsAgreementFragment;
import com.dordedor.zigzag.presentation.ui.login.global.TermsAgreementArgs;
import com.dordedor.zigzag.presentation.ui.review.body_info.MyBodyInfoActivity;
import com.dordedor.zigzag.presentation.ui.review.writing.photo_picker.ReviewPhotoPickerActivity;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import photoguide.ReviewPhotoGuideDialog;
import testing.AppRun;

/**
 * The screens that nothing in the app starts yet, each opened with its own starter (a fragment:
 * its host activity from the host's starter, then the host's NavController at its destination):
 * the review photo picker with its photo guide, my body info with the account's body from the
 * stand-in, find password, and the global signup's terms step.
 */
@RunWith(RobolectricTestRunner.class)
public class UncalledScreensTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Shared by all four tests; the body-info test signs in against it and saves to it.
        startServer("standin/account.json");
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

    /**
     * Opens the login hub to serve as the activity that host screens are started from; their
     * starts are then picked up with nextStarted and followed.
     */
    private static Activity hub() {
        return open(ZigZagAccountLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZigZagAccountLoginActivity.class));
    }

    /** Moves the host's NavController to the destination; the fragment shown there. */
    private static Fragment navigate(Activity host, int navHostId, int destination, Bundle args) throws Exception {
        // The first idle lets the host attach its NavHostFragment and set the graph; the second
        // lets the destination's fragment be created before it is read.
        idle(300);
        NavHostFragment nav = (NavHostFragment) ((FragmentActivity) host).getSupportFragmentManager().findFragmentById(navHostId);
        nav.getNavController().navigate(destination, args);
        idle(300);
        // Fails if the navigation did not land on the requested destination; the primary
        // navigation fragment of the child manager is then the fragment shown there.
        assertEquals(destination, nav.getNavController().getCurrentDestination().getId());
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void reviewPhotoPickerShowsThePhotoGuide() throws Exception {
        // Two guide images, so the dialog is expected to show their two labels in order, followed
        // by the confirm button's text.
        ReviewPhotoPickerActivity.ReviewPhotoGuide guide = new ReviewPhotoPickerActivity.ReviewPhotoGuide("cp-7",
                List.of(new ProductReviewAttributeImage("https://img.example/front.png", "Front side"),
                        new ProductReviewAttributeImage("https://img.example/label.png", "Size label")));
        ReviewPhotoPickerActivity picker = open(ReviewPhotoPickerActivity.class, ReviewPhotoPickerActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), null, guide, ScreenTransition.EnterSlideUpExitFadeOut));
        // A one-element array lets the lambda store the dialog it finds, since a lambda can only
        // capture an effectively final local.
        DialogFragment[] dialog = new DialogFragment[1];
        // Waits up to 3 seconds until the dialog fragment has been added under its class's simple
        // name and has created its Dialog, which texts then reads.
        assertTrue("the guide opens over the picker", waitUntil(() -> (dialog[0] = (DialogFragment) picker.getSupportFragmentManager()
                .findFragmentByTag(ReviewPhotoGuideDialog.class.getSimpleName())) != null && dialog[0].getDialog() != null, 3_000));
        // Compared as an exact ordered list, so a missing, extra or reordered text fails.
        assertEquals(List.of("Front side", "Size label", picker.getString(R.string.confirm)),
                texts(dialog[0].getDialog().getWindow().getDecorView()));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void myBodyInfoSavesAndShowsTheAccountsBody() throws Exception {
        // Signed in first, so the save goes to the backend for this account and the reopened
        // screen reads it back.
        signIn("hana@example.com", "hanapass1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyBodyInfoActivity.class);
        MyBodyInfoActivity screen = open(MyBodyInfoActivity.class, intent);
        idle(300);
        assertTrue(shows(screen.getWindow().getDecorView(), screen.getString(R.string.my_body_info_title)));
        ((EditText) screen.findViewById(R.id.etHeight)).setText("165");
        ((EditText) screen.findViewById(R.id.etShoeSize)).setText("235");
        screen.findViewById(R.id.btSave).performClick();
        // The screen finishing counts as the save completing; the wait is up to 10 seconds.
        assertTrue("saved", waitUntil(screen::isFinishing, 10_000));
        // Reopened, the form holds what the stand-in now keeps for the account.
        MyBodyInfoActivity again = open(MyBodyInfoActivity.class, intent);
        assertTrue(waitUntil(() -> "165".equals(((EditText) again.findViewById(R.id.etHeight)).getText().toString()), 10_000));
        assertEquals("235", ((EditText) again.findViewById(R.id.etShoeSize)).getText().toString());
        // Weight was never entered, so it has to come back empty; this shows the reopened form
        // holds only what was saved.
        assertEquals("", ((EditText) again.findViewById(R.id.etWeight)).getText().toString());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void findPasswordOpensInTheEmailLoginGraph() throws Exception {
        // The hub is the activity the login is started from; the next line follows the recorded
        // start to create the email login screen.
        EmailLoginActivity.Companion.startLogin(hub(), null);
        Activity login = follow(nextStarted(3_000));
        assertTrue(navigate(login, R.id.nav_host_fragment, R.id.findPasswordFragment, null) instanceof FindPasswordFragment);
        View root = login.getWindow().getDecorView();
        assertTrue(shows(root, login.getString(R.string.find_password)));
        assertTrue(shows(root, login.getString(R.string.find_password_send)));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void globalTermsAgreementOpensInTheKakaoLoginGraph() throws Exception {
        // The resulting start is followed on the next line to create the host screen, and the test
        // then navigates inside that host's graph.
        KakaoLoginActivity.Companion.startKakaoIntegrationCompleteActivity(hub(), 7);
        Activity kakao = follow(nextStarted(3_000));
        // The signup case is the argument the terms destination receives, turned into a bundle
        // through TermsAgreementArgs.
        SocialLoginResult.FacebookLoginCase.SignUp signup =
                new SocialLoginResult.FacebookLoginCase.SignUp("fb-token", "sora@example.com", false, null, false, true);
        Fragment terms = navigate(kakao, R.id.kakao_integration_nav_host_fragment, R.id.globalTermsAgreementFragment,
                new TermsAgreementArgs(signup).toBundle());
        assertTrue(terms instanceof GlobalTermsAgreementFragment);
        // DataBindingUtil.getBinding returns the binding attached to the fragment's root view,
        // giving typed access to its check box and button.
        TermsAgreementFragmentBinding binding = DataBindingUtil.getBinding(terms.requireView());
        // The confirm button starts disabled until the required terms are agreed.
        assertFalse("next waits for the required terms", binding.confirmButton.isEnabled());
        // A single click on the first check box is expected to satisfy every required term, since
        // confirm must be enabled right after it.
        binding.firstCheckBox.performClick();
        idle(100);
        assertTrue("all terms agreed", binding.confirmButton.isEnabled());
        AppRun.assertNothingEscaped();
    }
}
