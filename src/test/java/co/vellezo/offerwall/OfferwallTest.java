package co.vellezo.offerwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import co.vellezo.offerwall.data.source.local.InstallPackages;
import co.vellezo.offerwall.receivers.InstallReceiver;
import co.vellezo.offerwall.ui.activity.OfwListActivity;
import co.vellezo.offerwall.ui.web.SharedWebViewJsInterface;
import co.vellezo.offerwall.ui.web.VellezoOfwWebActivity;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.BackendServer;

/** The offerwall as the app opens it, against the stand-in ad server (no fill) that zigzag.server.url points it at. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfferwallTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty("zigzag.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("zigzag.server.url");
        server.close();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of 50 ms, about five seconds. It returns quietly on timeout, so
        // the assertions that follow decide the result.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            // The sleep gives background work real time to finish.
            Thread.sleep(50);
            // Idling then runs the main-thread tasks that the background work posted.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void opensTheListAndShowsTheRewardTotalOfAnEmptyAdList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Offerwall.init(app, "app-id");
        Offerwall.show();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(OfwListActivity.class.getName(), intent.getComponent().getClassName());

        View screen = Robolectric.buildActivity(OfwListActivity.class, intent).setup().get().getWindow().getDecorView();
        // The list loads in the background, so the total appears only after its first page
        // arrives.
        idleUntil(() -> screen.findViewById(R.id.tv_price) != null);
        TextView total = screen.findViewById(R.id.tv_price);
        assertNotNull("the loaded list shows the reward total", total);
        // With no ads served, the reward total reads 0.
        assertEquals("0", total.getText().toString());
        // No retry button means the screen did not take the empty answer for a network failure.
        assertNull("no network error view", screen.findViewById(R.id.btn_retry));
    }

    @Test
    public void postsBackTheInstallOfAJoinedAdsPackageOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stores the package as one the user joined through ad 7, with click key click-7.
        InstallPackages.INSTANCE.insertPackageInfo(app, 7, "com.example.game", "click-7");
        // A one-element array lets the anonymous receiver change the count.
        int[] completed = {0};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                completed[0]++;
            }
        }, new IntentFilter("postback_complete"));

        InstallReceiver receiver = new InstallReceiver();
        // A package with no stored click key must not post back.
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        // Waits until the first postback has been broadcast.
        idleUntil(() -> completed[0] > 0);
        // A second install of the same package must not post back again.
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        // The condition never holds, so this waits the full five seconds, long enough for a late
        // second broadcast to be counted.
        idleUntil(() -> false);

        assertEquals(1, completed[0]);
        // After the postback, the package's click key is gone.
        assertNull(InstallPackages.INSTANCE.getClickKey(app, "com.example.game"));
    }

    /** A web page's version query by handle calls the handle back with the version as a string. */
    @Test
    public void theWebPagesVersionQueryCallsBackWithTheVersionAsAString() {
        Application app = RuntimeEnvironment.getApplication();
        Offerwall.init(app, "app-id");
        Offerwall.openUrl(server.url() + "/offerwall/help", null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebView web = Robolectric.buildActivity(VellezoOfwWebActivity.class, intent).setup().get().findViewById(R.id.web_view);
        // The bridge is the object the activity registered on the web view under the name
        // SharedWeb.
        SharedWebViewJsInterface bridge = (SharedWebViewJsInterface) shadowOf(web).getJavascriptInterface("SharedWeb");
        bridge.getSdkVersion("page.version"); // as the page calls SharedWeb.getSdkVersion(handle)
        // The handle the page passed is called with true and the version as a quoted JavaScript
        // string.
        assertEquals("page.version.callback(true, \"3.16.16\")", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void anAdLinkWhoseIdIsNotANumberIsNotRouted() {
        Application app = RuntimeEnvironment.getApplication();
        // With abc where a number is expected, no intent is built.
        assertNull(UriRouter.resolveIntent(app, Uri.parse("vellezo://offerwall/ads/abc")));
    }
}
