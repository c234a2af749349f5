/*
 * Pairs a total count with a list of MyProductReview items.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.MyProductReview

data class MyProductReviewList(
    val totalCount: Int,
    val itemList: List<MyProductReview>
)
