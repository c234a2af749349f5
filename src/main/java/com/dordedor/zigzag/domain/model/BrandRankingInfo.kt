/*
 * Holds ranked brands, new brands, a more-pages flag and the update time.
 */
package com.dordedor.zigzag.domain.model

data class BrandRankingInfo(
    val updatedAt: Long?,
    val hasMore: Boolean,
    val brandRankingList: List<ShopRanking>,
    val newBrandList: List<ShopRanking>,
)
