/*
 * Holds a ProductReviewList under productReviewList, the same shape as PhotoReviewListResponse.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductReviewList

data class ProductApplyFilterReviewCount(
    val productReviewList: ProductReviewList
)
