package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ZigZag;
import com.dordedor.zigzag.presentation.ui.splash.SplashActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendServer;

/**
 * The root check: the launcher opens with no "rooted device" sheet on a phone that is not rooted (no
 * su on its PATH: the run's environment), and with the sheet once a root manager app is installed.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityCheckTest {
    /**
     * The server is shared by the class's tests and lives from startServer to stopServer.
     */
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

    @Test
    public void rootedDeviceSheetShowsOnlyOnARootedDevice() {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms that the manifest's Application is the one running, since the check runs inside
        // the real app.
        assertEquals(ZigZag.class, app.getClass());
        // The manifest's startup provider initializes WorkManager on a device; Robolectric installs none.
        WorkManager.initialize(app, new Configuration.Builder().build());
        // The expected text is read from the app's resources, so the test follows any change to
        // the string.
        String message = app.getString(R.string.message_rooted_device);

        assertFalse("no sheet on a device that is not rooted", showsText(startLauncher(), message));

        PackageInfo rootManager = new PackageInfo();
        rootManager.packageName = "com.topjohnwu.magisk";
        // The installed package stays for the rest of the test, so only the second launch sees it.
        shadowOf(app.getPackageManager()).installPackage(rootManager);
        assertTrue("the rooted device sheet", showsText(startLauncher(), message));
    }

    private static Activity startLauncher() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the tasks posted during startup, including any that show the sheet, before dialogs
        // are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean showsText(Activity owner, String text) {
        // The shown-dialog list also holds dialogs from the first launch; the owner check counts
        // only those of this activity.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getOwnerActivity() == owner && contains(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(View view, String text) {
        // The text must match whole, and isShown needs the view and all its ancestors to be
        // visible.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
