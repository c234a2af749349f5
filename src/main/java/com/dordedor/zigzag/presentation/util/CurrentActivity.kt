/*
 * Tracks the most recently created, started and resumed activities as weak references, so holding
 * them keeps no activity alive, and counts creations minus destructions. Registered ChildCallbacks
 * hear about creation and resumption both before and after the stored reference changes. No pause,
 * stop or destroy handler here resets these references, so one can still name an activity no
 * longer in that state until it is collected or clear() runs.
 */
package com.dordedor.zigzag.presentation.util

import android.app.Activity
import android.os.Bundle
import com.dordedor.zigzag.util.EmptyActivityLifecycleCallbacks
import java.lang.ref.WeakReference

object CurrentActivity : EmptyActivityLifecycleCallbacks() {

    var resumedActivity: WeakReference<Activity>? = null
        private set

    var startedActivity: WeakReference<Activity>? = null
        private set

    var createdActivity: WeakReference<Activity>? = null
        private set

    var activityCount: Int = 0
        private set

    /**
     * A HashSet, so adding an equal callback twice registers it once.
     */
    private val childCallbacks: HashSet<ChildCallback> = HashSet()

    fun clear() {
        createdActivity?.clear()
        createdActivity = null

        startedActivity?.clear()
        startedActivity = null

        resumedActivity?.clear()
        resumedActivity = null

        childCallbacks.forEach {
            it.clear()
        }
        childCallbacks.clear()

        activityCount = 0
    }

    fun addChildCallback(childCallback: ChildCallback) {
        childCallbacks.add(childCallback)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Before-hooks still see the previous createdActivity; after-hooks see the new one.
        childCallbacks.forEach { it.onBeforeCreated(activity, bundle) }
        createdActivity = WeakReference(activity)
        childCallbacks.forEach { it.onAfterCreated(activity, bundle) }

        activityCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)

        activityCount--
    }

    override fun onActivityResumed(activity: Activity) {
        childCallbacks.forEach { it.onBeforeResumed(activity) }
        resumedActivity = WeakReference(activity)
        childCallbacks.forEach { it.onAfterResumed(activity) }
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivity = WeakReference(activity)
    }

    interface ChildCallback {
        fun onAfterCreated(activity: Activity, bundle: Bundle?)
        fun onBeforeCreated(activity: Activity, bundle: Bundle?)
        fun onAfterResumed(activity: Activity)
        fun onBeforeResumed(activity: Activity)

        fun clear()
    }
}
