/*
 * Delivers Airbridge app links the way the system would. It resolves a VIEW intent through the
 * package manager, checks that the handler activity is the one named in the manifest, and starts
 * it through AppRun.follow. The deep link rides in the deeplink_url query parameter. The tests
 * read the next intent the app starts and compare its target and extras. The AppPreference flag
 * for finished post-install steps is set in the tests that need a past-first-start user; the
 * fresh-install test reads it, expecting it to start false.
 */
package com.dordedor.zigzag.presentation.deep_link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.dordedor.zigzag.data.preference.AppPreference;
import com.dordedor.zigzag.data.model.SearchResultInput;
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.AppRun;

/**
 * Airbridge app links (https://abrad.shop.example/...): the manifest hands them to
 * AirbridgeAppLinkHandleActivity, where Airbridge reads the app's deep link out of the app link and
 * the app opens it as an outside link: at once for a user past the first start's steps, held on a
 * fresh install; an app link that carries no deep link opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AirbridgeAppLinkTest {
    /**
     * The bare link carries no deeplink_url, so it doubles as the link with nothing to open.
     */
    private static final String APP_LINK = "https://abrad.shop.example/hlhjbw";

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

    /** The app link as the system delivers it: to the activity that the manifest names for it. */
    private static Activity deliver(String link) throws Exception {
        // The BROWSABLE category matches how a browser hands links over, so only filters open to
        // the web match.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // MATCH_DEFAULT_ONLY limits the match to filters that also declare the DEFAULT category,
        // as for an implicit start; a null result means the manifest does not take the link.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("the manifest takes " + link, handler);
        assertEquals(AirbridgeAppLinkHandleActivity.class.getName(), handler.activityInfo.name);
        // Made explicit with the resolved component, so follow starts exactly the handler that was
        // checked.
        return follow(view.setComponent(new ComponentName(handler.activityInfo.packageName, handler.activityInfo.name)));
    }

    private static String withDeepLink(String deepLink) {
        return APP_LINK + "?deeplink_url=" + Uri.encode(deepLink);
    }

    @Test
    public void anAppLinkOpensItsDeepLinksScreen() throws Exception {
        KoinJavaComponent.<AppPreference>get(AppPreference.class).setDoneRequiredStepsAfterInstallation(true);
        Activity handler = deliver(withDeepLink("zigzag://open/search_goods?query=knit"));
        // Allows up to 5_000 for the screen to start; a null result fails the next assertion.
        Intent search = nextStarted(5_000);
        assertNotNull("the deep link's screen opens", search);
        assertEquals(IntegratedSearchActivity.class.getName(), search.getComponent().getClassName());
        // The handler hands on the parsed search as a SearchResultInput under this extra key.
        SearchResultInput input = (SearchResultInput) search.getExtras().get("EXTRA_SEARCH_RESULT_INPUT");
        assertEquals("knit", input.getQuery());
        assertTrue("the handler leaves no screen behind", handler.isFinishing());
        idle(1_000);
        AppRun.assertNothingEscaped();
    }

    @Test
    public void aFreshInstallHoldsTheLinkAndALinkWithoutDeepLinkOpensNothing() throws Exception {
        AppPreference preference = KoinJavaComponent.get(AppPreference.class);
        assertFalse("a fresh install", preference.getDoneRequiredStepsAfterInstallation());
        deliver(withDeepLink("zigzag://open/search_goods?query=coat"));
        Intent next = nextStarted(2_000);
        // Passes whether nothing started or something other than the search screen did.
        assertTrue("held until the first start's steps end: " + next, next == null
                || !next.getComponent().getClassName().equals(IntegratedSearchActivity.class.getName()));

        // Flag set only now, so this second delivery is not held by the fresh-install check; the
        // null expected then comes from the missing deep link alone.
        preference.setDoneRequiredStepsAfterInstallation(true);
        deliver(APP_LINK);
        assertNull("nothing to open", nextStarted(2_000));
        AppRun.assertNothingEscaped();
    }
}
