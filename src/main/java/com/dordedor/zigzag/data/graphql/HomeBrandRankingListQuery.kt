/*
 * Holds nullable categoryId and after values and hands GraphResGraphQueries a string resource id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class HomeBrandRankingListQuery(
    val categoryId: Int?,
    val after: String?
) : GraphResGraphQueries(
    R.string.query_ux_brand_ranking_list
) {

    /**
     * Names UxGoodsCardItemFragment as the only dependency; the getter builds a new one-element
     * set on every read.
     */
    override val dependencies: Set<UxGoodsCardItemFragment> get() {
        return setOf(UxGoodsCardItemFragment)
    }

}
