/*
 * Holds a review list with a total count stored apart from it.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewDisplayLimitedList(
    val totalCount: Int,
    val itemList: List<UxReview>
)
