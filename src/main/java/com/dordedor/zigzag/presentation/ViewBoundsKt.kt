package com.dordedor.zigzag.presentation

import android.graphics.Point
import android.view.View

/**
 * Check if a point is within a [View]'s boundary on the screen.
 *
 * @param x screen x position
 * @param y screen y position
 */
fun View.isPointInView(
    x: Float,
    y: Float,
): Boolean {
    val screenLocation = getScreenLocation()
    val right = screenLocation.x + width
    val bottom = screenLocation.y + height

    // Both edges are inclusive. At screen x 10 with width 100, x from 10 to 110 counts as inside.
    return x >= screenLocation.x && x <= right && y >= screenLocation.y && y <= bottom
}

/**
 * View's screen location.
 */
fun View.getScreenLocation(): Point =
    IntArray(2)
        .also { getLocationOnScreen(it) }
        .let { Point(it[0], it[1]) }
