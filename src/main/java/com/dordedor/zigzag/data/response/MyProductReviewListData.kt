/*
 * Wraps a MyProductReviewList in a single productReviewList field.
 */
package com.dordedor.zigzag.data.response

data class MyProductReviewListData(
    val productReviewList: MyProductReviewList
)
