/*
 * Same filters as the list query, but paged by limitCount and afterCursor for
 * query_shop_rankings_list_v1.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetShopRankingListV1Query(
    val departmentId: String,
    val limitCount: Int?,
    val category: String?,
    val styleList: List<String>?,
    val ageList: List<String>?,
    val afterCursor: String?
) : GraphResGraphQueries(R.string.query_shop_rankings_list_v1) {
    /**
     * Returns a new one-element set on every read.
     */
    override val dependencies: Set<UxShopRankingFragment>
        get() = setOf(UxShopRankingFragment.INSTANCE)
}
