package com.dordedor.zigzag.util

import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.preference.async.DebugPreference

object DebugModeInitializer {

    /**
     * Debug mode is switched off in production, whatever was stored before.
     */
    fun init(preference: DebugPreference) {
        if (AppConfig.AppEnvironment.current() == AppConfig.AppEnvironment.PRODUCTION) {
            preference.debugMode = false
        }
    }
}
