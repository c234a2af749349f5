/*
 * Carries one ProductReviewList, the domain type, under the productReviewList field.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductReviewList

data class PhotoReviewListResponse(
    val productReviewList: ProductReviewList,
)
