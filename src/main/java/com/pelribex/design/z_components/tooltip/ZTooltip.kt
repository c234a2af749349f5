/*
 * Shows tooltip text with an optional close icon and an arrow on one of four sides, inside a view
 * tree built from a card binding. The chosen ArrowPosition picks one of four arrow image views
 * through ivArrow and sets which side gets arrowMargin padding. When an anchor view is set before
 * the tooltip is attached, attachment posts a pass that reads screen positions and re-constrains
 * the arrow to line up with the anchor's center. The color field drives both the arrow tint and a
 * rounded background.
 */
package com.pelribex.design.z_components.tooltip

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.pelribex.design.DesignResources
import com.pelribex.design.extensions.dpToPxFloat
import com.pelribex.design.utils.ColorStateListBuilder
import com.pelribex.design.utils.getLocationOnScreen as locationOnScreen
import app.binding.ConstraintCardBinding
import shape.CornerRadius

/**
 * ZTooltip
 *
 * A tooltip component that displays text with an optional close icon and directional arrow.
 * Position the tooltip relative to another view using [setAnchorView] to automatically
 * align the arrow with the anchor view's center.
 */
open class ZTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.TOOLTIP_DEFAULT_STYLE_ATTR,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_ARROW_SIZE = 4f
    }

    /**
     * The work is deferred through post, so it runs in a later turn of the UI thread rather than
     * inside the attach callback. The returned Boolean only reports whether the task was queued.
     */
    private fun postPositionArrow(anchorView: View): Boolean = post {
        when (arrowPosition) {
            ArrowPosition.START, ArrowPosition.END -> {
                val offsetY = computeArrowOffsetY(anchorView)
                // The clone copies the current constraints, so only the arrow's connection changes
                // when the set is applied back.
                val cs = ConstraintSet().apply { clone(this@ZTooltip) }
                // For side arrows, the vertical offset from the parent top becomes the margin on
                // the arrow's top edge.
                cs.connect(
                    ivArrow?.id ?: -1,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    offsetY,
                )
                cs.applyTo(this@ZTooltip)
            }

            ArrowPosition.TOP, ArrowPosition.BOTTOM -> {
                val offsetX = computeArrowOffsetX(anchorView)
                val cs = ConstraintSet().apply { clone(this@ZTooltip) }
                // For top and bottom arrows, the horizontal offset from the parent start becomes
                // the margin on the arrow's start edge.
                cs.connect(
                    ivArrow?.id ?: -1,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    offsetX,
                )
                cs.applyTo(this@ZTooltip)
            }

            else -> Unit
        }
    }

    /**
     * This starts from the resource color and is replaced in init if the XML sets a tooltip color.
     */
    private var color = ContextCompat.getColor(
        context,
        DesignResources.Color2.TOOLTIP_BACKGROUND_COLOR,
    )

    /**
     * This is read only in onAttachedToWindow, so an anchor set after attachment takes effect on
     * the next attach.
     */
    private var anchorView: View? = null

    /**
     * This is the padding applied on the arrow's side by updateArrowVisibility. XML can override
     * it.
     */
    var arrowMargin = dpToPxFloat(DEFAULT_ARROW_SIZE)
        private set

    protected var arrowPosition = ArrowPosition.NONE
        private set

    protected val binding =
        ConstraintCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is the arrow view for the current position, and is null for NONE. Because it reads
     * arrowPosition, that field must be set before this is used.
     */
    protected val ivArrow: ImageView?
        get() = when (arrowPosition) {
            ArrowPosition.START -> binding.imageView3
            ArrowPosition.END -> binding.imageView2
            ArrowPosition.TOP -> binding.imageView4
            ArrowPosition.BOTTOM -> binding.imageView1
            ArrowPosition.NONE -> null
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            DesignResources.ChipAttrs.TOOLTIP_STYLEABLE,
            defStyleAttr,
            0,
        ).run {
            setText(getString(DesignResources.ChipAttrs.TOOLTIP_TEXT))
            setCloseIconVisible(
                getBoolean(DesignResources.ChipAttrs.TOOLTIP_CLOSE_ICON_VISIBLE, false),
            )
            color = getColor(DesignResources.ChipAttrs.TOOLTIP_COLOR, color)
            setTextColor(
                getColor(
                    DesignResources.ChipAttrs.TOOLTIP_TEXT_COLOR,
                    ContextCompat.getColor(
                        context,
                        DesignResources.Color2.DEFAULT_TOOLTIP_TEXT_COLOR,
                    ),
                ),
            )
            // The stored integer indexes the enum order: 0 is NONE, 1 TOP, 2 BOTTOM, 3 START and 4
            // END. Any other value, such as 7, falls back to NONE.
            arrowPosition = getInt(DesignResources.ChipAttrs.TOOLTIP_ARROW_POSITION, 0).let { index ->
                ArrowPosition.values().getOrNull(index) ?: ArrowPosition.NONE
            }
            arrowMargin = getDimensionPixelSize(
                DesignResources.ChipAttrs.TOOLTIP_ARROW_MARGIN,
                arrowMargin,
            )
            recycle()
        }
        // This applies the final color, from XML or the default, to the arrows and background.
        setColor(color)
    }

    enum class ArrowPosition { NONE, TOP, BOTTOM, START, END }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs only when an anchor was set. With no anchor the arrow keeps its layout
        // constraints.
        anchorView?.let(::postPositionArrow)
    }

    private fun computeArrowOffsetX(anchorView: View?): Int {
        if (anchorView == null) return 0
        val tooltipX = binding.layout.locationOnScreen().x
        val anchorX = anchorView.locationOnScreen().x
        val anchorWidth =
            if (anchorView.width == LayoutParams.WRAP_CONTENT) {
                anchorView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                anchorView.measuredWidth
            } else {
                anchorView.width
            }
        // For example, with the tooltip at x 100, an anchor at x 160 and 80 wide, and an arrow 20
        // wide: the center is 200, and the offset is 200 - 10 - 100 = 90.
        val anchorCenterX = anchorX + anchorWidth / 2
        val arrowMeasuredWidth =
            ivArrow?.run {
                measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            }
                ?.let { ivArrow?.measuredWidth ?: 0 } ?: 0
        val arrowHalfWidth = arrowMeasuredWidth / 2
        val offsetX = anchorCenterX - arrowHalfWidth - tooltipX

        val isInvisible = offsetX > (anchorX + anchorWidth - arrowHalfWidth) || (offsetX < 0)

        // A negative offset, such as an anchor centered left of the tooltip, falls back to 0 at
        // the parent start.
        return if (isInvisible) 0 else offsetX
    }

    private fun computeArrowOffsetY(anchorView: View?): Int {
        if (anchorView == null) return 0
        val tooltipY = binding.layout.locationOnScreen().y
        val anchorY = anchorView.locationOnScreen().y
        val anchorHeight =
            if (anchorView.height == LayoutParams.WRAP_CONTENT) {
                anchorView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                anchorView.measuredHeight
            } else {
                anchorView.height
            }
        val anchorCenterY = anchorY + anchorHeight / 2
        val arrowMeasuredHeight =
            ivArrow?.run {
                measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            }
                ?.let { ivArrow?.measuredHeight ?: 0 } ?: 0
        val arrowHalfHeight = arrowMeasuredHeight / 2
        // This mirrors the horizontal case on the Y axis. An anchor at y 300 that is 40 tall, an
        // arrow 12 high and the tooltip at y 250 give 320 - 6 - 250 = 64.
        val offsetY = anchorCenterY - arrowHalfHeight - tooltipY

        val isInvisible = offsetY > (anchorY + anchorHeight - arrowHalfHeight) || offsetY < 0
        return if (isInvisible) 0 else offsetY
    }

    /**
     * setPaddingRelative replaces all four paddings, so only the arrow's side keeps a nonzero
     * value. Only the current arrow is made visible, while NONE hides all four.
     */
    private fun updateArrowVisibility(position: ArrowPosition) {
        when (position) {
            ArrowPosition.START -> {
                ivArrow?.visibility = View.VISIBLE
                setPaddingRelative(arrowMargin, 0, 0, 0)
            }

            ArrowPosition.END -> {
                ivArrow?.visibility = View.VISIBLE
                setPaddingRelative(0, 0, arrowMargin, 0)
            }

            ArrowPosition.TOP -> {
                ivArrow?.visibility = View.VISIBLE
                setPaddingRelative(0, arrowMargin, 0, 0)
            }

            ArrowPosition.BOTTOM -> {
                ivArrow?.visibility = View.VISIBLE
                setPaddingRelative(0, 0, 0, arrowMargin)
            }

            ArrowPosition.NONE -> {
                binding.imageView3.visibility = View.GONE
                binding.imageView2.visibility = View.GONE
                binding.imageView4.visibility = View.GONE
                binding.imageView1.visibility = View.GONE
                setPadding(0, 0, 0, 0)
            }
        }
    }

    fun setAnchorView(anchorView: View) {
        this.anchorView = anchorView
    }

    fun setArrowPosition(arrowPosition: ArrowPosition) {
        // The field is assigned first because updateArrowVisibility reaches the arrow view through
        // ivArrow, which reads it.
        this.arrowPosition = arrowPosition
        updateArrowVisibility(arrowPosition)
    }

    fun setCloseIconVisible(isVisible: Boolean) {
        binding.imageView5.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Both helpers read the field, so it is stored before they run.
     */
    fun setColor(@ColorInt color: Int) {
        this.color = color
        applyIconTint()
        applyBackground()
    }

    fun setMaxLine(maxLine: Int?) {
        if (maxLine == null) {
            binding.titleText.maxLines = 0
        } else {
            binding.titleText.maxLines = maxLine
        }
    }

    fun setOnClickCloseIconListener(listener: OnClickListener) {
        binding.imageView5.setOnClickListener(listener)
    }

    fun setText(text: CharSequence?) {
        binding.titleText.text = text
    }

    fun setTextColor(@ColorInt textColor: Int) {
        // The close icon is tinted with the text color so it matches the text, not the background.
        binding.run {
            titleText.setTextColor(textColor)
            imageView5.imageTintList = ColorStateListBuilder()
                .setDefaultColor(textColor)
                .build()
        }
    }

    /**
     * All four arrows are tinted, whatever the position, so switching positions later needs no new
     * tint.
     */
    private fun applyIconTint() {
        val colorStateList = ColorStateListBuilder()
            .setDefaultColor(color)
            .build()
        binding.run {
            imageView3.imageTintList = colorStateList
            imageView2.imageTintList = colorStateList
            imageView4.imageTintList = colorStateList
            imageView1.imageTintList = colorStateList
        }
    }

    private fun applyBackground() {
        binding.layout.background = GradientDrawable().apply {
            // This takes the top byte of the ARGB color as alpha, so 0x80FFFFFF gives 128.
            alpha = this@ZTooltip.color shr 24 and 0xff
            setColor(this@ZTooltip.color)
            // Each call builds a fresh drawable with the default corner radius in pixels.
            setCornerRadius(CornerRadius.DEFAULT.toPx())
        }
    }
}
