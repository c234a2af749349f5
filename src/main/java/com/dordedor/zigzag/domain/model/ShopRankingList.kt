/*
 * One ranking result set with filters, items and paging state; afterCursor defaults to null when
 * no cursor is passed.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ShopRankingList(
    val filterList: List<ShopRankingFilter>?,
    val rankingUpdated: String?,
    val hasFilter: Boolean,
    val hasMore: Boolean,
    val itemList: List<ShopRanking>?,
    val afterCursor: String? = null,
)
