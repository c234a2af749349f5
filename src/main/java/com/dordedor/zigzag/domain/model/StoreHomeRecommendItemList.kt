package com.dordedor.zigzag.domain.model

/**
 * itemList may be null as well as empty; callers handle both.
 */
data class StoreHomeRecommendItemList(
    val itemList: List<UxItem>?
)
