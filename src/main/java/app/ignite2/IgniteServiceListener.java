/*
 * Callbacks for a service's lifecycle: connection with its ComponentName and IBinder, connection
 * failure, authentication success or failure, and onOdtUnsupported.
 */
package app.ignite2;

import android.content.ComponentName;
import android.os.IBinder;

public interface IgniteServiceListener {
    void onIgniteServiceConnected(ComponentName name, IBinder service);

    void onIgniteServiceConnectionFailed(String errorMessage);

    void onIgniteServiceAuthenticated(String str);

    void onIgniteServiceAuthenticationFailed(String errorMessage);

    void onOdtUnsupported();
}
