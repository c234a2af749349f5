package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductReviewUserReplyList

data class ProductReviewUserReplyListResponse(
    val afterKey: String?,
    val hasNext: Boolean,
    val itemList: List<ProductReviewUserReplyResponse>
) {
    /**
     * Items are converted one by one in order; afterKey, possibly null, and hasNext are copied
     * unchanged.
     */
    fun toDomain(): ProductReviewUserReplyList {
        return ProductReviewUserReplyList(
            afterKey = afterKey,
            hasNext = hasNext,
            itemList = itemList.map { reviewReplyResponse ->
                reviewReplyResponse.toDomain()
            }
        )
    }
}
