/*
 * Data class for query_product_review_detail_my_info keyed by id, listing ReviewBannerFragment as
 * its single dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetProductReviewDetailMyInfo(
    val id: String,
) : GraphResGraphQueries(
    R.string.query_product_review_detail_my_info,
) {
    override val dependencies: Set<GraphElements> get() = setOf(ReviewBannerFragment)
}
