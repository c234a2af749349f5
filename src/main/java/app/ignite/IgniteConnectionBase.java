package app.ignite;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;
import com.fyber.inneractive.sdk.ignite.h_2;

import logging.IgniteLog;

/**
 * A connection to the Ignite service over the shared {@link IgniteConfig}: by default every call
 * goes to the config; subclasses answer some of them themselves ({@link IgniteHandler} from its
 * service description {@link #delegate}, {@link NoOpIgniteConnection} with nothing).
 */
public abstract class IgniteConnectionBase implements ServiceConnection {
    protected final IgniteConfig config;
    protected final h_2 delegate;

    public IgniteConnectionBase(IgniteConfig config, h_2 delegate) {
        this.config = config;
        this.delegate = delegate;
        config.attach(this);
    }

    public String getVersion() {
        return config.serviceVersion.version;
    }

    public String getServiceName() {
        return config.getServicePackage();
    }

    public boolean isAvailable() {
        return config.serviceVersion.available;
    }

    public boolean isConnected() {
        return config.isBound();
    }

    /** Stops using the service: detaches from the config and unbinds it. */
    public void disconnect() {
        config.detach(this);
        config.unbind();
    }

    public void setAccountId(String accountId) {
        config.setAccountId(accountId);
    }

    /** Bound, and the service offers what this app uses. */
    public boolean isReady() {
        return config.isBound() && config.serviceVersion.available;
    }

    public Context getContext() {
        return config.getContext();
    }

    /** An Ignite service is installed on the device. */
    public boolean isServiceAvailable() {
        return config.getServicePackage() != null;
    }

    public IIgniteServiceAPI getService() {
        return config.service;
    }

    public void unbind() {
        config.unbind();
    }

    /** A failed credentials request leaves the session without a user token. */
    public void onCredentialsRequestFailed(String errorType) {
        IgniteLog.error("%s: onCredentialsRequestFailed: %s", "IgniteAuthenticationComponent", errorType);
        config.setUserToken(null);
    }

    public void onCredentialsRequestSuccess(String userToken, String accountId) {
        config.setUserToken(userToken);
        config.setAccountId(accountId);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        config.onServiceConnected(name, service);
    }

    public void setUserToken(String userToken) {
        config.setUserToken(userToken);
    }

    public void setSessionId(String sessionId) {
        config.setSessionId(sessionId);
    }

    /** The session has a user token and a session id. */
    public boolean isAuthorized() {
        return !TextUtils.isEmpty(config.getUserToken()) && !TextUtils.isEmpty(config.getSessionId());
    }

    /**
     * Called by the config on the main thread once the service is bound and its version known;
     * the base connection logs it, subclasses may react further.
     */
    public void onServiceBound(ComponentName name, IBinder service) {
        IgniteLog.debug("%s : service bound: %s, version %s", "IgniteAuthenticationComponent", name.getClassName(), getVersion());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        config.onServiceDisconnected(name);
    }
}
