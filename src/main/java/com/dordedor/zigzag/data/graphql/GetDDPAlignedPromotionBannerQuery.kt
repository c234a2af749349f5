/*
 * Pairs an id with the aligned promotion banner query resource and declares that banner's fragment
 * as its single dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetDDPAlignedPromotionBannerQuery(
    val id: String,
) : GraphResGraphQueries(R.string.query_ddp_aligned_promotion_banner) {
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            DDPAlignedPromotionBannerFragment
        )
    }
}
