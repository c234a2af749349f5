/*
 * Data class tying query_get_product_review_count to a product id, option details, a custom filter
 * input and an optional topic list; equality compares all four values.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.ReviewCustomFilterQueryInput
import com.dordedor.zigzag.domain.model.ReviewOptionDetail

data class GetProductReviewCount(
    val productId: String,
    val optionDetailList: List<ReviewOptionDetail>,
    val customFilterQueryInput: ReviewCustomFilterQueryInput,
    val topicList: List<String>?
) : GraphResGraphQueries(
    R.string.query_get_product_review_count
)
