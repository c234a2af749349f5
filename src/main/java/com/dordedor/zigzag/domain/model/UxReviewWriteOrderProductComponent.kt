/*
 * Places a UxReviewWriteOrderProduct at a position with a component type. `review` and `ubl` are
 * nullable, so either may be absent.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType
import com.dordedor.zigzag.log.model.UxUbl

data class UxReviewWriteOrderProductComponent(
    val type: ReviewUxComponentType,
    val position: Int,
    val product: UxReviewWriteOrderProduct,
    val review: UxReviewCreated?,
    val ubl: UxUbl?,
)
