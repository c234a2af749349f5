/*
 * Application-wide activity lifecycle observer: every callback writes a debug log line, and only
 * activity destruction can lead to an action, which is requesting an SDK close through
 * IxmeRio.closeLiveData.
 */
package cloud.ixmerio.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog

class IxmeRioActivityLifecycleCallbacks internal constructor(): Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        debugIxmeRioLog("onActivityCreated")
    }

    override fun onActivityStarted(activity: Activity) {
        debugIxmeRioLog("onActivityStarted")
    }

    override fun onActivityResumed(activity: Activity) {
        debugIxmeRioLog("onActivityResumed")
    }

    override fun onActivityPaused(activity: Activity) {
        debugIxmeRioLog("onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {
        debugIxmeRioLog("onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        debugIxmeRioLog("onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        // When IxmeRio.context is null nothing happens, not even logging.
        if (IxmeRio.context != null) {
            debugIxmeRioLog("onActivityDestroyed - ${activity.localClassName} / ${IxmeRio.context?.packageName}")
            // Close is requested only if auto-close is enabled and IxmeRio.isAlive returns false
            // for the stored context.
            if (IxmeRio.isAutoCloseWhenAppDestroyed && !IxmeRio.isAlive(IxmeRio.context)) {
                // Posting delays the write until after this destroy callback has returned and
                // keeps it on the main thread.
                Handler(Looper.getMainLooper()).post {
                    IxmeRio.closeLiveData.value = true
                }
            }
        }
    }
}
