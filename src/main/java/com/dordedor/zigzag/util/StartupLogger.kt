package com.dordedor.zigzag.util

import android.content.Context
import android.os.Process
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope

object StartupLogger {

    private const val TAG = "StartupLogger"

    /**
     * Logs how long the process took from its start until this call.
     */
    fun log(context: Context, scope: CoroutineScope) {
        val elapsed = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
        Log.i(TAG, "${context.packageName} started in ${elapsed}ms")
    }
}
