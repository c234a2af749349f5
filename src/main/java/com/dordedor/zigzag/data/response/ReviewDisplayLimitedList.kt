/*
 * Pairs MyProductReview items with a totalCount kept separately from the list's own size.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.MyProductReview

data class ReviewDisplayLimitedList(
    val totalCount: Int,
    val itemList: List<MyProductReview>
)
