/*
 * Draws a badge: a text view whose background is one rounded-rectangle drawable, with its fill
 * color, border color and border width kept in three fields. bind reads a TextInfo, picks padding
 * and text appearance by SizeType, and gives the view a wrap-content width and a fixed height in
 * Flexbox layout params. It then applies the text and colors, and each setter changes one field
 * before redrawing. Every path that changes a color or width ends in updateBackground, which
 * pushes all three fields into the drawable together.
 */
package ui.metadata

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.flexbox.FlexboxLayout
import com.pelribex.design.DesignResources
import com.pelribex.design.extensions.getDimenPixelSize as getDimensionPixelSize
import com.pelribex.design.extensions.dpToPx as toDp
import com.pelribex.design.z_components.product.base.ZProductCardThumbnail.SizeType
import com.pelribex.design.z_components.product.base.resolveColor
import com.pelribex.design.z_components.product.model.ProductCardColor
import com.pelribex.design.z_components.product.model.ProductCardImage
import annotations.ViewConstructor
import shape.CornerRadius

class BadgeTextView @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val backgroundDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = CornerRadius.BADGE.toPx()
    }

    private var bgColor: Int = Color.TRANSPARENT
    private var strokeColor: Int = Color.TRANSPARENT
    private var strokeWidth: Float = 0f

    /**
     * The drawable is attached once here. Later calls only restyle it and never replace it.
     */
    init {
        background = backgroundDrawable
    }

    private fun ProductCardColor.resolveColor(): Int = context.resolveColor(this)

    /**
     * mutate() keeps these color and stroke changes from reaching other drawables that share the
     * same constant state.
     */
    private fun updateBackground() {
        (backgroundDrawable.mutate() as GradientDrawable).apply {
            setColor(bgColor)
            // Widths of zero or below give a stroke of 0, so no border is drawn. A positive width
            // is converted and then raised to at least 1, so a thin border that converts to 0
            // still draws 1 pixel.
            setStroke(strokeWidth.takeIf { it > 0f }?.toDp()?.coerceAtLeast(1) ?: 0, strokeColor)
        }
    }

    fun bind(textInfo: ProductCardImage.TextInfo, height: Int, sizeType: SizeType = SizeType.MEDIUM) {
        val text = textInfo.text?.text?.toString()
        val textColor = textInfo.text?.color?.resolveColor()
        val backgroundColor = textInfo.backgroundColor?.resolveColor()
        val borderWidth = textInfo.border?.width
        val borderColor = textInfo.border?.borderColor?.resolveColor()

        // MEDIUM uses the medium horizontal padding with badgePadding on top and bottom. Any other
        // size uses badgePadding on the sides, with separate small top and bottom values.
        val horizontalPadding = context.getDimensionPixelSize(
            if (sizeType == SizeType.MEDIUM) DesignResources.Dimen.badgeMediumHorizontalPadding
            else DesignResources.Dimen.badgePadding
        )
        val verticalPadding = context.getDimensionPixelSize(
            if (sizeType == SizeType.MEDIUM) DesignResources.Dimen.badgePadding
            else DesignResources.Dimen.badgeSmallTopPadding
        )
        val bottomPadding = context.getDimensionPixelSize(
            if (sizeType == SizeType.MEDIUM) DesignResources.Dimen.badgePadding
            else DesignResources.Dimen.badgeSmallBottomPadding
        )
        setPadding(
            horizontalPadding, verticalPadding,
            horizontalPadding, bottomPadding
        )

        val textStyle = if (sizeType == SizeType.MEDIUM) DesignResources.ChipStyle.badgeTextMedium
                        else DesignResources.ChipStyle.badgeTextSmall
        setTextAppearance(textStyle)
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT, height
        )

        // When the text or its color is null, the values from an earlier bind stay in place.
        text?.let { setText(it) }
        textColor?.let { setTextColor(it) }

        // A missing background or border resets to transparent and zero width, so rebinding clears
        // an earlier badge's styling.
        bgColor = backgroundColor ?: Color.TRANSPARENT
        strokeWidth = borderWidth ?: 0f
        strokeColor = borderColor ?: Color.TRANSPARENT
        updateBackground()
    }

    fun setBgColor(color: Int) {
        bgColor = color
        updateBackground()
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        updateBackground()
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        updateBackground()
    }
}
