/*
 * Wraps a ReviewDisplayLimitedList in one field named productReviewDisplayLimitedList.
 */
package com.dordedor.zigzag.data.response

data class ReviewDisplayLimitedData(
    val productReviewDisplayLimitedList: ReviewDisplayLimitedList
)
