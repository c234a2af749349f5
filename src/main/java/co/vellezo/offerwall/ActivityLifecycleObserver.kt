/*
 * Keeps a count of started activities across the app and reacts to offerwall screens as they move
 * through their lifecycle. When an offerwall screen starts it is connected to AOLumberjack, when
 * it resumes VellezoInternal is asked to notify installed packages, and when it stops it is
 * disconnected again. When the started count falls to zero, the ad and placement caches are marked
 * dirty and pending impressions are sent. One predicate decides what counts as an offerwall screen
 * for the start, resume and final stop checks.
 */
package co.vellezo.offerwall

import android.app.Activity
import android.app.Application
import android.os.Bundle
import co.vellezo.offerwall.lumberjack.AOLumberjack
import co.vellezo.offerwall.ui.activity.OfwDetailActivity
import co.vellezo.offerwall.ui.activity.OfwListActivity
import co.vellezo.offerwall.ui.activity.OfwSupportActivity
import co.vellezo.offerwall.utils.Logger

object ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {

    /**
     * Goes up on every start and down on every stop, so zero means no activity of the app is
     * visible; e.g. list starts (1), detail starts (2), list stops (1), detail stops (0), and only
     * that last stop triggers the cache and impression work.
     */
    private var startedActivityCount = 0

    /**
     * A single shared predicate instance, reused for every lifecycle callback instead of building
     * one per call.
     */
    private val isOfwActivity: (Activity) -> Boolean = OfwActivityPredicate.instance

    private class OfwActivityPredicate : (Activity) -> Boolean {
        override fun invoke(activity: Activity): Boolean {
            return when {
                activity is OfwListActivity -> true
                activity is OfwDetailActivity -> true
                activity is OfwSupportActivity -> true
                // The container activity matches only once the SDK is initialized. Before that,
                // the comparison is with null and always fails.
                activity == VellezoInternal.getInstanceIfInitialized()?.containerActivity -> true
                else -> false
            }
        }

        companion object {
            val instance = OfwActivityPredicate()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
        if (isOfwActivity(activity)) {
            // If the activity belongs to the offerwall, connect Lumberjack
            AOLumberjack.getInstance()?.connectActivity(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // The container activity only passes this check after the SDK is initialized, but the
        // three offerwall activity types always pass.
        if (isOfwActivity(activity)) {
            VellezoInternal.instance.notifyInstalledPackages()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is OfwListActivity ||
            activity == VellezoInternal.getInstanceIfInitialized()?.containerActivity
        ) {
        }
        startedActivityCount--
        if (startedActivityCount == 0) {
            Logger.log("cache is dirty - background")
            // The dirty flags force the next ad and placement reads to refresh after the app
            // returns from the background.
            VellezoInternal.instance.let {
                it.adRepository.cacheIsDirty = true
                it.adRepository.placementCacheIsDirty = true
            }
            // Impressions are sent only when the SDK is already initialized; otherwise this step
            // is skipped.
            VellezoInternal.getInstanceIfInitialized()?.sendImpressions()
        }
        // Disconnect runs after the background check, so the caches are already flagged when
        // Lumberjack lets go of the activity.
        if (isOfwActivity(activity)) {
            AOLumberjack.getInstance()?.disconnectActivity(
                activity,
                true
            )
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
