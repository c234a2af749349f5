/*
 * Plain data for saved products with dropped prices: a total count, an optional dateLastSeen, and
 * for each item its card, price when saved, dropped price and optional option URL.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCard

data class UxSavedProductDroppedPriceList(
    val totalCount: Int,
    val dateLastSeen: Long?,
    val itemList: List<UxSavedProductDroppedPriceItem>,
) {
    data class UxSavedProductDroppedPriceItem(
        val dateUpdated: Long,
        val productCard: UxGoodsCard,
        val priceWhenSaved: Int,
        val droppedPrice: Int,
        val selectOptionUrl: String?
    )
}
