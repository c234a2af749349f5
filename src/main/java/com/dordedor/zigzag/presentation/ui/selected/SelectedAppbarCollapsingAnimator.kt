/*
 * Moves and resizes a view between an expanded and a collapsed state as the scroll offset changes.
 * applyAnimation divides the offset by the expanded height to get a ratio, and lerp uses that
 * ratio to blend each of x, y, height and width. The size goes into the layout params and the
 * position onto the view.
 */
package com.dordedor.zigzag.presentation.ui.selected

import android.view.View
import androidx.core.view.ViewCompat
import kotlin.math.roundToInt

class SelectedAppbarCollapsingAnimator {
    data class AnimateInfo(
        val height: Int,
        val width: Int,
        val x: Float,
        val y: Float
    )

    private fun lerp(min: Float, max: Float, offset: Float): Float {
        /**
         * Ratio 0 gives min and 1 gives max. For example, lerp(100, 40, 0.5) = 100 - 60 * 0.5 =
         * 70.
         */
        val lerped = min - (min - max) * offset
        /**
         * Ratios outside 0 to 1 are clamped to the nearer endpoint, whichever of min and max is
         * larger.
         */
        return lerped.coerceIn(
            minimumValue = java.lang.Float.min(min, max),
            maximumValue = java.lang.Float.max(min, max),
        )
    }

    /**
     * AppBar의 스크롤 이벤트에 따라 AppBarLayout 안에 있는 View를 animate시킨다.
     */
    fun applyAnimation(
        targetView: View,
        offset: Int,
        expandInfo: AnimateInfo,
        collapseInfo: AnimateInfo,
    ) {
        // An expanded height of zero would divide by zero below, so the view is left as it is.
        if (expandInfo.height == 0) return

        // For example, an offset of 50 with an expanded height of 200 gives 0.25. A negative ratio
        // clamps to the expanded values.
        val ratio = offset / expandInfo.height.toFloat()

        val lerpedX = lerp(expandInfo.x, collapseInfo.x, ratio)
        val lerpedY = lerp(expandInfo.y, collapseInfo.y, ratio)
        val lerpedHeight = lerp(expandInfo.height.toFloat(), collapseInfo.height.toFloat(), ratio).roundToInt()
        val lerpedWidth = lerp(expandInfo.width.toFloat(), collapseInfo.width.toFloat(), ratio).roundToInt()

        targetView.apply {
            layoutParams = layoutParams.apply {
                height = lerpedHeight
                width = lerpedWidth
            }
            x = lerpedX
            y = lerpedY
            ViewCompat.requestApplyInsets(this)
        }
    }
}
