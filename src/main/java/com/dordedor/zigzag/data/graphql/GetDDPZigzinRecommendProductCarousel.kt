/*
 * Declares the recommended product carousel query, keyed by id and an optional category. It also
 * lists the fragments that query depends on.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

/**
 * A null categoryId is allowed, and as a data class two instances with equal fields compare equal.
 */
data class GetDDPZigzinRecommendProductCarousel(
    val id: String,
    val categoryId: String?
) : GraphResGraphQueries(
    R.string.query_ddp_zigzin_recommend_product_carousel
) {
    override val dependencies: Set<GraphResFragment> get() = setOf(
        DDPHeaderFragment,
        DDPCategoryFragment,
        DDPProductCardItemFragment
    )
}
