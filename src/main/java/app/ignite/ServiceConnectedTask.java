/*
 * Holds a component name and binder so IgniteConfig.handleServiceConnected can run later as a
 * Runnable; ResolveVersionTask posts one to ThreadUtil.handler after storing the service version.
 */
package app.ignite;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectedTask implements Runnable {
    public final IgniteConfig connection;
    public final ComponentName componentName;
    public final IBinder binder;

    public ServiceConnectedTask(IgniteConfig igniteConfig, ComponentName componentName, IBinder iBinder) {
        this.connection = igniteConfig;
        this.componentName = componentName;
        this.binder = iBinder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.connection.handleServiceConnected(this.componentName, this.binder);
    }
}
