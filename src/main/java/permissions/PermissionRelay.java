package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import cloud.ixmerio.sdk.permission.IxmeRioPermissionActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Relays one runtime-permission request through {@link IxmeRioPermissionActivity}: {@link #request}
 * keeps the permissions and the listener and starts the activity; once the activity is ready the
 * permissions are asked for; the activity's result goes to the listener and the activity finishes.
 * A request made while another is pending replaces it.
 */
public final class PermissionRelay {
    public static final int REQUEST_CODE = 0x1D0;

    /** Receives the permissions that were granted and those that were denied. */
    public interface Listener {
        void onResult(List<String> granted, List<String> denied);
    }

    private static String[] pendingPermissions;
    private static Listener pendingListener;
    private static WeakReference<Activity> currentActivity;

    private PermissionRelay() {
    }

    public static synchronized void request(Context context, String[] permissions, Listener listener) {
        pendingPermissions = permissions.clone();
        pendingListener = listener;
        Intent intent = new Intent(context, IxmeRioPermissionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Asks for the pending permissions from the ready activity; with none pending it finishes. */
    public static synchronized void onActivityReady(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        if (pendingPermissions == null || pendingPermissions.length == 0) {
            activity.finish();
            return;
        }
        ActivityCompat.requestPermissions(activity, pendingPermissions, REQUEST_CODE);
    }

    /**
     * The relay forgets a destroyed activity; a request still pending then is answered with every
     * permission denied, so its listener always hears back.
     */
    public static synchronized void onActivityDestroyed(Activity activity) {
        Activity current = currentActivity == null ? null : currentActivity.get();
        if (current != activity) {
            return;
        }
        currentActivity = null;
        if (pendingListener != null && pendingPermissions != null) {
            deliver(new ArrayList<String>(), new ArrayList<>(Arrays.asList(pendingPermissions)));
        }
    }

    /** Hands the activity's result to the pending listener and finishes the activity. */
    public static synchronized void onPermissionsRequested(List<String> granted, List<String> denied) {
        Activity current = currentActivity == null ? null : currentActivity.get();
        deliver(granted, denied);
        if (current != null && !current.isFinishing()) {
            current.finish();
        }
    }

    private static void deliver(List<String> granted, List<String> denied) {
        Listener listener = pendingListener;
        pendingListener = null;
        pendingPermissions = null;
        if (listener != null) {
            listener.onResult(granted, denied);
        }
    }
}
