/*
 * Pairs a ProductReview with a UserAccountReviewInfoData that may be null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductReview

data class ProductReviewDetailData(
    val productReview: ProductReview,
    val userAccount: UserAccountReviewInfoData?
)
