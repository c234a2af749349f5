/*
 * Exercises the hub's social login whose label comes from SocialLoginType.TOSS, with a fake
 * sign-in app registered for the "alrivik" link scheme. pressToss() clicks the button and returns
 * the link the SDK starts. redirect() builds the sign-in app's answer from that link's
 * redirect_uri and a query. It resolves that answer through the package manager, which confirms
 * the manifest routes it to the SDK's handler, and then launches it. The tests check a code that
 * signs in, an error and an empty answer, and a second press after an unanswered first one.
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
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.toastText;
import static testing.AppRun.views;
import static testing.AppRun.waitUntil;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.preference.AppPreference;
import com.dordedor.zigzag.databinding.ZigzagAccountLoginFragmentBinding;
import com.dordedor.zigzag.domain.model.SocialLoginType;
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
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import testing.AppRun;

/**
 * The login hub's Toss button on a device with the sign-in app: the login SDK sends the sign-in app
 * its login link, and the sign-in app's redirect (to the link's redirect_uri, which the manifest routes
 * to TossAuthCodeHandlerActivity) brings the SDK's waiting login its result: a code signs the
 * account of that code in at the stand-in; an error shows the error; a cancel shows the server
 * error, and the hub stays signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class TossLoginRedirectTest {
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
        // app() comes first so the package manager changed below belongs to the application each
        // test runs in.
        app();
        // The sign-in app is installed: it takes the SDK's login links.
        ComponentName signInApp = new ComponentName("com.alrivik.app", "com.alrivik.app.LoginActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(signInApp);
        // An ACTION_VIEW filter with CATEGORY_DEFAULT and the "alrivik" scheme lets the SDK's link
        // resolve to the registered activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alrivik");
        packages.addIntentFilterForActivity(signInApp, filter);
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    private static ZigZagAccountLoginActivity openHub() throws Exception {
        ZigZagAccountLoginActivity hub = open(ZigZagAccountLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZigZagAccountLoginActivity.class));
        idle(300);
        return hub;
    }

    /** Presses the hub's Toss button; the login link that the SDK hands the sign-in app. */
    private static Uri pressToss(ZigZagAccountLoginActivity hub) throws Exception {
        ZigzagAccountLoginFragmentBinding view = DataBindingUtil.getBinding(
                hub.getSupportFragmentManager().findFragmentById(R.id.content).requireView());
        View toss = null;
        for (ViewGroup row : new ViewGroup[] {view.linearLayout1, view.linearLayout2}) {
            for (View child : views(row)) {
                if (child instanceof TextView text && text.getText().toString().equals(hub.getString(SocialLoginType.TOSS.getSocialName()))) toss = child;
            }
        }
        assertNotNull("the Toss button", toss);
        toss.performClick();
        Intent link = AppRun.nextStarted(5_000);
        assertNotNull("the login link goes to the sign-in app", link);
        assertEquals("alrivik", link.getData().getScheme());
        assertEquals("appkey", link.getData().getQueryParameter("clientId"));
        idle(300);
        return link.getData();
    }

    /** The sign-in app ends with its redirect, delivered to the activity that the manifest names for it. */
    private static void redirect(Uri login, String query) throws Exception {
        // Appends the query to redirect_uri: a redirect_uri of R with "code=c" becomes R?code=c.
        // CATEGORY_BROWSABLE is added before resolving, and MATCH_DEFAULT_ONLY takes only
        // activities whose filter has CATEGORY_DEFAULT.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(login.getQueryParameter("redirect_uri") + "?" + query))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(back, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("the manifest takes the redirect " + back.getData(), handler);
        assertEquals("com.alrivik.loginsdk.activity.TossAuthCodeHandlerActivity", handler.activityInfo.name);
        // The resolved component is set explicitly so the launched intent reaches the same handler
        // activity the assertions named.
        follow(back.setComponent(new ComponentName(handler.activityInfo.packageName, handler.activityInfo.name)));
    }

    @Test
    public void theRedirectsCodeSignsTheAccountIn() throws Exception {
        ZigZagAccountLoginActivity hub = openHub();
        Uri login = pressToss(hub);
        // The backend maps this code to the account whose login id is asserted below.
        redirect(login, "code=toss-code-joon");
        assertTrue("signed in", waitUntil(AccountManager::isLoggedIn, 10_000));
        AppPreference preference = KoinJavaComponent.get(AppPreference.class);
        assertEquals("joon@example.com", preference.getZigzagLoginId());
        assertTrue("the hub ends once signed in", waitUntil(hub::isFinishing, 5_000));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void anErrorOrACancelLeavesTheHubSignedOut() throws Exception {
        ZigZagAccountLoginActivity hub = openHub();
        // Uri.encode keeps the space in the description. The toast must join the error and its
        // description as "access_denied: the user refused".
        redirect(pressToss(hub), "error=access_denied&error_description=" + Uri.encode("the user refused"));
        assertTrue(toastText(), waitUntil(() -> String.valueOf(toastText()).contains("access_denied: the user refused"), 5_000));

        // A query with neither code nor error must end in the generic server_error toast.
        redirect(pressToss(hub), "state=1");
        assertTrue(toastText(), waitUntil(() -> String.valueOf(toastText()).equals(hub.getString(R.string.server_error)), 5_000));
        assertFalse(AccountManager.isLoggedIn());
        // After both failures the hub is still open and not finishing, so the user can try again.
        assertFalse(hub.isFinishing());
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aLoginLeftWithoutRedirectDoesNotTakeTheNextOnesResult() throws Exception {
        ZigZagAccountLoginActivity hub = openHub();
        // This first link is never answered, so the login it started stays waiting.
        pressToss(hub); // the sign-in app is left without a redirect
        Uri login = pressToss(hub);
        // Counted after both presses, so only toasts caused by the redirect below are measured.
        int toasts = ShadowToast.shownToastCount();
        redirect(login, "error=access_denied&error_description=x");
        // Waits a full second so a second delivery of the same result, if any, would show its own
        // toast before the count is checked.
        idle(1_000);
        // Exactly one new toast shows that only the second login received the error.
        assertEquals("the error shows once", toasts + 1, ShadowToast.shownToastCount());
        assertFalse(AccountManager.isLoggedIn());
        AppRun.assertNothingEscaped();
    }
}
