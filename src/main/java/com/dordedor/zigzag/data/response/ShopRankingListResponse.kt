/*
 * Describes a page of shop ranking entries along with its filter and paging flags.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ShopRankingFilter

/**
 * filterList and rankingUpdated are nullable, while the two flags and itemList are declared
 * non-null.
 */
data class ShopRankingListResponse(val filterList: List<ShopRankingFilter>?,
                                   val rankingUpdated: String?,
                                   val hasFilter: Boolean, val hasMore: Boolean,
                                   val itemList: List<ShopRankingResponse>)
