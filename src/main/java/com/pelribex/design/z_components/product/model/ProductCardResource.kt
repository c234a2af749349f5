/*
 * Ties each of two fixed product card variants to one design color resource, read through resId.
 */
package com.pelribex.design.z_components.product.model

import androidx.annotation.ColorRes
import com.pelribex.design.DesignResources

internal sealed class ProductCardResource(@ColorRes val resId: Int) {
    object FirstResource : ProductCardResource(DesignResources.Color2.productCardFirstColor)
    object SecondResource : ProductCardResource(DesignResources.Color2.productCardSecondColor)
}
