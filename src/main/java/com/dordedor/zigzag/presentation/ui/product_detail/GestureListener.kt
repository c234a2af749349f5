/*
 * Forwards fling gestures from a gesture detector to the listener the product detail activity
 * currently exposes, then uses the default handling.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import android.view.GestureDetector
import android.view.MotionEvent

internal class GestureListener(
    private val activity: ProductDetailActivity
) : GestureDetector.SimpleOnGestureListener() {
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // The safe call skips forwarding when the activity has no listener, and the forwarded
        // result is ignored.
        activity.getGestureListener()?.onFling(e1, e2, velocityX, velocityY)
        return super.onFling(e1, e2, velocityX, velocityY)
    }
}
