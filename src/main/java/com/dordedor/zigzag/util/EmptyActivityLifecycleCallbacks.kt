/*
 * Implements every Application.ActivityLifecycleCallbacks method with an empty body, so an open
 * subclass can override only the callbacks it needs. Each method ignores its activity and Bundle
 * arguments and returns without side effects.
 */
package com.dordedor.zigzag.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class EmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // nop
    }

    override fun onActivityStarted(activity: Activity) {
        // nop
    }

    override fun onActivityResumed(activity: Activity) {
        // nop
    }

    override fun onActivityPaused(activity: Activity) {
        // nop
    }

    override fun onActivityStopped(activity: Activity) {
        // nop
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        // nop
    }

    override fun onActivityDestroyed(activity: Activity) {
        // nop
    }
}
