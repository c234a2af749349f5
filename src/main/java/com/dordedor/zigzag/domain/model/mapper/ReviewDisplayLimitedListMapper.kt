/*
 * Unwraps the review response by returning its productReviewDisplayLimitedList as is, with no
 * field changed or checked.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.ReviewDisplayLimitedData
import com.dordedor.zigzag.data.response.ReviewDisplayLimitedList

class ReviewDisplayLimitedListMapper :
    GraphResponseMapper<ReviewDisplayLimitedData, ReviewDisplayLimitedList> {
    override fun dataToModel(data: ReviewDisplayLimitedData): ReviewDisplayLimitedList =
        with(data) {
            productReviewDisplayLimitedList
        }
}
