package com.dordedor.zigzag.presentation.ui.review.detail

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

// Smooth scroller moving at 40 ms per inch, independent of screen density.
class FastScroller(activity: ReviewDetailActivity) : LinearSmoothScroller(activity) {
    /**
     * At 480 dpi this yields 40 / 480 ≈ 0.083 ms per pixel.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 40f / displayMetrics.densityDpi
    override fun getVerticalSnapPreference(): Int = SNAP_TO_END
}
