package com.dordedor.zigzag.presentation.ui.story.utils

import android.content.res.Resources
import android.view.MotionEvent
import kotlin.math.hypot

/**
 * Tells a tap from a drag: a touch whose pointer stays within the tap threshold of where it went
 * down is a tap. The threshold is 10dp.
 */
class TapDetector {

    private val thresholdPx: Float = TAP_THRESHOLD_DP * Resources.getSystem().displayMetrics.density

    private var downX: Float = 0f
    private var downY: Float = 0f
    private var hasDown: Boolean = false

    fun recordDown(event: MotionEvent) {
        downX = event.x
        downY = event.y
        hasDown = true
    }

    /**
     * True once the pointer has left the threshold; false when no down was recorded.
     */
    fun isMoved(event: MotionEvent): Boolean =
        hasDown && hypot(event.x - downX, event.y - downY) > thresholdPx

    fun isTap(event: MotionEvent): Boolean =
        hasDown && hypot(event.x - downX, event.y - downY) <= thresholdPx

    fun reset() {
        hasDown = false
    }

    private companion object {
        const val TAP_THRESHOLD_DP = 10f
    }
}
