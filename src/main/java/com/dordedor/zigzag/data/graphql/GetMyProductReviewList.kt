/*
 * Data class for query_my_product_review_list keyed by a nullable afterKey, declaring
 * MyProductReviewFragment as its dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetMyProductReviewList(
    val afterKey: String?
) : GraphResGraphQueries(
    R.string.query_my_product_review_list
) {
    override val dependencies: Set<MyProductReviewFragment> get() = setOf(MyProductReviewFragment)
}
