// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.LifecycleHelper;
// the SDK is not served): watches the app's activities for the SDK while it is enabled. Here it only
// keeps whether it is registered and enabled; no lifecycle event is tracked.
package co.ab180.airbridge.internal

import android.app.Application

class LifecycleHelper {
    @Volatile
    private var registered = false

    @Volatile
    private var enabled = false

    fun register(application: Application, enabled: Boolean) {
        registered = true
        this.enabled = enabled
    }

    fun setEnabled(application: Application, enabled: Boolean) {
        if (registered) this.enabled = enabled
    }
}
