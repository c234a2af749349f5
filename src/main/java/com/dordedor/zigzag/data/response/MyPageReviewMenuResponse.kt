/*
 * Wraps the reviewable order item list for the my-page review menu.
 */
package com.dordedor.zigzag.data.response

data class MyPageReviewMenuResponse(
    val reviewableOrderItemList: ReviewableOrderItemListInfo,
)
