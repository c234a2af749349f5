package com.dordedor.zigzag.service.log.provider

import android.util.Log
import com.dordedor.zigzag.preference.async.DebugPreference
import com.pelribex.logger.ks_log.LogProvider
import app.analytics2.LogEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DebugLogProvider : LogProvider, KoinComponent {

    companion object {
        const val TAG = "DEBUG_LOG"
    }

    private val debugPreference: DebugPreference by inject()

    // Logs are written only while debug mode and debug logging are both on.
    override fun isEnabled(): Boolean = debugPreference.debugMode && debugPreference.isLoggableWhenDebug

    override fun flush() {
        // Do nothing.
    }

    override fun log(logType: LogEvent) {
        Log.d(TAG, "[${logType.navigation}] ${logType.extraData}")
    }
}
