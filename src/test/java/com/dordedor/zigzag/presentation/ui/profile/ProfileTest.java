/*
 * Drives ProfileActivity and the screens it opens under Robolectric, against a local server
 * started once per class from standin/account.json and a fresh app for each test. Each test signs
 * in through AppRun, opens the profile and waits for the account's name, then taps rows and
 * options by their visible text. Screens started for a result are only recorded by the activity's
 * shadow, so the tests read the recorded intent, open the screen themselves and hand its result
 * back with receiveResult. Every test ends by asserting through AppRun that nothing escaped.
 */
package com.dordedor.zigzag.presentation.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.idle;
import static testing.AppRun.open;
import static testing.AppRun.shows;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.exception.ServerException;
import com.dordedor.zigzag.databinding.PasswordChangeFragmentBinding;
import com.dordedor.zigzag.databinding.ReAuthenticationActivityBinding;
import com.dordedor.zigzag.databinding.UserAccountFormBinding;
import com.dordedor.zigzag.presentation.ui.login.password.PasswordSettingActivity;
import com.dordedor.zigzag.presentation.ui.re_auth.ReAuthenticationActivity;
import com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputActivity;
import com.dordedor.zigzag.presentation.util.ScreenTransition;
import com.dordedor.zigzag.service.AccountManager;
import com.pelribex.design.z_components.button.chip.ZChipFilter;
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
import org.robolectric.shadows.ShadowDialog;
import testing.AppRun;

