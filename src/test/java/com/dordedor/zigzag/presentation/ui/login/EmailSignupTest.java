/*
 * Follows a sign-up from the login hub's sheet, through the terms, mobile authentication and the
 * email form, to the completion screen, against the backend loaded from standin/account.json. The
 * hub starts EmailLoginActivity, and every later step is a fragment of its nav host, read by
 * shown() and shownBinding(). Screens started from those steps, such as the policy page and the
 * account error screen, are taken from nextStarted and launched with follow. The same form binding
 * is reused after the error screen closes. AccountManager and AppPreference confirm that the free
 * email ends up signed in.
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
import static testing.AppRun.views;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.waitUntil;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.preference.AppPreference;
import com.dordedor.zigzag.databinding.EmailSignupFormBinding;
import com.dordedor.zigzag.databinding.MobileAuthorizationFragmentBinding;
import com.dordedor.zigzag.databinding.TermsAgreementFragmentBinding;
import com.dordedor.zigzag.databinding.TermsAndPolicyBinding;
import com.dordedor.zigzag.databinding.ZigzagAccountLoginFragmentBinding;
import com.dordedor.zigzag.service.AccountManager;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendServer;
import testing.AppRun;

/**
 * Email signup as the login hub's sign-up sheet opens it: the terms (next only once the required
 * ones are agreed; a term opens its policy page), mobile authentication with the code the stand-in
 * sent to the number, then the form, where an email the stand-in already holds is refused with the
 * account error screen, and a free one signs up: the account is made and signed in, and the
 * completion screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailSignupTest {
    /**
     * Set only when the sheet starts the email screen. shown() and shownBinding() dereference it,
     * so they must not run before that assignment.
     */
    private EmailLoginActivity activity;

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
    public void termsMobileCodeTakenEmailRefusedFreeEmailSignsUp() throws Exception {
        // The login hub's sign-up button opens the sheet of sign-up choices; email sign-up is one.
        ZigZagAccountLoginActivity hub = open(ZigZagAccountLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZigZagAccountLoginActivity.class));
        idle(300);
        ZigzagAccountLoginFragmentBinding hubView = DataBindingUtil.getBinding(
                hub.getSupportFragmentManager().findFragmentById(R.id.content).requireView());
        hubView.button4.performClick();
        // Gives the sheet time to show, so ShadowDialog.getLatestDialog() returns it and not an
        // older dialog.
        idle(300);
        View emailSignup = null;
        // Matches on the sign-up option's visible text. If several views match, the last one found
        // is clicked.
        for (View view : views(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (view instanceof TextView text && text.getText().toString().equals(hub.getString(R.string.zigzag_signup))) emailSignup = view;
        }
        assertNotNull("the sheet offers email sign-up", emailSignup);
        emailSignup.performClick();
        // The cast fails the test if the sheet started anything other than EmailLoginActivity.
        activity = (EmailLoginActivity) follow(nextStarted(1_000));
        idle(300);

        TermsAgreementFragmentBinding terms = shownBinding(TermsAgreementFragment.class);
        // Nothing has been checked yet, so the confirm button must start disabled.
        assertFalse("next waits for the required terms", terms.confirmButton.isEnabled());
        // The terms of service open in the policy screen, which loads their page.
        terms.secondText.performClick();
        Intent policyStart = nextStarted(1_000);
        assertEquals(TermsAndPolicyActivity.class.getName(), policyStart.getComponent().getClassName());
        TermsAndPolicyActivity policy = (TermsAndPolicyActivity) follow(policyStart);
        TermsAndPolicyBinding policyView = DataBindingUtil.getBinding(((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("https://static.example/terms/user/service.html", shadowOf(policyView.browserWebView).getLastLoadedUrl());
        // Closing the policy screen returns control to the terms fragment, whose binding is still
        // held in terms.
        policy.finish();
        // Clicking firstCheckBox alone must be enough for confirmButton to enable, which the next
        // assertion proves.
        terms.firstCheckBox.performClick();
        idle(100);
        assertTrue("all terms agreed", terms.confirmButton.isEnabled());
        terms.confirmButton.performClick();
        idle(300);

        MobileAuthorizationFragmentBinding mobile = shownBinding(EmailMobileAuthorizationFragment.class);
        // The code is looked up by the same number entered here, so both literals must stay
        // identical.
        mobile.etMobileTel.setText("01055556666");
        idle(100);
        mobile.btnSendAuthenticationToken.performClick();
        assertTrue("the stand-in sent a code", waitUntil(() -> BackendServer.lastCode("01055556666") != null, 10_000));
        idle(300);
        // No confirm button is pressed after the code: the form has to appear from code entry
        // alone, so the test waits for the nav host to show EmailSignupFormFragment.
        mobile.etAuthenticationToken.setText(BackendServer.lastCode("01055556666"));
        assertTrue("the form follows the verified number",
                waitUntil(() -> shown() instanceof EmailSignupFormFragment, 10_000));
        idle(300);

        EmailSignupFormBinding form = shownBinding(EmailSignupFormFragment.class);
        form.emailInput.setText("mina@example.com");
        form.passwordInput.setText("newpass123!");
        idle(100);
        form.submitButton.performClick();
        // Using the email of an account the backend already holds must start AccountErrorActivity.
        // Its EXTRA_MESSAGE must match the backend's message exactly.
        Intent refusal = nextStarted(10_000);
        assertNotNull("a taken email is refused", refusal);
        assertEquals(AccountErrorActivity.class.getName(), refusal.getComponent().getClassName());
        assertEquals("The email is already in use.", refusal.getStringExtra("EXTRA_MESSAGE"));
        assertFalse(AccountManager.isLoggedIn());
        AccountErrorActivity error = (AccountErrorActivity) follow(refusal);
        idle(500);
        View errorRoot = error.getWindow().getDecorView();
        assertTrue("the error screen shows the refusal: " + AppRun.texts(errorRoot), AppRun.shows(errorRoot, "The email is already in use."));
        // Clicks every TextView whose text equals the retry string, which should finish the error
        // screen.
        for (View view : views(errorRoot)) {
            if (view instanceof TextView text && text.getText().toString().equals(error.getString(R.string.account_error_retry))) view.performClick();
        }
        assertTrue("its retry ends the error screen", waitUntil(error::isFinishing, 3_000));

        // After the error screen ends, the form fragment is still the one shown, so its earlier
        // binding is reused and only the email changes. The password typed before is kept.
        form.emailInput.setText("sora@example.com");
        idle(100);
        form.submitButton.performClick();
        assertTrue("the completion screen follows the signup",
                waitUntil(() -> shown() instanceof SignupCompletionFragment, 10_000));
        // Sign-up alone must leave the account signed in, with the new email stored as the login
        // id.
        assertTrue(AccountManager.isLoggedIn());
        AppPreference preference = KoinJavaComponent.get(AppPreference.class);
        assertEquals("sora@example.com", preference.getZigzagLoginId());
        AppRun.assertNothingEscaped();
    }

    /**
     * The nav host's primary navigation fragment, or null when none is set.
     */
    private Fragment shown() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * T is taken from the assignment at the call site and is not checked against the fragment's
     * real binding class. A wrong T fails later as a ClassCastException, not at the assertions
     * here.
     */
    private <T extends ViewDataBinding> T shownBinding(Class<? extends Fragment> screen) {
        Fragment fragment = shown();
        assertTrue("shown: " + fragment, screen.isInstance(fragment));
        T binding = DataBindingUtil.getBinding(fragment.requireView());
        assertNotNull(binding);
        return binding;
    }
}
