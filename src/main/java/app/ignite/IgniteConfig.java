package app.ignite;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.IgniteLog;
import model.ServiceVersion;
import threading.ThreadUtil;

/**
 * The connection to the on-device Ignite service, which the {@link IgniteConnectionBase}
 * connections share: finds the service's package, binds it, keeps the bound service, its version
 * ({@link ResolveVersionTask}) and the session's credentials, and tells the attached connections
 * when the service is bound ({@link ServiceConnectedTask}).
 */
public class IgniteConfig implements ServiceConnection {
    public static final String SERVICE_ACTION = "com.digitalturbine.ignite.cl.IgniteRemoteService";

    private final Context context;
    private final String servicePackage;
    private final List<IgniteConnectionBase> connections = new CopyOnWriteArrayList<>();

    public volatile IIgniteServiceAPI service;
    public volatile ServiceVersion serviceVersion = new ServiceVersion(false, "");

    private volatile boolean bound;
    private volatile String accountId;
    private volatile String userToken;
    private volatile String sessionId;

    public IgniteConfig(Context context) {
        this.context = context.getApplicationContext();
        List<ResolveInfo> services = this.context.getPackageManager().queryIntentServices(new Intent(SERVICE_ACTION), 0);
        this.servicePackage = services.isEmpty() || services.get(0).serviceInfo == null ? null : services.get(0).serviceInfo.packageName;
    }

    void attach(IgniteConnectionBase connection) {
        connections.add(connection);
    }

    void detach(IgniteConnectionBase connection) {
        connections.remove(connection);
    }

    public Context getContext() {
        return context;
    }

    /** The package of the Ignite service on this device, or null when there is none. */
    public String getServicePackage() {
        return servicePackage;
    }

    /** Binds the Ignite service; false when there is none on the device or binding fails. */
    public boolean bind() {
        if (servicePackage == null) {
            IgniteLog.error("%s : unable to bind - there is no ignite on the device", "IgniteAuthenticationComponent");
            return false;
        }
        if (bound) {
            return true;
        }
        try {
            return context.bindService(new Intent(SERVICE_ACTION).setPackage(servicePackage), this, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            IgniteLog.error("%s : Failed to bind IgniteRemoteService : %s", "IgniteAuthenticationComponent", e.toString());
            return false;
        }
    }

    public void unbind() {
        if (bound) {
            bound = false;
            context.unbindService(this);
        }
        service = null;
    }

    /** True while the service is bound and its binder alive. */
    public boolean isBound() {
        IIgniteServiceAPI current = service;
        return bound && current != null && current.asBinder().isBinderAlive();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        IgniteLog.debug("%s : onIgniteConnected", "IgniteAuthenticationComponent");
        service = IIgniteServiceAPI.Stub.asInterface(binder);
        bound = true;
        // The version is asked for off the main thread; the attached connections hear of the bound
        // service on the main thread once it is known.
        ThreadUtil.executor.execute(new ResolveVersionTask(this, new ServiceConnectedTask(this, name, binder)));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        IgniteLog.debug("%s : Service : %s disconnected", "IgniteAuthenticationComponent", name.getClassName());
        bound = false;
        service = null;
        sessionId = null;
    }

    /** Runs on the main thread after the version is resolved: tells every attached connection. */
    public void handleServiceConnected(ComponentName name, IBinder binder) {
        for (IgniteConnectionBase connection : connections) {
            connection.onServiceBound(name, binder);
        }
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