/**
 * The profile of the signed-in account (ProfileActivity) against the stand-in's accounts: it shows
 * the account; logout signs out; the account form, behind re-authentication with the password,
 * saves the name; the password setting refuses a wrong current password and changes it with the
 * right one; the body info row opens the body input (UserBodyInputActivity) with the stand-in's
 * measures and options, which keeps one option chosen and saves the choices to the account, where
 * the profile and the body input show them when reopened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ProfileTest {
    /**
     * Runs once for the class, so all tests share one server and what earlier tests saved in it;
     * the password test changes its account's password there, after which the old password no
     * longer signs in.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        startServer("standin/account.json");
    }

    @AfterClass
    public static void stopBackend() {
        stopServer();
    }

    /**
     * JUnit runs the paired endApp after each test even when the test fails, so every test starts
     * from its own app.
     */
    @Before
    public void startApp() {
        app();
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    /**
     * Opens the profile with a null second argument and a slide-up transition, then polls the
     * decor view for up to 10 seconds until the given text shows; a timeout fails the test with
     * the name in the message, so callers get a profile whose account data is on screen.
     */
    private static ProfileActivity openProfile(String name) throws Exception {
        ProfileActivity profile = open(ProfileActivity.class,
                ProfileActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), null, ScreenTransition.EnterSlideUpExitFadeOut));
        View root = profile.getWindow().getDecorView();
        assertTrue("the profile shows " + name, waitUntil(() -> shows(root, name), 10_000));
        return profile;
    }

    /** Taps the profile row that shows the text, as a finger on the row does. */
    private static void tapRow(Activity screen, String text) {
        // Takes the first shown TextView whose text equals the string exactly, then climbs its
        // parents until reaching the view whose parent is the RecyclerView, which is the row item,
        // and clicks that, so the row's own listener fires rather than the label's.
        for (View view : views(screen.getWindow().getDecorView())) {
            if (view instanceof TextView label && label.isShown() && label.getText().toString().equals(text)) {
                View row = view;
                while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
                row.performClick();
                return;
            }
        }
        // Reached when no shown label matches, for example when the row's text differs from the
        // resource string looked up by the caller.
        throw new AssertionError("no row " + text);
    }

    /** The shown view with the text (for an option, its chip), as a finger finds it. */
    private static View shown(Activity screen, String text) {
        for (View view : views(screen.getWindow().getDecorView())) {
            if (view instanceof TextView label && label.isShown() && label.getText().toString().equals(text)) {
                // A label inside a ZChipFilter yields that chip, the nearest such ancestor, so
                // clicks and the later Checkable checks act on the chip's state; any other label,
                // such as the height title, is returned as it is.
                for (View up = view; up.getParent() instanceof View; up = (View) up.getParent()) if (up instanceof ZChipFilter) return up;
                return view;
            }
        }
        throw new AssertionError("not shown: " + text);
    }

    private static <T extends androidx.databinding.ViewDataBinding> T bindingOf(Activity screen) {
        // The first child of the content frame is the activity's layout root; T is inferred from
        // the variable the caller assigns, so a binding of another type fails with a
        // ClassCastException at that assignment.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void profileShowsTheAccountAndLogoutSignsOut() throws Exception {
        signIn("mina@example.com", "secret123");
        ProfileActivity profile = openProfile("Mina Park");
        assertTrue(shows(profile.getWindow().getDecorView(), "mina@example.com"));

        // Logout opens a dialog whose button carries the same logout string, so the confirming
        // button is searched in the latest dialog's window rather than in the profile.
        tapRow(profile, profile.getString(R.string.logout));
        idle(300);
        View confirm = null;
        // When several views in the dialog hold the text, the last one found is kept.
        for (View view : views(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (view instanceof TextView button && button.getText().toString().equals(profile.getString(R.string.logout))) confirm = view;
        }
        assertNotNull("the logout sheet", confirm);
        confirm.performClick();
        // Signing out is seen in two ways: the profile finishes, and AccountManager reports no
        // login.
        assertTrue("the profile closes once signed out", waitUntil(profile::isFinishing, 10_000));
        assertFalse(AccountManager.isLoggedIn());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void accountFormBehindReAuthenticationSavesTheName() throws Exception {
        signIn("hana@example.com", "hanapass1");
        ProfileActivity profile = openProfile("Hana Choi");

        // The form is a protected page: the stand-in has not re-certified this account yet.
        tapRow(profile, profile.getString(R.string.user_account_form));
        // The form is started for a result, so the re-authentication screen is expected as the
        // next entry of the shadow's for-result queue; the wait allows for the tap's asynchronous
        // work.
        assertTrue(waitUntil(() -> shadowOf(profile).peekNextStartedActivityForResult() != null, 10_000));
        // Taking the entry removes it from the queue, so the later read after re-authentication
        // gets the form's start.
        ShadowActivity.IntentForResult reAuthStart = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(ReAuthenticationActivity.class.getName(), reAuthStart.intent.getComponent().getClassName());
        ReAuthenticationActivity reAuth = open(ReAuthenticationActivity.class, reAuthStart.intent);
        ReAuthenticationActivityBinding reAuthView = bindingOf(reAuth);
        reAuthView.passwordInput.setText("not-my-password");
        reAuthView.primaryButton.performClick();
        waitUntil(() -> AppRun.toastText() != null, 10_000);
        // A wrong password must leave the screen open with the server's message as a toast; the
        // right password then finishes it.
        assertTrue("a wrong password is refused: " + AppRun.toastText(), String.valueOf(AppRun.toastText()).contains("The password is wrong."));
        assertFalse(reAuth.isFinishing());
        reAuthView.passwordInput.setText("hanapass1");
        reAuthView.primaryButton.performClick();
        assertTrue("re-certified", waitUntil(reAuth::isFinishing, 10_000));
        // Delivers the re-authentication's own result code and intent to the profile, as the
        // system would; the next recorded start is then expected to be the form.
        shadowOf(profile).receiveResult(reAuthStart.intent, shadowOf(reAuth).getResultCode(), shadowOf(reAuth).getResultIntent());
        idle(300);

        ShadowActivity.IntentForResult formStart = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(UserAccountFormActivity.class.getName(), formStart.intent.getComponent().getClassName());
        UserAccountFormActivity form = open(UserAccountFormActivity.class, formStart.intent);
        UserAccountFormBinding formView = bindingOf(form);
        // The form fills its fields asynchronously, so the test waits until the first-name field
        // holds the full current name before replacing it.
        assertTrue("the form holds the account's name", waitUntil(() -> "Hana Choi".equals(formView.editTextFirst.getText().toString()), 10_000));
        formView.editTextFirst.setText("Hana Kim");
        formView.submitButton.performClick();
        assertTrue(waitUntil(() -> form.getString(R.string.user_account_form_full_name_changed).equals(String.valueOf(AppRun.toastText())), 10_000));
        form.finish();
        // The form is finished by hand and RESULT_OK with no data is delivered to the profile,
        // which is then expected to show the saved name.
        shadowOf(profile).receiveResult(formStart.intent, Activity.RESULT_OK, null);
        assertTrue("the profile shows the saved name", waitUntil(() -> shows(profile.getWindow().getDecorView(), "Hana Kim"), 10_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void passwordSettingRefusesAWrongCurrentPasswordAndChangesWithTheRightOne() throws Exception {
        signIn("joon@example.com", "joonpass9");
        ProfileActivity profile = openProfile("Joon Lee");
        tapRow(profile, profile.getString(R.string.password_update_title));
        // A plain start, not for a result, so it is read with AppRun.nextStarted and opened with
        // AppRun.follow.
        Intent started = AppRun.nextStarted(3_000);
        assertEquals(PasswordSettingActivity.class.getName(), started.getComponent().getClassName());
        PasswordSettingActivity setting = (PasswordSettingActivity) AppRun.follow(started);
        idle(300);
        // The change form is the setting screen's first fragment; the binding of its view gives
        // the three inputs and the submit button.
        PasswordChangeFragmentBinding change = DataBindingUtil.getBinding(setting.getSupportFragmentManager().getFragments().get(0).requireView());

        // The new password and its confirmation match, so only the current password is wrong.
        change.currentPasswordInput.setText("joonpass0");
        change.newPasswordInput.setText("joonpass2025!");
        change.confirmPasswordInput.setText("joonpass2025!");
        change.submitButton.performClick();
        waitUntil(() -> AppRun.toastText() != null, 10_000);
        // The first wait only lets some toast appear; this one keeps polling, up to 10 seconds,
        // until the toast holds the refusal.
        assertTrue("a wrong current password is refused: " + AppRun.toastText(), waitUntil(
                () -> String.valueOf(AppRun.toastText()).contains("The current password is wrong."), 10_000));
        assertFalse(setting.isFinishing());

        // Only the current password is replaced; the new and confirmation fields keep their
        // earlier text.
        change.currentPasswordInput.setText("joonpass9");
        change.submitButton.performClick();
        assertTrue("changed", waitUntil(setting::isFinishing, 10_000));
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        // The stand-in now holds the new password: it signs in, the old one no longer does.
        signIn("joon@example.com", "joonpass2025!");
        try {
            // Signing in with the old password has to throw a ServerException with the code
            // auth_authentication_failed; falling through to the AssertionError means the old
            // password was still accepted.
            signIn("joon@example.com", "joonpass9");
            throw new AssertionError("the old password still signs in");
        } catch (ServerException refused) {
            assertEquals("auth_authentication_failed", refused.getCode());
        }
        AppRun.assertNothingEscaped();
    }

    @Test
    public void bodyInfoIsSavedToTheAccountAndShownWhenReopened() throws Exception {
        signIn("mina@example.com", "secret123");
        ProfileActivity profile = openProfile("Mina Park");
        // With no body info saved yet the row shows the empty description; after saving, the
        // reopened profile's row is found by the not-completed description instead.
        tapRow(profile, profile.getString(R.string.review_writing_user_body_input_desc_empty));
        Activity body = AppRun.follow(AppRun.nextStarted(3_000));
        assertEquals(UserBodyInputActivity.class, body.getClass());
        assertTrue("the stand-in's measures", waitUntil(() -> shows(body.getWindow().getDecorView(), "Choose height"), 10_000));
        // Opens the height picker; the idle lets it appear before 160cm is searched among the
        // shown views.
        shown(body, "Choose height").performClick();
        idle(300);
        shown(body, "160cm").performClick();
        shown(body, "Dry").performClick();
        idle(100);
        // The only chosen option of a section stays chosen.
        shown(body, "Dry").performClick();
        assertTrue(waitUntil(() -> body.getString(R.string.user_body_input_dialog_select_at_least_one).equals(AppRun.toastText()), 3_000));
        shown(body, "Wide").performClick();
        shown(body, "High instep").performClick();
        idle(100);
        // The save button is found by the localized save string; saving finishes the screen with
        // RESULT_OK.
        shown(body, body.getString(R.string.save)).performClick();
        assertTrue("saved", waitUntil(body::isFinishing, 10_000));
        assertEquals(Activity.RESULT_OK, shadowOf(body).getResultCode());

        // Reopened, the profile and the body input show what the account now holds.
        ProfileActivity again = openProfile("Mina Park");
        tapRow(again, again.getString(R.string.review_writing_user_body_input_desc_not_completed));
        Activity reopened = AppRun.follow(AppRun.nextStarted(3_000));
        assertTrue(waitUntil(() -> shows(reopened.getWindow().getDecorView(), "160cm"), 10_000));
        // The chips are Checkable, so their checked state shows which options were saved; Oily,
        // never tapped, must stay unchecked.
        for (String option : new String[] {"Dry", "Wide", "High instep"}) assertTrue(option, ((Checkable) shown(reopened, option)).isChecked());
        assertFalse(((Checkable) shown(reopened, "Oily")).isChecked());
        AppRun.assertNothingEscaped();
    }
}
