/*
 * Implements the connection base with inert overrides: status queries return false, accessors
 * return null, and setters and service or credential callbacks ignore their arguments. Callers
 * holding this instance therefore always see a disconnected, unready, unauthorized connection.
 */
package app.ignite;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;
import com.fyber.inneractive.sdk.ignite.h_2;

/**
 * No-op Ignite connection implementation.
 */
public final class NoOpIgniteConnection extends IgniteConnectionBase {

    /**
     * Only passes config and listener to the base constructor; this class keeps no state of its
     * own.
     */
    public NoOpIgniteConnection(IgniteConfig config, h_2 listener) {
        super(config, listener);
    }

    @Override
    public final boolean isConnected() {
        return false;
    }

    @Override
    public final void disconnect() {
    }

    @Override
    public final void setAccountId(String accountId) {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final Context getContext() {
        // Returns null rather than a context, so callers must null-check before using it.
        return null;
    }

    @Override
    public final boolean isServiceAvailable() {
        return false;
    }

    @Override
    public final IIgniteServiceAPI getService() {
        // No bound service exists here; null is returned instead of throwing, so callers must
        // check it.
        return null;
    }

    @Override
    public final void unbind() {
    }

    @Override
    public final void onCredentialsRequestFailed(String errorType) {
    }

    @Override
    public final void onCredentialsRequestSuccess(String userToken, String accountId) {
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public final void setUserToken(String userToken) {
    }

    @Override
    public final void setSessionId(String sessionId) {
    }

    @Override
    public final boolean isAuthorized() {
        return false;
    }

    @Override
    public final void onServiceBound(ComponentName name, IBinder service) {
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
