package com.dordedor.zigzag.util

import android.app.Activity
import com.dordedor.zigzag.service.log.CrashLogger

/**
 * Leaves a crash-log trail of when a screen that is not an activity of its own (a tab, a pager
 * page) is shown and hidden, named after the screen and its host activity.
 */
class ScreenLogger(private val activity: Activity?, private val name: String) {

    fun resume() {
        CrashLogger.logMessage("resume: $name (${activity?.javaClass?.simpleName})")
    }

    fun pause() {
        CrashLogger.logMessage("pause: $name (${activity?.javaClass?.simpleName})")
    }
}
