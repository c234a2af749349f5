/*
 * Runs the version query against the bound Ignite service, stores the parsed ServiceVersion on the
 * shared IgniteConfig, then posts the callback to ThreadUtil.handler.
 */
package app.ignite;

import org.json.JSONObject;

import logging.IgniteLog;
import model.ServiceVersion;
import parser.ServiceVersionParser;
import threading.ThreadUtil;

public final class ResolveVersionTask implements Runnable {
    public final IgniteConfig connection;
    public final Runnable callback;

    /**
     * The callback is stored as a plain Runnable and is posted once per run, whatever the outcome.
     */
    public ResolveVersionTask(IgniteConfig igniteConfig, ServiceConnectedTask callback) {
        this.connection = igniteConfig;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceVersion result;
        IgniteConfig igniteConfig = this.connection;
        // Falls back to an empty version when the service is not bound or the query fails
        if (igniteConfig.isBound()) {
            try {
                result = ServiceVersionParser.parse(new JSONObject(igniteConfig.service.version()));
            } catch (Exception e) {
                com.digitalturbine.ignite.authenticator.events.b_2.a(
                        com.digitalturbine.ignite.authenticator.events.d_2.ONE_DT_GENERAL_ERROR, e);
                IgniteLog.error("%s: resolveIgniteServiceVersion : unable to resolve version : %s", "IgniteAuthenticationComponent", e.toString());
                result = new ServiceVersion(false, "");
            }
        } else {
            result = new ServiceVersion(false, "");
        }
        // Set before posting so the callback reads this run's result from serviceVersion.
        igniteConfig.serviceVersion = result;
        ThreadUtil.handler.post(this.callback);
    }
}
