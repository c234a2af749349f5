/*
 * Pairs a shop with its saved flag and a product count.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.shop.Shop

data class ShopOnSavedProduct(
    val shop: Shop,
    val isSavedShop: Boolean,
    val productCount: Int
)
