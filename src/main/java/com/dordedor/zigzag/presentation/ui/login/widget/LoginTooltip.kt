/*
 * Restyles the inherited tooltip for login screens. The constructor block drops the container's
 * minimum sizes, rounds its corners, restyles the title text and its margins, and sets white text.
 * Each attach to a window then fixes the arrow's thickness at 3dp on the axis that arrowPosition
 * implies.
 */
package com.dordedor.zigzag.presentation.ui.login.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import annotations.ViewConstructor
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.util.DpUtils
import com.pelribex.design.utils.setRoundedCorners
import com.pelribex.design.z_components.tooltip.ZTooltip

/**
 * 로그인용 ZTooltip
 */
class LoginTooltip @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ZTooltip(context, attrs) {
    init {
        binding.layout.apply {
            // Both the layout's own minimums and the View minimums are zeroed, so no inherited
            // minimum keeps the bubble larger than its text.
            setMinWidth(0)
            setMinHeight(0)
            setMinimumWidth(0)
            setMinimumHeight(0)

            this.setRoundedCorners(R.dimen.corner_radius_6)
        }
        binding.titleText.apply {
            setTextAppearance(R.style.Caption_11_SemiBold)
            val padding = resolveDimensionPixelSize(context, R.dimen.spacing_6)
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = resolveDimensionPixelSize(context, R.dimen.spacing_6)
                marginEnd = 0
                topMargin = padding
                bottomMargin = padding
                // Used instead of the end margin when the view that the title's end is constrained
                // to is GONE.
                goneEndMargin = padding
            }.also {
                // Assigning layoutParams back makes the view lay out again with the edited
                // margins.
                layoutParams = it
            }
        }

        setTextColor(context.getColor(R.color.color_semantic_static_white))
    }

    /**
     * Runs on every attach, so arrowPosition is read at attach time rather than at construction.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // 화살표 방향에 맞춰 화살표 두께를 3dp 로 고정
        ivArrow?.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                // Side arrows get a 3dp width and are centered vertically on the parent (id 0).
                // Top and bottom arrows get a 3dp height and are centered horizontally.
                if (arrowPosition == ZTooltip.ArrowPosition.START || arrowPosition == ZTooltip.ArrowPosition.END) {
                    it.width = DpUtils.dpToPx(3)
                    it.topToTop = 0
                    it.bottomToBottom = 0
                    it.topMargin = 0
                } else {
                    it.height = DpUtils.dpToPx(3)
                    it.startToStart = 0
                    it.endToEnd = 0
                    it.marginStart = 0
                }
            }
        }
    }
}
