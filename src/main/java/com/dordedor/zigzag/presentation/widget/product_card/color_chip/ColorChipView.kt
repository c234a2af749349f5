/*
 * An AppCompatImageView that adds no behaviour of its own and holds two border-width constants as
 * shared values.
 */
package com.dordedor.zigzag.presentation.widget.product_card.color_chip

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ColorChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {

        const val SEARCH_FILTER_COLOR_CHIP_BORDER_WIDTH = 0.8f

        const val PRODUCT_CARD_COLOR_CHIP_BORDER_WIDTH = 0.7f

    }
}
