/*
 * Exercises the account login hub and the screens it starts, in Robolectric. The hub opens with or
 * without a redirect extra. Tests find each social button by matching its label to the string
 * resource named by its SocialLoginType, and find the email form inside the nav host's primary
 * fragment. Screens started for a result are opened by hand from the recorded intent, and their
 * result is fed back with receiveResult, because the shadow only records such starts. The tests
 * check the sign-in state in AccountManager, the result code the hub leaves and the intent the hub
 * starts next.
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

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.AppConfig;
import com.dordedor.zigzag.databinding.AppleAccountLoginActivityBinding;
import com.dordedor.zigzag.databinding.EmailLoginFragmentBinding;
import com.dordedor.zigzag.databinding.ZigzagAccountLoginFragmentBinding;
import com.dordedor.zigzag.domain.model.SocialLoginType;
import com.dordedor.zigzag.presentation.ui.login.auth.AuthenticationWebActivity;
import com.dordedor.zigzag.presentation.ui.login.social.AppleAccountLoginActivity;
import com.dordedor.zigzag.presentation.ui.order.OrderListActivity;
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity;
import com.dordedor.zigzag.service.AccountManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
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
import org.robolectric.shadows.ShadowActivity;
import testing.AppRun;

/**
 * The login hub (ZigZagAccountLoginActivity) as a gated route opens it: its social buttons, the
 * email login it hands on to and, once that signs in, the route it was opened for; its find-email
 * and find-password pages; each social
 * button reaches its sign-in service's stand-in, which answers as a user who cancels, and the hub
 * stays open and signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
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
     * Without a redirect the extra is left off entirely, not put as null, so the hub sees no
     * redirect key at all.
     */
    private static ZigZagAccountLoginActivity openHub(String redirect) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZigZagAccountLoginActivity.class);
        if (redirect != null) intent.putExtra(ZigZagAccountLoginActivity.REDIRECT_URL_EXTRA, redirect);
        return open(ZigZagAccountLoginActivity.class, intent);
    }

    private static ZigzagAccountLoginFragmentBinding hubView(ZigZagAccountLoginActivity hub) {
        // The hub's screen is the fragment in R.id.content, so the binding comes from the
        // fragment's view, not from the activity's content frame. requireView throws if the
        // fragment has no view yet.
        return DataBindingUtil.getBinding(hub.getSupportFragmentManager().findFragmentById(R.id.content).requireView());
    }

    /**
     * Returns the first TextView in the two button rows whose text equals the type's label string,
     * or null when neither row shows it. Two types sharing a label would both resolve to the same
     * view.
     */
    private static View button(ZigZagAccountLoginActivity hub, SocialLoginType type) {
        ZigzagAccountLoginFragmentBinding view = hubView(hub);
        for (ViewGroup row : new ViewGroup[] {view.linearLayout1, view.linearLayout2}) {
            for (View child : views(row)) {
                if (child instanceof TextView text && text.getText().toString().equals(hub.getString(type.getSocialName()))) return child;
            }
        }
        return null;
    }

    @Test
    public void emailLoginThroughTheHubOpensTheGatedRoute() throws Exception {
        ZigZagAccountLoginActivity hub = openHub("zigzag://open/orders");
        idle(300);
        List<String> shown = new ArrayList<>();
        // Collects the names of the types that have a button, so a failure message shows which
        // ones were found.
        for (SocialLoginType type : SocialLoginType.values()) if (button(hub, type) != null) shown.add(type.name());
        // If any type lacks a button, the sizes differ and the message lists the names that were
        // found.
        assertTrue("the hub offers every sign-in: " + shown, shown.size() == SocialLoginType.values().length);

        button(hub, SocialLoginType.EMAIL).performClick();
        // The hub starts the email screen for a result. The recorded intent is taken from the
        // shadow so the screen can be opened from it and its result returned against the same
        // intent.
        ShadowActivity.IntentForResult email = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(EmailLoginActivity.class.getName(), email.intent.getComponent().getClassName());
        EmailLoginActivity login = open(EmailLoginActivity.class, email.intent);
        idle(300);
        // The email screen hosts its form in a NavHostFragment. The form is that host's primary
        // navigation fragment, its current destination.
        NavHostFragment host = (NavHostFragment) login.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        EmailLoginFragmentBinding form = DataBindingUtil.getBinding(
                host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        form.emailEditText.setText("joon@example.com");
        form.passwordEditText.setText("joonpass9");
        // Idles briefly so that work posted by the text changes runs before the click.
        idle(100);
        form.loginButton.performClick();
        // The email screen finishing within ten seconds is the sign that sign-in succeeded.
        assertTrue("signed in", waitUntil(login::isFinishing, 10_000));
        // Hands the email screen's own result code and intent back to the hub, as if the system
        // had delivered them.
        shadowOf(hub).receiveResult(email.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        idle(300);

        assertTrue(AccountManager.isLoggedIn());
        assertTrue("the hub ends once signed in", hub.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
        // The redirect given to openHub is expected to open the order list. nextStarted waits up
        // to three seconds for the hub to start it.
        Intent next = AppRun.nextStarted(3_000);
        assertNotNull("the route the login was for opens", next);
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void findEmailAndFindPasswordOpenTheirPages() throws Exception {
        ZigZagAccountLoginActivity hub = openHub(null);
        idle(300);
        // button2 and button3 are the find-email and find-password entries, as their target
        // screens below show.
        hubView(hub).button2.performClick();
        // Find-email is started for a result and find-password as a plain start, so the two
        // intents are read through different calls.
        ShadowActivity.IntentForResult findEmail = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(AuthenticationWebActivity.class.getName(), findEmail.intent.getComponent().getClassName());
        // The expected URL is the configured web base with the FindAccount type as its query.
        assertEquals(AppConfig.webUrl() + "?type=FindAccount", findEmail.intent.getStringExtra("EXTRA_URL"));

        hubView(hub).button3.performClick();
        Intent findPassword = AppRun.nextStarted(2_000);
        assertEquals(SimpleBrowserActivity.class.getName(), findPassword.getComponent().getClassName());
        assertEquals(AppConfig.webUrl() + "?type=FindPassword", findPassword.getStringExtra("EXTRA_URL"));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void eachSocialButtonReachesItsSignInAndTheCancelLeavesTheHubOpen() throws Exception {
        // Facebook's startup provider initializes its SDK on a device, from the manifest's app values.
        FacebookSdk.setApplicationId("1234567890");
        FacebookSdk.setClientToken("test-client-token");
        // The application id and client token are set first because sdkInitialize reads them.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        ZigZagAccountLoginActivity hub = openHub(null);
        idle(300);
        // Kakao, Google and Toss answer in place (KakaoTalk absent and the account login cancelled;
        // no Google account; the Toss app not installed).
        for (SocialLoginType type : new SocialLoginType[] {SocialLoginType.KAKAO, SocialLoginType.GOOGLE, SocialLoginType.TOSS}) {
            // For these three types no screen is left for the test to answer. The idle lets each
            // answer arrive before checking that the hub is still open.
            button(hub, type).performClick();
            idle(500);
            assertFalse(type + " cancelled: the hub stays", hub.isFinishing());
        }

        button(hub, SocialLoginType.FACEBOOK).performClick();
        ShadowActivity.IntentForResult facebook = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());
        // The cancel is played by returning RESULT_CANCELED with no data for the recorded intent.
        shadowOf(hub).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);
        idle(300);
        assertFalse("Facebook cancelled: the hub stays", hub.isFinishing());

        button(hub, SocialLoginType.APPLE).performClick();
        ShadowActivity.IntentForResult apple = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(AppleAccountLoginActivity.class.getName(), apple.intent.getComponent().getClassName());
        // The screen is opened for real because its cancel comes from its web view client, which
        // needs the web view to exist.
        AppleAccountLoginActivity appleLogin = open(AppleAccountLoginActivity.class, apple.intent);
        AppleAccountLoginActivityBinding appleView = DataBindingUtil.getBinding(
                ((ViewGroup) appleLogin.findViewById(android.R.id.content)).getChildAt(0));
        // The sign-in page ends at the callback address with the user's cancel.
        appleView.webView.getWebViewClient().onPageFinished(appleView.webView,
                AppConfig.getAppleLoginUrl() + "?status=failure&error=user_cancelled_authorize");
        // Calling onPageFinished directly with the callback URL and a failure status makes the
        // screen end itself as cancelled, with no page ever loaded.
        assertTrue(appleLogin.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(appleLogin).getResultCode());
        // The screen's own result intent is passed on with the cancel code, the pair the hub would
        // receive.
        shadowOf(hub).receiveResult(apple.intent, Activity.RESULT_CANCELED, shadowOf(appleLogin).getResultIntent());
        idle(300);
        assertFalse("Apple cancelled: the hub stays", hub.isFinishing());
        // None of the social paths signed in, so the account is still signed out at the end.
        assertFalse(AccountManager.isLoggedIn());
        AppRun.assertNothingEscaped();
    }
}
