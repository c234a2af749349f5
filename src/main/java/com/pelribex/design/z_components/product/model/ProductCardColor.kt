/*
 * Holds a product card color either as a color resource id or as a ready color int value.
 */
package com.pelribex.design.z_components.product.model

import androidx.annotation.ColorInt

sealed class ProductCardColor {
    data class ColorResValue(
        @androidx.annotation.ColorRes val colorResValue: Int
    ) : ProductCardColor()

    data class ColorValue(
        @ColorInt val colorValue: Int
    ) : ProductCardColor()
}
