/*
 * Tests screens reached from Kakao social login. Two tests open the login hub only as a context to
 * start from, then start the next screen through a static starter and build it from the recorded
 * intent with follow. The number-step test types a number, waits until the server records a code
 * for it and types that code back, then expects a new screen to start. The last test opens
 * KakaoLoginActivity with a bare intent and expects it to close and show the generic error toast.
 */
package com.dordedor.zigzag.presentation.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.shows;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.texts;
import static testing.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.databinding.SocialMobileTelAuthorizationFragmentBinding;
import com.dordedor.zigzag.domain.model.SocialConnectionInfo;
import com.dordedor.zigzag.domain.model.SocialLoginResult;
import com.dordedor.zigzag.domain.model.UserAccountInitType;
import com.dordedor.zigzag.presentation.ui.login.social.SocialLoginActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendServer;
import testing.AppRun;

/**
 * The already-registered social account screen (DuplicatedSocialAccountFragment), as
 * KakaoLoginActivity's own starter opens it: the existing account's masked email and the social
 * logins connected to it; "back to login" closes it as cancelled. Started without what it shows, the
 * screen closes with an error. A Kakao account without a mobile number signs up from the number
 * step (SocialMobileTelAuthorizationFragment): the code sent to the typed number is taken.
 */
@RunWith(RobolectricTestRunner.class)
public class DuplicatedSocialAccountTest {
    @BeforeClass
    public static void startBackend() throws Exception {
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

    @Test
    public void theExistingAccountIsShownAndBackToLoginCancels() throws Exception {
        ZigZagAccountLoginActivity hub = open(ZigZagAccountLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZigZagAccountLoginActivity.class));
        // Positional arguments: the account type, the full email, the masked email, then seven
        // flags. The test expects the Kakao and Google logins to be listed from these values, so
        // changing their order changes what the screen shows.
        SocialConnectionInfo info = new SocialConnectionInfo(UserAccountInitType.KAKAO, "mina@example.com", "mi**@example.com",
                true, false, true, false, false, true, false);
        // The starter only records the start on the hub. follow then builds the screen from that
        // intent so it runs as an activity.
        KakaoLoginActivity.Companion.startKakaoDuplicationActivity(hub, info);
        Activity screen = follow(nextStarted(3_000));
        idle(300);
        View root = screen.getWindow().getDecorView();
        // Only the masked form of the email is checked as shown.
        assertTrue(shows(root, "mi**@example.com"));
        // The connected logins are expected to be joined by a comma and a space, built here from
        // the same string resources as the app's labels.
        assertTrue(shows(root, screen.getString(R.string.kakao) + ", " + screen.getString(R.string.google)));
        assertFalse("no signup without the social login's signup data",
                shows(root, screen.getString(R.string.duplicated_social_account_signup)));

        root.findViewById(R.id.btBackToLogin).performClick();
        idle(300);
        assertTrue(screen.isFinishing());
        // Finishing is not enough on its own: the code must also be RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void theCodeSentToATypedNumberIsTakenAndTheKakaoSignupGoesOn() throws Exception {
        ZigZagAccountLoginActivity hub = open(ZigZagAccountLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZigZagAccountLoginActivity.class));
        // A Kakao login whose account has no mobile number signs up from the number step.
        SocialLoginActivity.start(hub, new SocialLoginResult.KakaoLoginCase.NoMobileTel("kakao-access", "kakao-refresh", false, null));
        // The social login screen hosts its steps in a nav host, and at start the number step is
        // its primary navigation fragment.
        Activity screen = follow(nextStarted(3_000));
        idle(300);
        SocialMobileTelAuthorizationFragmentBinding step = DataBindingUtil.getBinding(((SocialLoginActivity) screen)
                .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView());

        // Typed as bare digits with no separators, and the same digits are used below to look up
        // the code.
        step.formattedPhoneNumberEditText.setText("01055556666");
        step.submitButton.performClick();
        // lastCode stays null until the server has handled the send request, so the wait ends once
        // a code exists for this number.
        assertTrue("a code is sent to the number", waitUntil(() -> BackendServer.lastCode("01055556666") != null, 5_000));
        idle(300);
        // The code's sixth digit verifies it.
        step.phoneNumberEditText.setText(BackendServer.lastCode("01055556666"));

        // The code is taken and the step goes on to the Kakao signup.
        assertNotNull("the code is taken; the step shows " + texts(screen.getWindow().getDecorView()), nextStarted(5_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void startedWithoutAnAccountItClosesWithAnError() throws Exception {
        // Opened with no extras, so the activity has no account info to show.
        KakaoLoginActivity screen = open(KakaoLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KakaoLoginActivity.class));
        idle(300);
        assertTrue(screen.isFinishing());
        // The closing must come with a toast showing the generic error_occurred string.
        assertEquals(screen.getString(R.string.error_occurred), AppRun.toastText());
        AppRun.assertNothingEscaped();
    }
}
