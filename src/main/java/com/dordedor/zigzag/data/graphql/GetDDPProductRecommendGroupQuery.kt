/*
 * Pairs the product recommend group query's string resource with one id and declares two fragments
 * as dependencies, rebuilt on each read.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPProductRecommendGroupQuery(
    val id: String
) : GraphResGraphQueries(R.string.query_ddp_product_recommend_group) {
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            DDPProductCardItemFragment,
            UxCommonButtonFragment
        )
}
