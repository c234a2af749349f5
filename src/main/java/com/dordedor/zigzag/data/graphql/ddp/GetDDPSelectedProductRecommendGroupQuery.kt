/*
 * Holds an id and an optional category id for the query built on
 * R.string.query_ddp_selected_product_recommend_group.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetDDPSelectedProductRecommendGroupQuery(
    val id: String,
    val categoryId: String?,
) : GraphResGraphQueries(R.string.query_ddp_selected_product_recommend_group) {

    /**
     * The fragment is named for a ranking group, not a recommend group, and the set holds only
     * that one instance.
     */
    override val dependencies: Set<DDPProductRankingGroupFragment>
        get() = setOf(DDPProductRankingGroupFragment.INSTANCE)
}
