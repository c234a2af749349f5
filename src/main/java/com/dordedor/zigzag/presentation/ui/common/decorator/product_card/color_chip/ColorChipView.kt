/*
 * Image view that draws a single color chip. Its scale constants set the border stroke width in
 * dp.
 */
package com.dordedor.zigzag.presentation.ui.common.decorator.product_card.color_chip

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ColorChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    companion object {
        const val SCALE_SMALL = 0.7F
        const val SCALE_LARGE = 0.8F
    }
}
