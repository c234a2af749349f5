/*
 * Measures how much of a laid-out node falls inside a viewport rectangle, from its window position
 * and size: visibleFraction gives the share of its area, visibleSize gives vertical and horizontal
 * shares separately; detached nodes give zero.
 */
package com.dordedor.zigzag.viewtracking.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import com.dordedor.zigzag.util.VisibleRate
import kotlin.math.max
import kotlin.math.min

/**
 * [viewportBounds] 내부에 컨텐츠가 보이는 면적 비율
 */
internal fun LayoutCoordinates.visibleFraction(viewportBounds: Rect): Float {
    if (!isAttached) {
        return 0f
    }

    val width = size.width.toFloat()
    val height = size.height.toFloat()
    val area = width * height
    // A zero-area node returns 0 instead of dividing by zero.
    if (area <= 0f) {
        return 0f
    }

    val position = positionInWindow()
    // Overlap of node and viewport; e.g. node top 900, height 200, viewport bottom 1000 gives
    // visible height 100, so 0.5 for full width.
    val l = max(position.x, viewportBounds.left)
    val t = max(position.y, viewportBounds.top)
    val r = min(width + position.x, viewportBounds.right)
    val b = min(height + position.y, viewportBounds.bottom)
    val visibleW = max(0f, r - l)
    val visibleH = max(0f, b - t)
    return visibleW * visibleH / area
}

/**
 * [viewportBounds] 내부에 컨텐츠가 보이는 세로, 가로 방향 각각의 비율
 */
internal fun LayoutCoordinates.visibleSize(viewportBounds: Rect): VisibleRate {
    if (!isAttached) {
        return VisibleRate(0f, 0f)
    }

    // Sizes are floored at 1 so division never hits zero.
    val height = size.height.toFloat().coerceAtLeast(1f)
    val width = size.width.toFloat().coerceAtLeast(1f)
    val position = positionInWindow()

    val v = max(
        0f,
        min(position.y + height, viewportBounds.bottom) - max(
            position.y,
            viewportBounds.top
        )
    ) / height
    val h = max(
        0f,
        min(position.x + width, viewportBounds.right) - max(
            position.x,
            viewportBounds.left
        )
    ) / width

    return VisibleRate(v, h)
}
