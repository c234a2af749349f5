/*
 * Draws a brush as this image view's background and keeps the last texture brush drawn so that
 * later pan/zoom gestures can move it. drawBrush paints through applyBrushBackground and stores
 * texture brushes. applyTransform then builds a new transform from the canvas size and the gesture
 * values, stores a copy of the brush with that transform and redraws it. Until a texture brush has
 * been drawn, applyTransform does nothing.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.widgets

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dordedor.zigzag.domain.model.StoryUnit
import com.dordedor.zigzag.presentation.ui.story.utils.applyBrushBackground
import com.dordedor.zigzag.presentation.ui.story.utils.applyPanZoom
import com.dordedor.zigzag.presentation.ui.story.utils.size

// ImageView supporting brush rendering and transform updates
class BrushImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Each transformed copy replaces this brush, so successive pan/zoom calls build on the
     * previous transform rather than on the original.
     */
    private var transformTarget: StoryUnit.Transformable? = null

    // Current brush transform target (texture brush only)
    val transformedTarget get() = transformTarget

    // Apply pan/zoom transform to the active brush
    fun applyTransform(
        canvasRect: RectF,
        zoomScale: Float,
        pan: PointF,
        scaleFocusX: Float,
        scaleFocusY: Float
    ) {
        // With no texture brush drawn yet, there is nothing to move.
        val target = transformTarget ?: return

        if (target is StoryUnit.TextureBrush) {
            val newTransform = target.transform.applyPanZoom(
                canvasRect.size(),
                zoomScale,
                pan,
                scaleFocusX,
                scaleFocusY,
            )

            // copy keeps every other brush field and swaps only the transform.
            val transformedBrush = target.copy(transform = newTransform)
            transformTarget = transformedBrush

            // Re-render with the transformed brush
            drawBrush(transformedBrush, canvasRect)
        }
    }

    // Render brush to view background
    fun drawBrush(brush: StoryUnit.Brush, canvasRect: RectF) {
        applyBrushBackground(brush, canvasRect)

        if (brush is StoryUnit.TextureBrush) {
            transformTarget = brush
        }
    }
}
