package com.pelribex.logger.tti

import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationLoggable
import java.util.UUID

/**
 * Measures one screen's time to interactive: start logs the start event, finish the end event with
 * the recorded result, cancel the cancelled event. Only the first of finish/cancel is logged.
 */
class TtiTracker(private val owner: NavigationLoggable) {

    private val id = UUID.randomUUID().toString()
    private var started = false
    private var result: TtiLogType.TtiResult? = null

    var isFinished = false
        private set

    fun start() {
        if (started) return
        started = true
        AnalyticsLogger.logTti(id, TtiLogType.TtiScene.SCENE_TTI, owner.navigation, TtiLogType.TtiEvent.AppStartEvent)
    }

    fun setResult(result: TtiLogType.TtiResult) {
        this.result = result
    }

    /**
     * Logs the end event once; without a result the recorded one (or success) is used.
     */
    @JvmOverloads
    fun finish(result: TtiLogType.TtiResult? = null) {
        if (!started || isFinished) return
        isFinished = true
        val ttiResult = result ?: this.result ?: TtiLogType.TtiResult.SuccessResult2
        AnalyticsLogger.logTtiWithMessage(
            id,
            TtiLogType.TtiScene.SCENE_TTI,
            owner.navigation,
            TtiLogType.TtiEvent.AppEndEvent,
            ttiResult.toString(),
            ttiResult.failureMessage(),
        )
    }

    fun complete() = finish()

    fun cancel() {
        if (!started || isFinished) return
        isFinished = true
        AnalyticsLogger.logTti(id, TtiLogType.TtiScene.SCENE_TTI, owner.navigation, TtiLogType.TtiEvent.CancelledEvent)
    }

    fun isCompleted(): Boolean = isFinished

    fun isExpired(): Boolean = isFinished
}
