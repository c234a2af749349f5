/*
 * Maps each store home theme onto the matching app-wide theme and product card theme, one case per
 * theme value.
 */
package com.dordedor.zigzag.domain.model.store_home

import com.dordedor.zigzag.domain.model.ZigzagTheme
import com.pelribex.design.z_components.product.base.ProductBase

fun StoreHomeTheme.toZigzagTheme(): ZigzagTheme {
    // The when has no else branch, so adding a StoreHomeTheme value stops compilation until both
    // mappings handle it.
    return when (this) {
        StoreHomeTheme.NORMAL_V2 -> ZigzagTheme.NORMAL
        StoreHomeTheme.SELECTED -> ZigzagTheme.SELECTED
    }
}

fun StoreHomeTheme.toProductTheme(): ProductBase.ProductTheme {
    return when (this) {
        StoreHomeTheme.NORMAL_V2 -> ProductBase.ProductTheme.NORMAL
        StoreHomeTheme.SELECTED -> ProductBase.ProductTheme.SELECTED
    }
}
