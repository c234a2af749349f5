/*
 * Each test starts the app before it runs and ends it afterwards, against one backend that lives
 * for the whole class. The tests drive the app's background entry points directly after checking
 * that the manifest routes an intent to them. The token listener is built as a service and asked
 * for a refresh, then the test reads the service it started. The referrer receiver is called by
 * hand. The clean-up test opens a screen and polls WorkManager for the unique work's state. Every
 * test ends with AppRun.assertNothingEscaped.
 */
package com.dordedor.zigzag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.idle;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.waitUntil;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkManager;
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity;
import com.kakao.tiara.InstallReferrerReceiver;
import java.io.File;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.AppRun;

/**
 * What the system starts in the background: the GCM token listener hands a refreshed token
 * to the registration service (declared in the manifest);
 * the install referrer broadcast reaches its receiver; the app schedules its clean-up work when it
 * comes to the foreground, and the work runs.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiversAndWorkersTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class, with null where the deep link test classes pass a data path.
        startServer(null);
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
        // Runs after every test, so the next test's startApp gets a fresh app; the idle comes
        // before endApp so queued work still meets a live app.
        idle(1_000);
        DeepLinkManager.INSTANCE.isSaved();
        endApp();
    }

    @Test
    public void tokenRefreshRunsTheRegistration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own components, so another installed listener
        // cannot answer the query.
        Intent refresh = new Intent("com.google.android.gms.iid.InstanceID").setPackage(app.getPackageName());
        List<ResolveInfo> listeners = app.getPackageManager().queryIntentServices(refresh, 0);
        // get(0) throws if the manifest declares no listener, so that case fails the test as well.
        assertEquals(GcmInstanceIDListenerService.class.getName(), listeners.get(0).serviceInfo.name);

        // create() runs the service's own setup before onTokenRefresh is called directly, as the
        // system would call it.
        Robolectric.buildService(GcmInstanceIDListenerService.class, refresh).create().get().onTokenRefresh();
        Intent registration = shadowOf(app).getNextStartedService();
        assertEquals(GcmRegistrationService_.class.getName(), registration.getComponent().getClassName());
        // getServiceInfo throws NameNotFoundException for an undeclared component, so a started
        // but undeclared service fails here.
        assertNotNull("the registration service is declared",
                app.getPackageManager().getServiceInfo(registration.getComponent(), PackageManager.GET_META_DATA));

        AppRun.assertNothingEscaped();
    }

    @Test
    public void installReferrerBroadcastReachesItsReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=spring_ad&utm_medium=banner");
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(referrer, 0);
        assertEquals(InstallReferrerReceiver.class.getName(), receivers.get(0).activityInfo.name);
        // Constructed and called directly, so onReceive runs synchronously in the test thread.
        InstallReferrerReceiver receiver = new InstallReferrerReceiver();
        receiver.onReceive(app, referrer);
        // An unrelated action that carries no referrer extra; the receiver must take it without
        // throwing.
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
        AppRun.assertNothingEscaped();
    }

    @Test
    public void foregroundSchedulesTheCleanUpWorkAndItRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File oldDatabase = new File(app.getFilesDir(), "goods.cblite");
        // createNewFile returns false when the file already exists, so this also proves the file
        // is new before the work runs.
        assertTrue(oldDatabase.createNewFile());
        open(SimpleBrowserActivity.class, SimpleBrowserActivity.newIntent(app, "https://shop.example/a", "", null, false, false, List.of(), Map.of()));
        // One-element array, so the polling lambda can write the last state seen for the assertion
        // after it.
        WorkInfo.State[] state = {null};
        assertTrue("the clean-up ran", waitUntil(() -> {
            try {
                List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("couchbase_clean_up").get();
                // An empty list means the work is not scheduled yet; null keeps the wait going.
                state[0] = infos.isEmpty() ? null : infos.get(0).getState();
            } catch (Exception e) {
                // The future's get throws checked exceptions, which the lambda cannot throw, so
                // they surface as a test failure.
                throw new AssertionError(e);
            }
            // isFinished is also true for FAILED and CANCELLED, which is why the exact state is
            // checked after the wait.
            return state[0] != null && state[0].isFinished();
        }, 10_000));
        assertEquals(WorkInfo.State.SUCCEEDED, state[0]);
        assertTrue("the retired database is gone", !oldDatabase.exists());
        AppRun.assertNothingEscaped();
    }
}
