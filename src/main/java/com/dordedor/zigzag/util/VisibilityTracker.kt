package com.dordedor.zigzag.util

import android.app.Activity
import android.os.Handler

/**
 * Ticks [onTick] on [handler] while a screen is visible: [start] on resume, [stop] on pause.
 * The callback calls [track] with the screen to keep the ticks going while it stays visible.
 */
class VisibilityTracker(
    private val handler: Handler,
    private val onTick: () -> Unit,
) {
    private var visibleActivity: Activity? = null
    private val tickRunnable = Runnable { onTick() }

    fun start(activity: Activity) {
        visibleActivity = activity
        handler.removeCallbacks(tickRunnable)
        handler.post(tickRunnable)
    }

    fun stop(activity: Activity) {
        if (visibleActivity === activity) visibleActivity = null
        handler.removeCallbacks(tickRunnable)
    }

    fun track(activity: Activity) {
        if (visibleActivity !== activity || activity.isFinishing) return
        handler.postDelayed(tickRunnable, TICK_INTERVAL_MILLIS)
    }

    private companion object {
        const val TICK_INTERVAL_MILLIS = 1_000L
    }
}
