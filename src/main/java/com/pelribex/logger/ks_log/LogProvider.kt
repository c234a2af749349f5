package com.pelribex.logger.ks_log

import app.analytics2.LogEvent

/**
 * Receives every event AnalyticsLogger dispatches.
 */
interface LogProvider {

    fun isEnabled(): Boolean

    fun log(logType: LogEvent)

    fun flush()
}
