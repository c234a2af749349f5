/*
 * A text view pre-styled as the sale card's countdown label: white semibold caption text, centered
 * on the timer background, with vertical padding only.
 */
package com.dordedor.zigzag.presentation.ui.sale

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.R

class SaleTimerTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatTextView(context, attributeSet) {

    /**
     * Declared before init, and property initializers run in declaration order, so the padding
     * below uses the resolved pixel value.
     */
    private val verticalPadding = resources.getDimensionPixelSize(R.dimen.sale_horizontal_card_timer_vertical_padding)

    init {
        setPadding(0, verticalPadding, 0, verticalPadding)
        // Single-argument setTextAppearance needs API 23 or higher, and the text color set
        // afterwards overrides any color from the style.
        setTextAppearance(R.style.Caption_12_SemiBold)
        background = ContextCompat.getDrawable(context, R.drawable.sale_horizontal_product_card_timer_background)
        setTextColor(ContextCompat.getColor(context, R.color.static_white))
        gravity = Gravity.CENTER
    }
}
