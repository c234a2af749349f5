/*
 * One page of ranked shops, its update time and a more-pages flag.
 */
package com.dordedor.zigzag.domain.model

data class BrandRankingList(
    val updatedAt: Long?,
    val itemList: List<ShopRanking>,
    val hasMore: Boolean
)
