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
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import java.time.Duration;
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

/**
 * The email login screen: EmailLoginActivity opens its navigation graph on the email login form, and a
 * login that the backend refuses opens the account error screen.
 */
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
    public void loginFormSendsTheCredentialsAndOpensTheErrorScreenWhenRefused() throws Exception {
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
        View login = null;
        for (View view : all(shown.requireView())) {
            if (view instanceof AutofillEditText) fields.add((AutofillEditText) view);
            if (view instanceof ZButtonPrimaryLarge) login = view;
        }
        assertEquals("the email and password fields", 2, fields.size());

        // The stand-in backend holds no accounts: a login is refused and the form hands the error on.
        fields.get(0).setText("shopper@example.com");
        fields.get(1).setText("password1234");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull("the login button", login);
        assertTrue("login enabled for a valid email and password", login.isEnabled());
        login.performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) Thread.sleep(25);
        }
        assertNotNull("a screen opened for the refused login", next);
        assertEquals(AccountErrorActivity.class.getName(), next.getComponent().getClassName());
    }

    private static List<View> all(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(all(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
