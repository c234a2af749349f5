package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetShopRankingItemListQuery(
    val departmentId: String,
    val skipCount: Int?,
    val limitCount: Int?,
    val category: String?,
    val styleList: List<String>?,
    val ageList: List<String>?,
) : GraphResGraphQueries(R.string.query_shop_rankings_item_list) {
    /**
     * Returns a new one-element set on every read.
     */
    override val dependencies: Set<UxShopRankingFragment>
        get() = setOf(UxShopRankingFragment.INSTANCE)
}
