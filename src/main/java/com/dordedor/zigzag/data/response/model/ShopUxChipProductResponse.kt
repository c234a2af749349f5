/*
 * Describes one category group of the carousel: a filter chip with its product cards, an optional
 * column count, an action button and ubl. It has no type field and does not implement
 * ShopUxComponentResponse.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.domain.model.UxChipProduct
import com.dordedor.zigzag.domain.model.UxFilterChip
import com.dordedor.zigzag.log.model.UxUbl

data class ShopUxChipProductResponse(
    val category: UxFilterChip,
    val itemList: List<ShopUxProductCardItemResponse>,
    val itemColumnCount: Float?,
    val actionButton: UxButton?,
    val ubl: UxUbl?,
) {
    /**
     * Only itemList is converted, each card through convertToUxGoodsCard in order. The other
     * fields pass through as they are, and null ones stay null.
     */
    fun toDomain(): UxChipProduct {
        return UxChipProduct(
            category,
            itemList.map { it.convertToUxGoodsCard() },
            itemColumnCount,
            actionButton,
            ubl
        )
    }
}
