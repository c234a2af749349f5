/*
 * Pairs shop ranking variables, paged by skip and limit counts, with the query_shop_rankings_list
 * resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

/**
 * Equality covers every field, nulls included, so identical filters compare equal.
 */
data class GetShopRankingListQuery(
    val departmentId: String,
    val skipCount: Int?,
    val limitCount: Int?,
    val category: String?,
    val styleList: List<String>?,
    val ageList: List<String>?,
) : GraphResGraphQueries(R.string.query_shop_rankings_list) {
    override val dependencies: Set<UxShopRankingFragment>
        get() = setOf(UxShopRankingFragment.INSTANCE)
}
