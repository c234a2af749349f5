/*
 * Builds a rounded-rectangle outline for a view, with either one radius on every corner or
 * rounding on only some corners. Because setRoundRect takes a single radius, partial rounding
 * grows the rectangle past one or two edges. Flags computed once at construction say which edges
 * grow. getOutline takes the first case that matches, and the edge helpers size the rectangle to
 * the full view or to the area inside its padding.
 */
package app.ui.style

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * A non-null radius overrides every per-corner value.
 */
class CornerRadiusOutline(
    private val radius: Float? = null,
    private val radiusTopLeft: Float? = null,
    private val radiusTopRight: Float? = null,
    private val radiusBottomRight: Float? = null,
    private val radiusBottomLeft: Float? = null,
    private val insetForPadding: Boolean = false,
) : ViewOutlineProvider() {

    /**
     * True only when all four corner radii are set and equal.
     */
    private val allCornersEqual = radiusTopLeft != null &&
            radiusTopLeft == radiusTopRight &&
            radiusTopLeft == radiusBottomRight &&
            radiusTopLeft == radiusBottomLeft

    /**
     * Pair flags: a matching pair of corners lets the opposite edge move out, e.g. equal top
     * corners push the bottom edge down.
     */
    private val extendBottom = radiusTopLeft != null &&
            radiusTopLeft == radiusTopRight

    private val extendLeft = radiusTopRight != null &&
            radiusTopRight == radiusBottomRight

    private val extendTop = radiusBottomRight != null &&
            radiusBottomRight == radiusBottomLeft

    private val extendRight = radiusTopLeft != null &&
            radiusTopLeft == radiusBottomLeft

    /**
     * Single-corner flags need only that corner set; the two edges away from it move out, e.g. a
     * set top-left pushes right and bottom.
     */
    private val extendBottomRight = radiusTopLeft != null

    private val extendBottomLeft = radiusTopRight != null

    private val extendTopLeft = radiusBottomRight != null

    private val extendTopRight = radiusBottomLeft != null

    override fun getOutline(
        view: View,
        outline: Outline
    ) {
        if (radius != null) {
            outline.setRoundRect(
                leftEdge(view),
                topEdge(view),
                rightEdge(view),
                bottomEdge(view),
                radius
            )
        } else {
            // The one radius drawn is the first set corner in the order top-left, top-right,
            // bottom-right, bottom-left; other corner values only steer which case is chosen.
            val cornerRadius: Float = radiusTopLeft
                ?: radiusTopRight
                ?: radiusBottomRight
                ?: radiusBottomLeft
                ?: 0f

            // Corners that should stay square are pushed outside the view bounds
            when {
                // Cases run in order, so pairs win over single corners; if no corner is set,
                // nothing matches and the outline is left as passed in.
                allCornersEqual -> outline.setRoundRect(
                    leftEdge(view),
                    topEdge(view),
                    rightEdge(view),
                    bottomEdge(view),
                    cornerRadius
                )
                extendBottom -> outline.setRoundRect(
                    leftEdge(view),
                    topEdge(view),
                    rightEdge(view),
                    bottomEdge(view) + cornerRadius.toInt(),
                    cornerRadius
                )
                // e.g. bottom-right and bottom-left both 8 with top-left unset: the earlier checks
                // need top-left, so the top edge moves up by 8.
                extendTop -> outline.setRoundRect(
                    leftEdge(view),
                    topEdge(view) - cornerRadius.toInt(),
                    rightEdge(view),
                    bottomEdge(view),
                    cornerRadius
                )
                extendRight -> outline.setRoundRect(
                    leftEdge(view),
                    topEdge(view),
                    rightEdge(view) + cornerRadius.toInt(),
                    bottomEdge(view),
                    cornerRadius
                )
                extendLeft -> outline.setRoundRect(
                    leftEdge(view) - cornerRadius.toInt(),
                    topEdge(view),
                    rightEdge(view),
                    bottomEdge(view),
                    cornerRadius
                )
                // e.g. only top-left set to 12: every pair check needs a second corner, so right
                // and bottom move out by 12.
                extendBottomRight -> outline.setRoundRect(
                    leftEdge(view),
                    topEdge(view),
                    rightEdge(view) + cornerRadius.toInt(),
                    bottomEdge(view) + cornerRadius.toInt(),
                    cornerRadius
                )
                extendTopRight -> outline.setRoundRect(
                    leftEdge(view),
                    topEdge(view) - cornerRadius.toInt(),
                    rightEdge(view) + cornerRadius.toInt(),
                    bottomEdge(view),
                    cornerRadius
                )
                extendBottomLeft -> outline.setRoundRect(
                    leftEdge(view) - cornerRadius.toInt(),
                    topEdge(view),
                    rightEdge(view),
                    bottomEdge(view) + cornerRadius.toInt(),
                    cornerRadius
                )
                extendTopLeft -> outline.setRoundRect(
                    leftEdge(view) - cornerRadius.toInt(),
                    topEdge(view) - cornerRadius.toInt(),
                    rightEdge(view),
                    bottomEdge(view),
                    cornerRadius
                )
            }
        }
    }

    /**
     * With insetForPadding, width 100 and 10px side padding give left 10 and right 90; otherwise 0
     * and 100.
     */
    private fun leftEdge(view: View): Int =
        if (insetForPadding) view.paddingLeft else 0

    private fun topEdge(view: View): Int =
        if (insetForPadding) view.paddingTop else 0

    private fun rightEdge(view: View): Int =
        if (insetForPadding) view.width - view.paddingRight else view.width

    private fun bottomEdge(view: View): Int =
        if (insetForPadding) view.height - view.paddingBottom else view.height
}
