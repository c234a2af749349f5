package com.dordedor.zigzag.presentation.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppRun.app;
import static testing.AppRun.endApp;
import static testing.AppRun.follow;
import static testing.AppRun.idle;
import static testing.AppRun.nextStarted;
import static testing.AppRun.open;
import static testing.AppRun.shows;
import static testing.AppRun.signIn;
import static testing.AppRun.startServer;
import static testing.AppRun.stopServer;
import static testing.AppRun.views;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandleActivity;
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity;
import com.dordedor.zigzag.presentation.ui.order.OrderListActivity;
import com.facebook.FacebookSdk;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import testing.AppRun;

/**
 * The customer center (ContactActivity) as zigzag://open/contact opens it: its rows; the orders row
 * opens the login for a signed-out user and the order list once signed in; the phone row asks first
 * and then fills in the dialer with the customer center's number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ContactTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once, before any @Before, so the app talks to this server from its first request.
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
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void endTheApp() throws Exception {
        endApp();
    }

    /** The link delivered as the manifest routes it; the screens it starts followed until the customer center. */
    private static ContactActivity openByLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("zigzag://open/contact"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ResolveInfo info = app.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        // Robolectric's open needs an explicit component, so the resolved class is set on the
        // intent.
        view.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        Activity current = open(DeepLinkHandleActivity.class, view);
        // Robolectric launches nothing by itself, so each started intent is followed by hand for
        // up to 30 seconds, polling every 500 ms. Intents without a component, such as implicit
        // ones, are skipped.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!(current instanceof ContactActivity) && System.currentTimeMillis() < deadline) {
            Intent next = nextStarted(500);
            if (next != null && next.getComponent() != null) current = follow(next);
        }
        assertTrue("the link opens the customer center", current instanceof ContactActivity);
        // Gives the customer center time to lay out its rows before the caller searches them.
        idle(300);
        return (ContactActivity) current;
    }

    /**
     * Finds the first shown TextView whose text is the given title, then climbs to the ancestor
     * that is a direct child of a RecyclerView. That ancestor is the row that takes the click. The
     * title must sit inside a RecyclerView row; a title found nowhere ends in an AssertionError.
     */
    private static View row(Activity screen, int title) {
        for (View view : views(screen.getWindow().getDecorView())) {
            if (view instanceof TextView text && text.isShown() && text.getText().toString().equals(screen.getString(title))) {
                View row = view;
                while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
                return row;
            }
        }
        throw new AssertionError("no row " + screen.getString(title));
    }

    @Test
    public void theOrdersRowNeedsAnAccountAndThePhoneRowFillsInTheDialer() throws Exception {
        ContactActivity contact = openByLink();
        View root = contact.getWindow().getDecorView();
        // All six rows must be on screen before any of them is tapped.
        for (int title : new int[] {R.string.contact_orders, R.string.one_on_one_inquiries_title, R.string.contact_chat,
                R.string.contact_email, R.string.contact_phone, R.string.contact_seller_entry}) {
            assertTrue(contact.getString(title), shows(root, contact.getString(title)));
        }
        // Drains the intents left over from opening, so the next nextStarted returns only what the
        // tap starts.
        while (nextStarted(300) != null) { /* what the start left */ }

        // While signed out, the orders row starts the login screen instead of the order list.
        row(contact, R.string.contact_orders).performClick();
        Intent login = nextStarted(3_000);
        assertEquals(ZigZagAccountLoginActivity.class.getName(), login.getComponent().getClassName());
        // Signs in with the test account's credentials, after which the same row opens the order
        // list.
        signIn("mina@example.com", "secret123");
        row(contact, R.string.contact_orders).performClick();
        Intent orders = nextStarted(3_000);
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());

        // The phone row first shows a confirmation dialog, so nothing is started until its call
        // button is pressed.
        row(contact, R.string.contact_phone).performClick();
        idle(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        // The call button is found by its text. Its parent is clicked when the TextView itself
        // takes no clicks.
        for (View view : views(confirm.getWindow().getDecorView())) {
            if (view instanceof TextView button && button.getText().toString().equals(contact.getString(R.string.contact_phone_confirm_dialog_call))) {
                (button.isClickable() ? button : (View) button.getParent()).performClick();
            }
        }
        Intent dial = nextStarted(3_000);
        assertNotNull("the dialer", dial);
        // ACTION_DIAL only fills in the dialer, and the data must be the customer center's tel:
        // number.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1500-0000", dial.getData().toString());
        AppRun.assertNothingEscaped();
    }
}
