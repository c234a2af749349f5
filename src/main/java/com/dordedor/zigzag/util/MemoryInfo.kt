/*
 * Tracks JVM heap use across the app's activities and reports it to Firebase Analytics as
 * memory_trace events. As activity lifecycle callbacks, it counts created minus destroyed
 * activities. It also stores the heap used at each resume, keyed by the activity's hash code, and
 * on pause logs the growth since that resume. Each currentMemory call raises the shared peak,
 * which the externally triggered low-memory and trim-memory reports include along with the
 * activity count and an optional navigation label. Event values are logged as longs or as strings
 * cut to 100 characters.
 */
package com.dordedor.zigzag.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.logEvent
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import kotlin.math.max

class MemoryInfo(private val firebaseAnalytics: FirebaseAnalytics) : Application.ActivityLifecycleCallbacks {

    companion object {
        private const val EVENT_NAME = "memory_trace"
        private const val KEY_TYPE = "type"
        private const val KEY_LEVEL = "level"
        private const val KEY_USED_MEMORY = "used_memory"
        private const val KEY_PEAK_MEMORY = "peak_memory"
        private const val KEY_ACTIVITY_COUNT = "activity_count"
        private const val KEY_NAVIGATION = "navigation"

        private const val TYPE_LOW_MEMORY = "low_memory"
        private const val TYPE_TRIM_MEMORY = "trim_memory"
        private const val TYPE_ACTIVITY_MEMORY = "activity_memory"

        private const val MAX_VALUE_LENGTH = 100
        /**
         * Allocated heap minus its free part: total 64 MB with 24 MB free gives 40 MB. This does
         * not touch the peak.
         */
        fun getUsedMemory(): Long = Runtime.getRuntime().run { totalMemory() - freeMemory() }
    }

    /**
     * Highest value seen by currentMemory; starts at 0 and never decreases.
     */
    private var peakMemory: Long = 0
    /**
     * Created minus destroyed activities since these callbacks started receiving events.
     */
    private var activityCount: Int = 0
    /**
     * Heap use at each activity's latest resume, removed when that activity is destroyed.
     */
    private var activityMemories = mutableMapOf<Int, ActivityMemory>()

    private fun NavigationLoggable.navigationLabel(): String? {
        // An empty navigation name yields no label, so callers fall back to the class name or
        // leave the navigation field out.
        if (this.navigationName == NavigationName2.empty()) return null
        // The label is the name's string form plus ':' and the sub value when that is non-null.
        return buildString {
            append(navigationName)
            if (navigationSub != null) {
                append(":$navigationSub")
            }
        }
    }

    private fun logActivityMemory(name: String, navigationLoggable: NavigationLoggable?, usedMemory: Long) {
        // Falls back to the activity's simple class name when the activity is not
        // NavigationLoggable or its name is empty.
        val navLabel = navigationLoggable?.navigationLabel() ?: name
        // usedMemory is the change since resume and can be negative: 30 MB at resume and 25 MB at
        // pause logs -5 MB.
        val params = mapOf(
            KEY_TYPE to TYPE_ACTIVITY_MEMORY,
            KEY_USED_MEMORY to usedMemory,
            KEY_PEAK_MEMORY to peakMemory,
            KEY_ACTIVITY_COUNT to activityCount,
            KEY_NAVIGATION to navLabel.take(MAX_VALUE_LENGTH),
        )
        firebaseAnalytics.logEvent(EVENT_NAME) { putParams(params) }
    }

    fun currentMemory(): Long {
        val usedMemory = getUsedMemory()
        // Side effect: every sample may raise the peak reported by all event types.
        peakMemory = max(usedMemory, peakMemory)
        return usedMemory
    }

    private fun ParametersBuilder.putParams(params: Map<String, Any>) {
        // Ints are widened to Long so counts stay numeric; any other value is logged as its
        // string, cut to MAX_VALUE_LENGTH.
        params.forEach { (key, value) ->
            when (value) {
                is Int -> param(key, value.toLong())
                is Long -> param(key, value)
                else -> param(key, value.toString().take(MAX_VALUE_LENGTH))
            }
        }
    }

    fun logLowMemory(navigationLoggable: NavigationLoggable?) {
        // Takes no new memory sample, so the peak reflects only earlier currentMemory calls.
        val params = buildMap<String, Any> {
            put(KEY_TYPE, TYPE_LOW_MEMORY)
            put(KEY_PEAK_MEMORY, peakMemory)
            put(KEY_ACTIVITY_COUNT, activityCount)
            // The navigation key is omitted entirely when there is no label.
            navigationLoggable?.navigationLabel()?.let { put(KEY_NAVIGATION, it.take(MAX_VALUE_LENGTH)) }
        }
        firebaseAnalytics.logEvent(EVENT_NAME) { putParams(params) }
    }

    fun logTrimMemory(level: Int, navigationLoggable: NavigationLoggable?) {
        val params = buildMap<String, Any> {
            put(KEY_TYPE, TYPE_TRIM_MEMORY)
            // The trim level is logged as given, widened to Long by putParams.
            put(KEY_LEVEL, level)
            put(KEY_PEAK_MEMORY, peakMemory)
            put(KEY_ACTIVITY_COUNT, activityCount)
            navigationLoggable?.navigationLabel()?.let { put(KEY_NAVIGATION, it.take(MAX_VALUE_LENGTH)) }
        }
        firebaseAnalytics.logEvent(EVENT_NAME) { putParams(params) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityCount++
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Overwrites any earlier baseline, so each pause measures only from the latest resume.
        activityMemories[activity.hashCode()] = ActivityMemory(initialMemory = currentMemory())
    }

    override fun onActivityPaused(activity: Activity) {
        // Sampled before the lookup so the peak updates even for activities with no stored
        // baseline.
        val memory = currentMemory()
        // Nothing is logged when no resume was recorded for this activity.
        activityMemories[activity.hashCode()]?.let { activityMemory ->
            logActivityMemory(activity::class.java.simpleName, activity as? NavigationLoggable, memory - activityMemory.initialMemory)
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityCount--
        activityMemories.remove(activity.hashCode())
    }

    /**
     * Heap used when the activity resumed.
     */
    data class ActivityMemory(val initialMemory: Long)
}
