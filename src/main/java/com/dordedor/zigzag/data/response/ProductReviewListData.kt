/*
 * Holds the parsed product review page: a related review summary, total and photo review counts,
 * the product and the review list.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.RelatedProductReviewSummary
import com.dordedor.zigzag.domain.model.ReviewProduct
import com.google.gson.annotations.SerializedName

data class ProductReviewListData(
    val relatedProductReviewSummary: RelatedProductReviewSummary,
    val productReviewCount: ProductReviewCount,
    val productPhotoReviewCount: ProductReviewCount,
    @SerializedName("product") val productOption: ReviewProduct,
    val productReviewList: ProductReviewList
)
