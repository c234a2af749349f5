/*
 * Text view whose background is a GradientDrawable drawn from a ShapeStyle value. The constructor
 * reads the corner radius, stroke, colors and opacity from XML or the theme style into that value.
 * Every setter replaces the value with a modified copy and calls applyShape, which rewrites the
 * drawable from it.
 */
package ui.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pelribex.design.DesignResources
import tokens.ColorOpacity
import shape.CornerRadius
import tokens.StrokeWidth

/**
 * 배경(GradientDrawable)의 모서리, 테두리, 색상, 투명도를 지정할 수 있는 TextView.
 */
open class ShapedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.pelribex.design.DesignResources.Attr.shapedTextViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), ShapeAware {
    /**
     * Assigned in init; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var shape: ShapeStyle

    init {
        background = GradientDrawable()
        context.obtainStyledAttributes(
            attrs,
            DesignResources.Styleable.ShapedTextView,
            defStyleAttr,
            0
        ).run {
            // Each attribute falls back to the defStyleAttr style and then to the given default;
            // for example, an unset opacity uses ColorOpacity.DEFAULT.
            val cornerRadius = getDimension(
                DesignResources.Styleable.ShapedTextView_cornerRadius,
                CornerRadius.DEFAULT.value
            )
            val strokeWidth = getDimension(
                DesignResources.Styleable.ShapedTextView_strokeWidth,
                StrokeWidth.DEFAULT.value
            )
            val strokeColor = getColor(
                DesignResources.Styleable.ShapedTextView_strokeColor,
                ContextCompat.getColor(context, DesignResources.Color.shapeStroke)
            )
            val rectColor = getColor(
                DesignResources.Styleable.ShapedTextView_backgroundColor,
                ContextCompat.getColor(context, DesignResources.Color.shapeBackground)
            )
            val opacity = getInt(
                DesignResources.Styleable.ShapedTextView_opacity,
                ColorOpacity.DEFAULT.value
            )
            // Values are copied into locals first because the TypedArray must not be read after
            // recycle.
            recycle()

            shape = ShapeStyle(
                alpha = opacity,
                color = rectColor,
                strokeColor = strokeColor,
                strokeWidth = strokeWidth,
                cornerRadius = cornerRadius
            )
            applyShape()
        }
    }


    private fun applyShape() {
        // Recreates the drawable if the background was cleared, so the shape still has something
        // to draw on.
        if (background == null) {
            background = GradientDrawable()
        }
        // The local copy is needed because, inside apply, the name shape would resolve to
        // GradientDrawable's own integer shape property.
        val shape = shape
        (background?.mutate() as? GradientDrawable)?.apply {
            // The width is truncated to whole pixels, so 1.8f becomes 1; alpha below sets the
            // drawable's alpha, not the view's.
            setStroke(shape.strokeWidth.toInt(), shape.strokeColor)
            cornerRadius = shape.cornerRadius
            setColor(shape.color)
            alpha = shape.alpha
        }
    }



    /* Mutable setters*/

    override fun setBackgroundColor(@ColorInt color: Int) {
        // Overridden so a plain color changes only the fill, keeping the corners and stroke
        // instead of swapping in a new drawable.
        shape = shape.copy(color = color)
        applyShape()
    }

    fun setBadgeBackground(badgeBackground: ShapeStyle) {
        shape = badgeBackground
        applyShape()
    }

    fun setCornerRadius(cornerRadius: Float) {
        shape = shape.copy(cornerRadius = cornerRadius)
        applyShape()
    }

    fun setOpacity(opacity: ColorOpacity) {
        shape = shape.copy(alpha = opacity.value)
        applyShape()
    }

    fun setStrokeColor(@ColorInt strokeColor: Int) {
        shape = shape.copy(strokeColor = strokeColor)
        applyShape()
    }

    fun setStrokeWidth(strokeWidth: Float) {
        shape = shape.copy(strokeWidth = strokeWidth)
        applyShape()
    }

    fun setCornerRadius(radius: CornerRadius) {
        shape = shape.copy(cornerRadius = radius.dimension)
        applyShape()
    }

    fun setStrokeWidth(stroke: StrokeWidth) {
        shape = shape.copy(strokeWidth = stroke.dimension)
        applyShape()
    }
}
