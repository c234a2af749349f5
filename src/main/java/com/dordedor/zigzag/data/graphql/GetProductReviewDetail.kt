/*
 * Data class for query_product_review_detail keyed by id; its dependencies getter yields a set
 * holding only ProductReviewDetailFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetProductReviewDetail(
    val id: String
) : GraphResGraphQueries(
    R.string.query_product_review_detail
) {
    override val dependencies: Set<GraphElements> get() = setOf(ProductReviewDetailFragment)
}
