package com.dordedor.zigzag.presentation.ui.story.utils

import android.graphics.PointF
import android.graphics.RectF

/**
 * Small geometry helpers of the story canvas.
 */
fun Float.half(): Float = this / 2f

fun Int.half(): Int = this / 2

/**
 * The centre point of the rect.
 */
fun RectF.center(): PointF = PointF(centerX(), centerY())

val RectF.center: PointF
    get() = center()

/**
 * The angle in degrees brought into [0, 360): -90 becomes 270 and 405 becomes 45.
 */
fun Float.normalizeAngle(): Float = ((this % 360f) + 360f) % 360f
