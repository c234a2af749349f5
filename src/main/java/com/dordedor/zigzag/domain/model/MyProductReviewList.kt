/*
 * Bundles MyProductReview items with a total count and a nullable afterKey string.
 */
package com.dordedor.zigzag.domain.model

data class MyProductReviewList(
    val afterKey: String?,
    val totalCount: Int,
    val itemList: List<MyProductReview>
)
