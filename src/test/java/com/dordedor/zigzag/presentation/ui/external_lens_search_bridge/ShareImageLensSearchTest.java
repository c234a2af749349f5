/*
 * Checks how the app takes an image shared from another app. The test asks the package manager
 * which activity the manifest offers for an image sent to this package, and expects the bridge. It
 * opens the bridge with that intent, taps the bridge's first content view, and expects a lens
 * result screen that carries the image's URI, with the bridge finishing. A text share and an image
 * share without an attached stream must both finish the bridge at once. The server is started once
 * for the class, and the app is set up again for each test.
 */
package com.dordedor.zigzag.presentation.ui.external_lens_search_bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.dordedor.zigzag.presentation.ui.lens.LensResultActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testing.AppRun;

/**
 * An image shared to the app from another app: the system hands it to the bridge screen that the
 * manifest names for shared images, which shows it and, when tapped, opens the lens search with
 * that image; a shared text is not for it and the bridge closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ShareImageLensSearchTest {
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
     * Builds an ACTION_SEND of the given type and limits it to the app's own package. It resolves
     * the intent with MATCH_DEFAULT_ONLY, so only manifest filters that carry the DEFAULT category
     * count. If nothing matches, the test fails here. Otherwise it sets that activity as the
     * explicit component, so open() starts exactly it. With a null image no EXTRA_STREAM is put,
     * but resolution still goes by type alone.
     */
    private static Intent share(String type, Uri image) {
        Application app = RuntimeEnvironment.getApplication();
        Intent send = new Intent(Intent.ACTION_SEND).setType(type).setPackage(app.getPackageName());
        if (image != null) send.putExtra(Intent.EXTRA_STREAM, image);
        ResolveInfo info = app.getPackageManager().resolveActivity(send, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("the manifest takes a shared " + type, info);
        return send.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
    }

    @Test
    public void aSharedImageOpensTheLensSearchWithIt() throws Exception {
        Uri image = Uri.parse("content://media.example/images/42");
        Intent send = share("image/jpeg", image);
        assertEquals(ExternalLensSearchBridgeActivity.class.getName(), send.getComponent().getClassName());
        ExternalLensSearchBridgeActivity bridge = open(ExternalLensSearchBridgeActivity.class, send);
        // The bridge screen is tapped.
        ((android.view.ViewGroup) bridge.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Waits up to 5000 ms for the next intent the app starts. It yields null if none comes,
        // which the next assertion reports.
        Intent lens = nextStarted(5_000);
        assertNotNull("the lens search opens", lens);
        assertEquals(LensResultActivity.class.getName(), lens.getComponent().getClassName());
        // Only checks that the URI text appears somewhere in the printed extras, not under which
        // key. On failure the extras are the message.
        assertTrue(String.valueOf(lens.getExtras()), String.valueOf(lens.getExtras()).contains(image.toString()));
        assertTrue(bridge.isFinishing());

        // Takes the component straight from the image share instead of resolving, so the bridge
        // receives this text intent whether or not its filters accept text/plain.
        ExternalLensSearchBridgeActivity text = open(ExternalLensSearchBridgeActivity.class,
                new Intent(Intent.ACTION_SEND).setType("text/plain").setComponent(send.getComponent()));
        assertTrue("a shared text is not for the lens search", text.isFinishing());
        ExternalLensSearchBridgeActivity noImage = open(ExternalLensSearchBridgeActivity.class, share("image/jpeg", null));
        assertTrue("an image share with no image attached closes the bridge", noImage.isFinishing());
        AppRun.assertNothingEscaped();
    }
}
