package com.dordedor.zigzag.presentation.ui.story.utils

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.SizeF
import android.view.Gravity
import com.dordedor.zigzag.domain.model.StoryData
import kotlin.math.PI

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

/**
 * The rect's width and height.
 */
fun RectF.size(): SizeF = SizeF(width(), height())

fun Rect.toSize(): SizeF = SizeF(width().toFloat(), height().toFloat())

/**
 * The size as ratios of the canvas size: 540 x 200 on a 1080 x 1920 canvas gives 0.5 x 0.104.
 */
fun SizeF.toFrameSize(canvasSize: SizeF): StoryData.FrameSize = StoryData.FrameSize(
    originWidthRatio = width / canvasSize.width,
    originHeightRatio = height / canvasSize.height,
)

fun StoryData.Types.TextAlignment.toGravity(): Int = when (this) {
    StoryData.Types.TextAlignment.Left -> Gravity.START or Gravity.CENTER_VERTICAL
    StoryData.Types.TextAlignment.Center -> Gravity.CENTER
    StoryData.Types.TextAlignment.Right -> Gravity.END or Gravity.CENTER_VERTICAL
}

/**
 * Moves, scales and turns the transform by one gesture step. pan is in canvas pixels and becomes
 * half-canvas units (the unit applyTransform reads); the translation stays relative to the canvas,
 * so canvasScale does not change it. scale multiplies both axes within MIN_SCALE..MAX_SCALE, and
 * rotation (radians) is added as a fraction of a full turn.
 */
fun StoryData.Transform.applyPanZoom(
    canvasSize: SizeF,
    canvasScale: Float,
    pan: PointF,
    scale: Float,
    rotation: Float,
): StoryData.Transform {
    if (canvasSize.width <= 0f || canvasSize.height <= 0f || canvasScale <= 0f) return this
    return copy(
        translationX = translationX + pan.x / canvasSize.width.half(),
        translationY = translationY + pan.y / canvasSize.height.half(),
        scaleX = (scaleX * scale).coerceIn(StoryData.Transform.MIN_SCALE, StoryData.Transform.MAX_SCALE),
        scaleY = (scaleY * scale).coerceIn(StoryData.Transform.MIN_SCALE, StoryData.Transform.MAX_SCALE),
        rotation = this.rotation + rotation / (2f * PI.toFloat()),
    )
}
