package com.dordedor.zigzag.presentation.ui.story.utils

import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * A segment from start to end.
 */
data class Line(val start: PointF, val end: PointF)

/**
 * The positions of all pointers of the event, in the view's coordinates.
 */
fun MotionEvent.pointerPositions(): List<PointF> = (0 until pointerCount).map { PointF(getX(it), getY(it)) }

/**
 * Whether the segment crosses one of the rect's edges.
 */
fun intersectsRect(line: Line, rect: RectF): Boolean {
    val topLeft = PointF(rect.left, rect.top)
    val topRight = PointF(rect.right, rect.top)
    val bottomLeft = PointF(rect.left, rect.bottom)
    val bottomRight = PointF(rect.right, rect.bottom)
    return listOf(
        Line(topLeft, topRight),
        Line(topRight, bottomRight),
        Line(bottomRight, bottomLeft),
        Line(bottomLeft, topLeft),
    ).any { edge -> intersects(line, edge) }
}

private fun cross(o: PointF, a: PointF, b: PointF): Float = (a.x - o.x) * (b.y - o.y) - (a.y - o.y) * (b.x - o.x)

private fun intersects(first: Line, second: Line): Boolean {
    val d1 = cross(second.start, second.end, first.start)
    val d2 = cross(second.start, second.end, first.end)
    val d3 = cross(first.start, first.end, second.start)
    val d4 = cross(first.start, first.end, second.end)
    return (d1 * d2 <= 0f) && (d3 * d4 <= 0f)
}

/**
 * One step of a pan / pinch / rotate gesture, from the previous move's pointers to this one's.
 * Runs onGesture(event, pan, scale, rotation) only when both moves have the same pointer count:
 * pan is the move of the pointers' centre in pixels; with two or more pointers scale is the ratio
 * of the first two pointers' distances and rotation the change of their angle in radians (else 1
 * and 0).
 */
fun handleGesture(
    event: MotionEvent,
    points: List<PointF>,
    previousPoints: List<PointF>,
    onGesture: (event: MotionEvent, pan: PointF, scale: Float, rotation: Float) -> Unit,
) {
    if (points.isEmpty() || points.size != previousPoints.size) return
    val center = centerOf(points)
    val previousCenter = centerOf(previousPoints)
    val pan = PointF(center.x - previousCenter.x, center.y - previousCenter.y)
    var scale = 1f
    var rotation = 0f
    if (points.size >= 2) {
        val distance = hypot(points[1].x - points[0].x, points[1].y - points[0].y)
        val previousDistance = hypot(previousPoints[1].x - previousPoints[0].x, previousPoints[1].y - previousPoints[0].y)
        if (previousDistance > 0f) scale = distance / previousDistance
        rotation = atan2(points[1].y - points[0].y, points[1].x - points[0].x) -
            atan2(previousPoints[1].y - previousPoints[0].y, previousPoints[1].x - previousPoints[0].x)
        // Crossing the -pi/pi seam is a small turn, not almost a full one.
        if (rotation > PI) rotation -= (2 * PI).toFloat() else if (rotation < -PI) rotation += (2 * PI).toFloat()
    }
    onGesture(event, pan, scale, rotation)
}

private fun centerOf(points: List<PointF>): PointF =
    PointF(points.sumOf { it.x.toDouble() }.toFloat() / points.size, points.sumOf { it.y.toDouble() }.toFloat() / points.size)
