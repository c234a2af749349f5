/*
 * Extends the chip filter component with two adjustments: after inflation the sub text view loses
 * its start margin, and setColorChipCode either turns the inner image view into a filled color
 * swatch or hides it.
 */
package com.dordedor.zigzag.presentation.ui.review.filter.option_list

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.util.parseColorOrNull
import com.pelribex.design.z_components.button.chip.ZChipFilter

/**
 * 칩 필터 컴포넌트 커스텀  뷰
 */
class ReviewChipFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zChipFilterStyle
) : ZChipFilter(context, attrs, defStyleAttr) {

    /**
     * sub view의 margin left값에 대한 예외처리
     */
    override fun onFinishInflate() {
        // The parent's inflation handling runs first, and the margin change is applied on top of
        // whatever layout params it leaves on subTextView.
        super.onFinishInflate()
        subTextView.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = 0
            }
        }
    }

    /** 색상 칩 필터의 경우 칩안에 이미지뷰에 색상코드를 적용 */
    fun setColorChipCode(colorChipCode: String?) {
        imageView.run {
            // A null or unparseable code yields null, which falls to the else branch and hides the
            // image view with GONE so it takes no space.
            val color = parseColorOrNull(string = colorChipCode)
            if (color != null) {
                visibility = View.VISIBLE
                with(
                    resolveDimensionPixelSize(
                        context = context,
                        resId = R.dimen.search_filter_color_chip_size
                    )
                ) {
                    // The resolved dimension is used for both width and height, so the swatch is
                    // always square.
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        width = this@with
                        height = this@with
                    }
                }
                setPadding(0, 0, 0, 0)
                // Clipping to the background's outline limits the ColorDrawable to the shape of
                // the background drawable set below, and the cleared padding lets the fill reach
                // that edge.
                outlineProvider = ViewOutlineProvider.BACKGROUND
                clipToOutline = true
                setBackgroundResource(R.drawable.color_filter_circle_bg)
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageDrawable(ColorDrawable(color))
            } else visibility = View.GONE
        }
    }
}
