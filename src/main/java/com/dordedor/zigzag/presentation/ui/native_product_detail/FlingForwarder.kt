/*
 * Passes each fling gesture on to the activity's current listener and skips that step when no
 * listener is set.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * fling 된 경우 listener 에게 forward 합니다.
 */
class FlingForwarder internal constructor(private val activity: NativeProductDetailActivity) : GestureDetector.SimpleOnGestureListener() {
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        activity.listener?.onFling(e1, e2, velocityX, velocityY)
        // The base implementation returns false, so the fling is never marked as consumed.
        return super.onFling(e1, e2, velocityX, velocityY)
    }
}
