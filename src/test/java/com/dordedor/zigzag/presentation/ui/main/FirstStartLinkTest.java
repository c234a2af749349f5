/*
 * Starts a fresh install from an outside search link and follows every activity the app starts
 * until IntegratedSearchActivity is requested. It then checks that the search keeps the link's
 * query and that the steps after installation are marked done. The link is resolved through the
 * package manager, as the system would route it, and opened in DeepLinkHandleActivity. Each
 * intermediate start, such as the splash, is launched with follow so its own steps run.
 */
package com.dordedor.zigzag.presentation.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.dordedor.zigzag.data.preference.AppPreference;
import com.dordedor.zigzag.data.model.SearchResultInput;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandleActivity;
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity;
import com.facebook.FacebookSdk;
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
import org.robolectric.annotation.Config;
import testing.AppRun;

/**
 * The first start of a fresh install, made by a link from outside: links from outside wait until
 * the steps after installation are done; the splash ends those steps, and the link then opens its
 * screen with its parameters instead of waiting for the next start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FirstStartLinkTest {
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
        // Facebook's startup provider initializes its SDK on a device, from the manifest's app values.
        FacebookSdk.setApplicationId("1234567890");
        FacebookSdk.setClientToken("test-client-token");
        // Initialization runs after app(), against the application the test uses.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    @Test
    public void aLinkThatStartsAFreshInstallOpensOnceTheFirstStartsStepsEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreference preference = KoinJavaComponent.get(AppPreference.class);
        // The test only means something when the steps after installation start out not done.
        assertFalse("a fresh install", preference.getDoneRequiredStepsAfterInstallation());

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("zigzag://open/search_goods?query=knit"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If the manifest had no matching browsable filter, info would be null and the next line
        // would throw.
        ResolveInfo info = app.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        view.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        Activity current = open(DeepLinkHandleActivity.class, view);

        List<String> started = new ArrayList<>();
        Intent search = null;
        long deadline = System.currentTimeMillis() + 30_000;
        // Follows each started activity in turn, for at most 30 s, but does not launch the search
        // screen, whose intent is only inspected. Null or component-less intents are skipped. The
        // short class names gathered in started appear in the failure message.
        while (search == null && System.currentTimeMillis() < deadline) {
            Intent next = nextStarted(500);
            if (next == null || next.getComponent() == null) continue;
            started.add(next.getComponent().getShortClassName());
            if (next.getComponent().getClassName().equals(IntegratedSearchActivity.class.getName())) search = next;
            else current = follow(next);
        }
        assertNotNull("the held link opens after the first start: " + started, search);
        // The query must come through as "knit", the link's query parameter.
        SearchResultInput input = (SearchResultInput) search.getExtras().get("EXTRA_SEARCH_RESULT_INPUT");
        assertTrue(String.valueOf(input), input != null && "knit".equals(input.getQuery()));
        assertTrue(preference.getDoneRequiredStepsAfterInstallation());
        AppRun.assertNothingEscaped();
    }
}
