/*
 * Checks whether a log event changed after it was created. If the provider flag is set at
 * construction, it snapshots the event's category, navigation, object and string-keyed extra data.
 * verify later compares the live event with that snapshot, logging each changed field and then one
 * formatted parameter diff.
 */
package com.pelribex.logger.utils

import android.util.Log
import app.analytics2.CategoryEvent
import app.analytics2.LogEvent
import com.pelribex.logger.ks_log.LogCategory
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.provider.ReferrerProvider
import java.util.Date
import java.util.HashMap

internal class ReferrerIntegrityChecker(private val logType: LogEvent) {

    private var category: LogCategory?
    private var navigation: LogNavigation?
    private var logObject: LogObject?
    private var referrerParams: Map<String, Any?>?
    private var snapshotTaken = false

    init {
        if (ReferrerProvider.flagged) {
            category = logType.category
            navigation = logType.navigation
            logObject = logType.logObject
            // The snapshot uses the same string-keyed form of the extra data that logReferrerDiff
            // builds later, so both sides of the diff have matching keys.
            referrerParams = ReferrerDiffEngine.deepCopy(logType.extraData?.toStringMap())
            snapshotTaken = true
        } else {
            category = null
            navigation = null
            logObject = null
            referrerParams = null
        }
    }

    /**
     * 생성 시점 값과 현재 값 비교, 변경 시 로깅
     * */
    fun verify() {
        // The flag is read again here; comparison runs only if a snapshot was taken at construction.
        if (ReferrerProvider.flagged.not() || !snapshotTaken) return

        // Both checks share one guard, so an exception in either is logged once and never reaches
        // the caller. An exception in the field check also skips the parameter diff.
        runCatching {
            logFieldChanges()
            logReferrerDiff()
        }.onFailure { Log.e(TAG, "verify failed") }
    }

    /**
     * referrer diff : parameter 별 전후 값 비교, 로깅
     */
    private fun logReferrerDiff() {
        // Keys are converted with toString. If two keys render the same string, associate keeps
        // the later entry.
        val currentParams = logType.extraData?.toStringMap()
        val diff = ReferrerDiffEngine.diff(referrerParams, currentParams)
        if (!diff.hasChanges()) return

        Log.e(TAG, ReferrerDiffEngine.format(ReferrerDiffEngine.DiffEntry(logType is CategoryEvent, logType.navigation.nameValue.toString(), logType.category.toString(), Date(), diff, referrerParams, currentParams)))

    }

    /**
     * category, navigation, logObject 변경 여부만 확인
     * */
    private fun logFieldChanges() {
        if (logType.category != category)
            Log.e(TAG, "category changed: $category -> ${logType.category}")
        if (logType.navigation != navigation)
            Log.e(TAG, "navigation changed: $navigation -> ${logType.navigation}")
        if (logType.logObject != logObject)
            Log.e(TAG, "logObject changed: $logObject -> ${logType.logObject}")
    }

    companion object {
        private const val TAG = "ReferrerIntegrityChecker"

        /**
         * params : Map<LogExtraKey, Any?> 를 String key 로 복사
         * */
        private fun HashMap<LogExtraKey, Any>.toStringMap(): Map<String, Any?> = entries.associate { (key, value) -> key.toString() to value }
    }
}
