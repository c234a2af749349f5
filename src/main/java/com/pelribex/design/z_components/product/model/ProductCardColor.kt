package com.pelribex.design.z_components.product.model

import androidx.annotation.ColorInt

/**
 * Holds either a color resource id or a resolved color int.
 */
sealed class ProductCardColor {
    data class ColorRes(
        @androidx.annotation.ColorRes val colorRes: Int
    ) : ProductCardColor()

    data class Color(
        @ColorInt val color: Int
    ) : ProductCardColor()
}
