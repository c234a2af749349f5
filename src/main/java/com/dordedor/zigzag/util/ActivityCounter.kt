/*
 * Keeps two in-memory activity counters, a cumulative one and a running one, and mirrors each new
 * value into a Crashlytics custom key so crash reports carry them; reset zeroes both and writes
 * the zeros.
 */
package com.dordedor.zigzag.util

import com.dordedor.zigzag.service.log.CrashLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.koin.core.component.KoinComponent

object ActivityCounter : KoinComponent {
    private const val RUNNING_KEY = "running_activity_count"
    private const val CUMULATIVE_KEY = "cumulative_activity_count"

    private var cumulativeCount = 0
    private var runningCount = 0

    fun incrementCumulativeCount() = logCustomKey(CUMULATIVE_KEY, ++cumulativeCount)
    fun getCumulativeCount() = cumulativeCount
    fun incrementRunningCount() = logCustomKey(RUNNING_KEY, ++runningCount)
    fun decrementRunningCount() = logCustomKey(RUNNING_KEY, --runningCount)
    fun getRunningCount() = runningCount
    fun reset() {
        cumulativeCount = 0
        runningCount = 0
        logCustomKey(CUMULATIVE_KEY, cumulativeCount)
        logCustomKey(RUNNING_KEY, runningCount)
    }

    fun logCustomKey(key: String, value: Any) {
        // With crash logging disabled the counters still change, but the Crashlytics keys keep
        // their last written values.
        if (!CrashLogger.enabled) return
        FirebaseCrashlytics.getInstance().setCustomKey(key, value.toString())
    }
}
