/*
 * Drives EmailLoginActivity, opened straight at its LOGIN start destination, against the local
 * backend loaded from standin/account.json. It checks each outcome through
 * AccountManager.isLoggedIn(), the AppPreference held by Koin and the result intent the screen
 * finishes with. The server runs once for the class, while app() and endApp() wrap every test. One
 * test takes an inactive account through InactiveAccountActivity, hands that screen's result code
 * back to the login screen and submits again. The other shows a refused password and then a right
 * one.
 */
package com.dordedor.zigzag.presentation.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.idle;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.preference.AppPreference;
import com.dordedor.zigzag.databinding.EmailLoginFragmentBinding;
import com.dordedor.zigzag.databinding.InactiveAccountActivityBinding;
import com.dordedor.zigzag.presentation.ui.login.inactive.InactiveAccountActivity;
import com.dordedor.zigzag.service.AccountManager;
import com.dordedor.zigzag.ui.widgets.text.AutofillEditText;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import testing.AppRun;

/**
 * Email login (EmailLoginActivity on its login form) against the stand-in holding two accounts: a
 * wrong password is refused and the form shows the refusal with the stand-in's failure count; the
 * right one signs the account in (the app keeps it, the backend's session knows it) and the screen
 * ends with the LOGIN state.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {
    /**
     * Runs once, before any test's app() call, so the server is already up when each test's app
     * starts.
     */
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

    /**
     * The explicit StartDestination.LOGIN extra makes the activity begin on its login form. The
     * 300 ms idle comes before callers look up the nav host's fragment and its view.
     */
    private static EmailLoginActivity openLogin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailLoginActivity.class)
                .putExtra("EXTRA_START_DESTINATION", EmailLoginActivity.StartDestination.LOGIN);
        EmailLoginActivity activity = open(EmailLoginActivity.class, intent);
        idle(300);
        return activity;
    }

    /**
     * Reads the binding of the fragment the nav host shows as its primary navigation fragment.
     * requireView() throws if that fragment has no view yet, so call this only after openLogin().
     */
    private static EmailLoginFragmentBinding form(EmailLoginActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    @Test
    public void inactiveAccountIsWokenAndThenSignsIn() throws Exception {
        EmailLoginActivity activity = openLogin();
        EmailLoginFragmentBinding form = form(activity);
        form.emailEditText.setText("dormant@example.com");
        form.passwordEditText.setText("dormant12");
        // Lets the typed text settle before the click, so the press sees both fields filled.
        idle(100);
        form.loginButton.performClick();
        // For this account, the right password does not sign in. The login screen starts
        // InactiveAccountActivity for a result and stays signed out.
        assertTrue(waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 10_000));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(InactiveAccountActivity.class.getName(), started.intent.getComponent().getClassName());
        assertFalse(AccountManager.isLoggedIn());

        // The recorded intent is launched by the test itself. Its data binding belongs to the
        // first child of the android.R.id.content container.
        InactiveAccountActivity inactive = open(InactiveAccountActivity.class, started.intent);
        InactiveAccountActivityBinding view = DataBindingUtil.getBinding(((ViewGroup) inactive.findViewById(android.R.id.content)).getChildAt(0));
        view.submitButton.performClick();
        assertTrue("activated", waitUntil(inactive::isFinishing, 10_000));
        // Hands the inactive screen's result code back to the login activity, with no data intent,
        // as its finish would. The login screen only learns of the activation through this call.
        shadowOf(activity).receiveResult(started.intent, shadowOf(inactive).getResultCode(), null);
        idle(300);

        // The same form still holds both credentials. The second press signs in only because the
        // submit on the inactive screen came first.
        form.loginButton.performClick();
        assertTrue("the woken account signs in", waitUntil(activity::isFinishing, 10_000));
        assertTrue(AccountManager.isLoggedIn());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneSignsIn() throws Exception {
        EmailLoginActivity activity = openLogin();

        // Repeats form()'s lookup so the fragment's type can be asserted and the fields found by
        // widget type. This also pins the form to exactly two AutofillEditText fields and one
        // ZButtonPrimaryLarge.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("shown: " + shown, shown instanceof EmailLoginFragment);
        List<AutofillEditText> fields = new ArrayList<>();
        View login = null;
        for (View view : views(shown.requireView())) {
            if (view instanceof AutofillEditText) fields.add((AutofillEditText) view);
            if (view instanceof ZButtonPrimaryLarge) login = view;
        }
        assertEquals("the email and password fields", 2, fields.size());
        assertNotNull("the login button", login);
        EmailLoginFragmentBinding binding = DataBindingUtil.getBinding(shown.requireView());
        TextView passwordError = binding.passwordErrorText;

        // Relies on views() yielding the email field before the password field.
        fields.get(0).setText("mina@example.com");
        fields.get(1).setText("wrong-pass");
        idle(100);
        login.performClick();
        assertTrue("the refusal is shown", waitUntil(passwordError::isShown, 10_000));
        // One wrong attempt has been made so far, so the refusal text must contain the count 1.
        assertTrue(passwordError.getText().toString(), passwordError.getText().toString().contains("1"));
        assertFalse(AccountManager.isLoggedIn());
        // The activity stays open after a refusal, which lets the retry below reuse the same
        // fields and button.
        assertFalse(activity.isFinishing());

        fields.get(1).setText("secret123");
        idle(100);
        login.performClick();
        assertTrue("the screen ends after the login", waitUntil(activity::isFinishing, 10_000));
        assertTrue(AccountManager.isLoggedIn());
        // Fetched from Koin, so the assertions read the login id and full name through the same
        // lookup the app's code can use.
        AppPreference preference = KoinJavaComponent.get(AppPreference.class);
        assertEquals("mina@example.com", preference.getZigzagLoginId());
        assertEquals("Mina Park", preference.getZigzagLoginFullName());
        Intent result = org.robolectric.Shadows.shadowOf(activity).getResultIntent();
        // KEY_LOGIN_STATE in the finishing result must hold LoginState.LOGIN, not just any result.
        assertEquals(LoginStateViewModel.LoginState.LOGIN, result.getSerializableExtra("KEY_LOGIN_STATE"));
        AppRun.assertNothingEscaped();
    }
}
