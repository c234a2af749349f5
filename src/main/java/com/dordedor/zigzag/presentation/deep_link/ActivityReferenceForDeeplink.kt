/*
 * Records, through lifecycle callbacks, the latest resumed activity that is not a LockedActivity
 * and a reference copied from CurrentActivity before each creation; clear resets both.
 */
package com.dordedor.zigzag.presentation.deep_link

import android.app.Activity
import android.os.Bundle
import com.dordedor.zigzag.presentation.util.CurrentActivity
import java.lang.ref.WeakReference

// Holds weak references to activities for deep link handling
object ActivityReferenceForDeeplink : CurrentActivity.ChildCallback {
    private var currentActivityRef : WeakReference<Activity>? = null

    var savedActivityRef : WeakReference<Activity>? = null
        private set

    val activityRef: WeakReference<Activity>?
        get() = currentActivityRef

    /**
     * The activity argument is ignored; the stored value is whatever
     * CurrentActivity.createdActivity holds when this callback runs.
     */
    override fun onBeforeCreated(activity: Activity, savedInstanceState: Bundle?) {
        savedActivityRef = CurrentActivity.createdActivity
    }

    override fun onAfterCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onAfterResumed(activity: Activity) {
        // Locked activities are skipped, so activityRef keeps pointing at the last non-locked one.
        if (activity !is LockedActivity) {
            currentActivityRef = WeakReference(activity)
        }
    }

    override fun onBeforeResumed(activity: Activity) {
    }

    override fun clear() {
        // Calling clear on the WeakReference, not just nulling the field, makes any copy already
        // handed out through activityRef also read null.
        currentActivityRef?.clear()
        currentActivityRef = null

        savedActivityRef?.clear()
        savedActivityRef = null
    }
}
