package com.dordedor.zigzag.presentation.deep_link;

import static com.dordedor.zigzag.presentation.deep_link.DeepLinkRouteTest.WEB;
import static com.dordedor.zigzag.presentation.deep_link.DeepLinkRouteTest.carried;
import static com.dordedor.zigzag.presentation.deep_link.DeepLinkRouteTest.enc;
import static com.dordedor.zigzag.presentation.deep_link.DeepLinkRouteTest.resolve;
import static com.dordedor.zigzag.presentation.deep_link.DeepLinkRouteTest.startToMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.nextStarted;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import testing.AppRun;

/**
 * The zigzag://open/... routes that open over the screen in front instead of a screen of their own
 * (a category sheet, the ad notification dialog), the offerwall's list with the link's placement,
 * the live shopping campaign of the link, the AdPopcorn offerwall and the in-page modal browser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DeepLinkOverlayRouteTest {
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
    public void linksThatOpenOverTheCurrentScreen() throws Exception {
        startToMain();
        Application app = RuntimeEnvironment.getApplication();

        deliver("category_bottomsheet?category_id=51");
        // Shown over the screen that the app counts as in front (here the link's own screen).
        androidx.fragment.app.Fragment sheet = ((androidx.fragment.app.FragmentActivity) ActivityReferenceForDeeplink.INSTANCE.getActivityRef().get())
                .getSupportFragmentManager()
                .findFragmentByTag(com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetDialog.Companion.getDialogTag());
        assertNotNull("the category sheet over the current screen", sheet);
        assertTrue(String.valueOf(sheet.getArguments()), String.valueOf(sheet.getArguments()).contains("51"));

        deliver("notification/ad_dialog");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the ad notification dialog", dialog != null && dialog.isShowing()
                && AppRun.shows(dialog.getWindow().getDecorView(), app.getString(com.dordedor.zigzag.R.string.ad_noti_setting_title_popup)));
        dialog.dismiss();

        for (String[] offerwall : new String[][] {{"offerwall/ads", null}, {"offerwall/ads/123", "123"}, {"offerwall/ads?tab=7", "7"}}) {
            List<Intent> started = deliver(offerwall[0]);
            Intent list = started.stream().filter(i -> i.getComponent() != null
                    && i.getComponent().getClassName().equals("co.vellezo.offerwall.ui.activity.OfwListActivity")).findFirst().orElse(null);
            assertNotNull(offerwall[0] + " opens the offerwall: " + started, list);
            if (offerwall[1] != null) assertTrue(carried(list), carried(list).contains(offerwall[1]));
        }

        // Live shopping: the campaign of the link is handed to the live player's service.
        deliver("live_commerce?campaign_key=live1");
        java.lang.reflect.Field campaign = com.dordedor.zigzag.service.live_commerce.LiveCommerceService.class.getDeclaredField("campaignKey");
        campaign.setAccessible(true);
        assertEquals("live1", campaign.get(com.dordedor.zigzag.service.live_commerce.LiveCommerceService.INSTANCE));

        // The AdPopcorn offerwall (no fill here) and the in-page modal browser open inside the app.
        deliver("ad_popcorn_offerwall/ads");
        deliver("modal_browser?url=" + enc(WEB + "/modal"));
        AppRun.assertNothingEscaped();
    }

    /** Delivers the link and returns what the app started within a second. */
    private static List<Intent> deliver(String path) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("zigzag://open/" + path))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<DeepLinkHandleActivity> controller = Robolectric.buildActivity(DeepLinkHandleActivity.class, resolve(app, view));
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup();
        List<Intent> started = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 1_500;
        while (System.currentTimeMillis() < deadline) {
            Intent next = nextStarted(100);
            if (next != null) started.add(next);
        }
        return started;
    }

}
