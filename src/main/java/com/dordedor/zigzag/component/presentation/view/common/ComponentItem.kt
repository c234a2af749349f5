package com.dordedor.zigzag.component.presentation.view.common

import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardLike
import kotlinx.coroutines.flow.StateFlow

/**
 * A product card shown by the component views (grids, carousels, catalog images). Adapters diff
 * rows with isSameItem and bind the card, its theme and its like state; its holders log it as a
 * [ProductTrackingSource].
 */
interface ComponentItem : ProductTrackingSource {
    val productCard: ProductCard2

    val isContents: Boolean

    val theme: ProductBase.ProductTheme

    val productCardLike: StateFlow<ProductCardLike?>

    fun isSameItem(other: ComponentItem): Boolean
}
