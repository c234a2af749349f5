/*
 * Requests one aligned promotion banner by id; data-class equality over id alone makes two
 * requests for the same banner equal.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.pelribex.network.core.graphql.GraphElements

data class GetDDPAlignedPromotionBannerQuery(
    val id: String,
) : GraphResGraphQueries(R.string.query_ddp_aligned_promotion_banner) {
    override val dependencies: Set<GraphElements>
        get() = setOf(
            DDPAlignedPromotionBannerFragment.INSTANCE,
        )
}
