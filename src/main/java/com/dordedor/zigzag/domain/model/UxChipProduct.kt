/*
 * Pairs one filter chip with its goods cards, an optional column count, an action button and ubl
 * data; unlike the grid models, it is not a UxItem.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.log.model.UxUbl

data class UxChipProduct(
    val category: UxFilterChip,
    val itemList: List<UxGoodsCard>,
    val columnCount: Float?,
    val actionButton: UxButton?,
    val ubl: UxUbl?,
)
