package cloud.ixmerio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import cloud.ixmerio.sdk.network.provider.IxmeRioStethoContentProvider;
import com.dordedor.zigzag.ZigZag;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.BackendServer;
import testing.AppRun;
import testing.Taps;

/** A live campaign played as the app plays it, once the SDK's startup provider has run, with zigzag.server.url pointing the SDK's hosts at the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IxmeRioPlayerTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty("zigzag.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared before the server closes, so nothing later in the run is pointed
        // at a closed server.
        System.clearProperty("zigzag.server.url");
        server.close();
    }

    @Test
    public void playOpensThePlayerOnTheLandingPageWithTheAccessAndCampaignKeys() {
        Application app = RuntimeEnvironment.getApplication();
        new IxmeRioStethoContentProvider().attachInfo(app, new ProviderInfo()); // as the process start does: onCreate on the Application
        IxmeRio.setAccessKey("access-1");
        // play does not open the screen itself; it starts an activity, which is read back just
        // below.
        IxmeRio.play(app, new IxmeRioPlayerData("campaign-1"));
        // getNextStartedActivity removes and returns the intent that play started, so the player
        // is built with exactly what play put into it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(IxmeRioPlayerActivity.class.getName(), intent.getComponent().getClassName());

        IxmeRioPlayerActivity player = Robolectric.buildActivity(IxmeRioPlayerActivity.class, intent).setup().get();
        WebView web = player.findViewById(R.id.playerWebView);
        Uri loaded = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertTrue(loaded.toString(), loaded.toString().startsWith(server.url() + "/ixmerio/www.landing.example/v1/sdk.html"));
        // The access key travels as the ak query parameter and the campaign key as ck.
        assertEquals("access-1", loaded.getQueryParameter("ak"));
        assertEquals("campaign-1", loaded.getQueryParameter("ck"));
    }

    /** A failing image on the landing page leaves the page loaded: only a main-frame error swaps in the blank page. */
    @Test
    public void aFailingImageLeavesTheLandingPageLoaded() {
        Application app = RuntimeEnvironment.getApplication();
        new IxmeRioStethoContentProvider().attachInfo(app, new ProviderInfo());
        IxmeRio.setAccessKey("access-1");
        IxmeRio.play(app, new IxmeRioPlayerData("campaign-1"));
        IxmeRioPlayerActivity player = Robolectric.buildActivity(IxmeRioPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WebView web = player.findViewById(R.id.playerWebView);
        String landing = shadowOf(web).getLastLoadedUrl();
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, landing, null); // as the page's load does
        Uri image = Uri.parse(server.url() + "/ixmerio/www.landing.example/v1/images/missing.png");
        // The request is not for the main frame, as an image on the page would not be.
        client.onReceivedError(web, new WebResourceRequest() {
            @Override public Uri getUrl() { return image; }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, null);
        // Runs any task the error posted, so a page swap would show in the last loaded URL before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The last loaded URL is still the landing page, so the sub-resource error did not replace
        // it.
        assertEquals(landing, shadowOf(web).getLastLoadedUrl());
    }

    /** Entering PiP, which the framework reports through the overload with the new configuration, tells the handler once. */
    @Test
    public void enteringPipTellsTheHandlerOnce() {
        Application app = RuntimeEnvironment.getApplication();
        new IxmeRioStethoContentProvider().attachInfo(app, new ProviderInfo());
        IxmeRio.setAccessKey("access-1");
        IxmeRio.play(app, new IxmeRioPlayerData("campaign-1"));
        IxmeRioPlayerActivity player = Robolectric.buildActivity(IxmeRioPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Records every isPipMode value that reaches the handler, in order.
        List<Boolean> told = new ArrayList<>();
        // The handler is set after the player was built, so only changes made after this point are
        // recorded.
        IxmeRio.setHandler(new IxmeRioHandler() {
            @Override public void handleNavigation(Context context, String link) {}
            @Override public void onChangedPlayerStatus(boolean isPipMode, IxmeRio.PlayerLifecycle playerLifecycle) { told.add(isPipMode); }
        });
        player.onPictureInPictureModeChanged(true, player.getResources().getConfiguration()); // as the framework does from API 26
        // A list holding a single true means the handler was told once, with no second call for
        // the same change.
        assertEquals(Collections.singletonList(true), told);
    }

    /** The app's live link plays its campaign, with the link's parameters handed to the player. */
    @Test
    @Config(application = ZigZag.class)
    public void theAppsLiveLinkOpensThePlayerOnItsCampaign() throws Exception {
        ZigZag app = AppRun.app();
        try {
            new IxmeRioStethoContentProvider().attachInfo(app, new ProviderInfo());
            // Opens the app's live_commerce link and returns the player screen it leads to.
            IxmeRioPlayerActivity player = Taps.link("zigzag://open/live_commerce?campaign_key=live1&utm_source=push", IxmeRioPlayerActivity.class);
            Uri loaded = Uri.parse(shadowOf((WebView) player.findViewById(R.id.playerWebView)).getLastLoadedUrl());
            assertTrue(loaded.toString(), loaded.toString().startsWith(server.url() + "/ixmerio/"));
            assertEquals("live1", loaded.getQueryParameter("ck"));
            // A link parameter other than the campaign key is passed on unchanged to the player's
            // URL.
            assertEquals("push", loaded.getQueryParameter("utm_source"));
        } finally {
            // Runs even when an assertion fails, so the app started by AppRun is always ended.
            AppRun.endApp();
        }
    }
}
