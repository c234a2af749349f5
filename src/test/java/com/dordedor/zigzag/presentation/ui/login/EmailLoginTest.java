package com.dordedor.zigzag.presentation.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ZigZag;
import com.dordedor.zigzag.ui.widgets.text.AutofillEditText;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendServer;

/** The email login screen: EmailLoginActivity opens its navigation graph on the email login form. */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {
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
    public void loginDestinationShowsTheEmailAndPasswordFields() {
        assertEquals(ZigZag.class, RuntimeEnvironment.getApplication().getClass());
        // The manifest's startup provider initializes WorkManager on a device; Robolectric installs none.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailLoginActivity.class)
                .putExtra("EXTRA_START_DESTINATION", EmailLoginActivity.StartDestination.LOGIN);

        EmailLoginActivity activity = Robolectric.buildActivity(EmailLoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull(host);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("shown: " + shown, shown instanceof EmailLoginFragment);
        List<AutofillEditText> fields = new ArrayList<>();
        collect(shown.requireView(), fields);
        assertEquals("the email and password fields", 2, fields.size());
    }

    private static void collect(View view, List<AutofillEditText> out) {
        if (view instanceof AutofillEditText) out.add((AutofillEditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
