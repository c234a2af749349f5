/*
 * Draws a speech-bubble tooltip as a vertical LinearLayout that holds a padded text bubble and an
 * arrow image. The whole tree is built once during construction from the text and tooltipType XML
 * attributes, and nothing later changes it. The placement value decides three things together: the
 * arrow's horizontal gravity, whether the up or down arrow drawable is used, and whether the arrow
 * is added above or below the bubble.
 */
package com.pelribex.design.ui.tooltip

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.design.system.R

/**
 * 컴포넌트명:
 *  [CQ217] Tooltip
 */
class CQ217Tooltip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Sets the view to wrap its content and to stack its children vertically. Vertical stacking is
     * what lets the add order in buildTooltip put the arrow above or below the bubble.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL
        buildTooltip(attrs)
    }

    private fun buildTooltip(attrs: AttributeSet?) {
        @SuppressLint("CustomViewStyleable")
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CQ217Tooltip)
        val text = typedArray.getString(R.styleable.CQ217Tooltip_text)
        // The attribute is an index into TooltipPlacement.values(). So 0, the default, gives
        // TOP_CENTER, and the enum order must match the attribute's values.
        val typeIndex = typedArray.getInt(R.styleable.CQ217Tooltip_tooltipType, 0)
        val tooltipType = TooltipPlacement.values()[typeIndex]
        typedArray.recycle()

        // tooltip background
        val tooltip = TextView(context)
        tooltip.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tooltip.background = ContextCompat.getDrawable(tooltip.context, R.drawable.cq217_tooltip_bg)
        tooltip.setTextAppearance(R.style.Body5_Medium)
        tooltip.setTextColor(ContextCompat.getColor(tooltip.context, R.color.white))
        // text is null when the attribute is unset, which leaves the bubble empty.
        tooltip.text = text
        // The padding is the 16 spacing on the left and right and the 8 spacing on the top and
        // bottom.
        tooltip.apply {
            val h = context.resources.getDimensionPixelSize(R.dimen.spacing_16)
            val v = context.resources.getDimensionPixelSize(R.dimen.spacing_8)
            setPadding(h, v, h, v)
        }

        // tooltip icon
        val icon = ImageView(context)

        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // START and END pin the arrow to that edge of the bubble, and CENTER centres it. For
        // example, BOTTOM_END gives Gravity.END.
        lp.gravity = when (tooltipType) {
            TooltipPlacement.TOP_START, TooltipPlacement.BOTTOM_START -> {
                Gravity.START
            }
            TooltipPlacement.TOP_CENTER, TooltipPlacement.BOTTOM_CENTER -> {
                Gravity.CENTER
            }
            TooltipPlacement.TOP_END, TooltipPlacement.BOTTOM_END -> {
                Gravity.END
            }
        }
        val iconHorizontalPadding = icon.context.resources.getDimensionPixelSize(R.dimen.spacing_8)
        // The equal side margins keep a START or END arrow inset from the bubble's edge instead of
        // flush with it.
        lp.setMargins(iconHorizontalPadding, 0, iconHorizontalPadding, 0)
        icon.layoutParams = lp

        // TOP placements use the up arrow and BOTTOM placements use the down arrow.
        val drawable = when (tooltipType) {
            TooltipPlacement.TOP_START, TooltipPlacement.TOP_CENTER, TooltipPlacement.TOP_END -> {
                ContextCompat.getDrawable(icon.context, R.drawable.cq101_icon_general_tip_up)
            }
            TooltipPlacement.BOTTOM_START, TooltipPlacement.BOTTOM_CENTER, TooltipPlacement.BOTTOM_END -> {
                ContextCompat.getDrawable(icon.context, R.drawable.cq101_icon_general_tip_down)
            }
        }
        icon.setImageDrawable(drawable)

        // add views
        when (tooltipType) {
            // Children are laid out in the order they are added. For TOP placements the up arrow
            // sits above the bubble.
            TooltipPlacement.TOP_START,
            TooltipPlacement.TOP_CENTER,
            TooltipPlacement.TOP_END,
            -> {
                addView(icon)
                addView(tooltip)
            }
            // For BOTTOM placements the bubble comes first and the down arrow hangs below it.
            TooltipPlacement.BOTTOM_START,
            TooltipPlacement.BOTTOM_CENTER,
            TooltipPlacement.BOTTOM_END,
            -> {
                addView(tooltip)
                addView(icon)
            }
        }
    }

    /**
     * Internal, so callers outside the module can only choose a placement through the XML
     * attribute index.
     */
    internal enum class TooltipPlacement {
        TOP_CENTER, TOP_START, TOP_END, BOTTOM_CENTER, BOTTOM_START, BOTTOM_END
    }
}
