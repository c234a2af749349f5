package com.dordedor.zigzag.presentation.ui.pdp

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * A gesture listener that forwards fling events to [PDPActivity.getGestureListener].
 */
internal class PDPActivityGestureListener(
    /** Owning activity reference for dispatching gestures. */
    private val activity: PDPActivity,
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * SimpleOnGestureListener.onFling returns false, so the fling is never consumed here. If the
     * scroll mission listener is null, only that forward is skipped.
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        activity.getGestureListener()?.onFling(e1, e2, velocityX, velocityY)
        return super.onFling(e1, e2, velocityX, velocityY)
    }
}
