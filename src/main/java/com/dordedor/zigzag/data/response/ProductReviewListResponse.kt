/*
 * Defines its own nested ProductReviewList, separate from the domain type of that name.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductReview

data class ProductReviewListResponse(
    val productReviewList: ProductReviewList
) {
    data class ProductReviewList(
        val totalCount: Int,
        val itemList: List<ProductReview>
    )
}
