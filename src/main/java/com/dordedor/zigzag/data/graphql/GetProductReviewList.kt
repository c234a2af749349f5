/*
 * Defines the product review list request as a data class. It holds the product id, the limit and
 * skip counts, an optional sort order, option details, custom filter input and topics, and it
 * names a string-resource query that depends on ProductReviewItemFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.ReviewCustomFilterQueryInput
import com.dordedor.zigzag.domain.model.ProductReviewListOrderType
import com.dordedor.zigzag.domain.model.ReviewOptionDetail

data class GetProductReviewList(
    val productId: String,
    val limitCount: Int,
    val skipCount: Int,
    val order: ProductReviewListOrderType?,
    val optionDetailList: List<ReviewOptionDetail>?,
    val customFilterQueryInput: ReviewCustomFilterQueryInput?,
    val topicList: List<String>?,
) : GraphResGraphQueries(R.string.query_product_review_list) {
    /**
     * Kotlin's read-only Set is covariant, so this narrower element type still overrides the base
     * property. The set is rebuilt on each read.
     */
    override val dependencies: Set<ProductReviewItemFragment> get() {
        return setOf(ProductReviewItemFragment)
    }
}
