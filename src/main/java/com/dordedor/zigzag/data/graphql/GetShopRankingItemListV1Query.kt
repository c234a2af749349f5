/*
 * Pairs ranking item variables, paged by limitCount and afterCursor, with the
 * query_shop_rankings_item_list_v1 resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetShopRankingItemListV1Query(
    val departmentId: String,
    val limitCount: Int?,
    val category: String?,
    val styleList: List<String>?,
    val ageList: List<String>?,
    val afterCursor: String?
) : GraphResGraphQueries(R.string.query_shop_rankings_item_list_v1) {
    /**
     * A fresh single-element set is built on each access.
     */
    override val dependencies: Set<UxShopRankingFragment>
        get() = setOf(UxShopRankingFragment.INSTANCE)
}
