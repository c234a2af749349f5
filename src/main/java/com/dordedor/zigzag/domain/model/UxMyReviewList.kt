/*
 * Holds a list of reviews, their total count and a nullable end cursor.
 */
package com.dordedor.zigzag.domain.model

data class UxMyReviewList(
    val endCursor: String?,
    val totalCount: Int,
    val itemList: List<UxReview>,
)
