/*
 * Wraps one non-null MyProductReviewList as myProductReviewList, with no logic.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.MyProductReviewList

data class MyProductReviewListResponse(
    val myProductReviewList: MyProductReviewList,
)
