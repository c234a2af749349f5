/*
 * Writes each analytics event to the debug console under one tag, in every environment except
 * production.
 */
package com.dordedor.zigzag.service.log.provider

import com.dordedor.zigzag.AppConfig
import com.pelribex.logger.ks_log.LogProvider
import com.orhanobut.logger.Logger
import app.analytics2.LogEvent
import app.analytics2.LogEvent2

class ConsoleLogProvider : LogProvider {

    companion object ConsoleLogCompanion {
        const val TAG = "CONSOLE_LOG"
    }

    override fun isEnabled(): Boolean {
        return AppConfig.AppEnvironment.current() != AppConfig.AppEnvironment.PRODUCTION
    }

    override fun flush() {
        // Do nothing.
    }

    /**
     * LogEvent2 events print their category and full map; any other event prints its navigation
     * and extra data, both as Logger debug lines.
     */
    override fun log(logType: LogEvent) {
        if (logType is LogEvent2) {
            Logger.t(TAG)
                .d("[${logType.category}] ${logType.toMap()}")
        } else {
            Logger.t(TAG)
                .d("[${logType.navigation}] ${logType.extraData}")
        }
    }
}
