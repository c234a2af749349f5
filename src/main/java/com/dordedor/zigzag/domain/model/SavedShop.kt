/*
 * Pairs a shop with its count of new items.
 */
package com.dordedor.zigzag.domain.model

data class SavedShop(
    val shop: Shop,
    val newItemCount: Int,
)
