/*
 * Holds the ordered-product section of a review-write response and maps it one-to-one into its
 * domain component. It carries the product, an optional review already created for it and an
 * optional ubl.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxReviewCreated
import com.dordedor.zigzag.domain.model.UxReviewWriteOrderProduct
import com.dordedor.zigzag.domain.model.UxReviewWriteOrderProductComponent
import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType
import com.dordedor.zigzag.log.model.UxUbl

data class UxReviewWriteOrderProductComponentResponse(
    override val type: ReviewUxComponentType,
    override val position: Int,
    val product: UxReviewWriteOrderProduct,
    val review: UxReviewCreated?,
    val ubl: UxUbl?,
) : ReviewUxComponentResponse {

    /**
     * A null review is passed on as null, so the domain side sees the same missing review that the
     * response held.
     */
    fun toDomain(): UxReviewWriteOrderProductComponent {
        return UxReviewWriteOrderProductComponent(
            type = type,
            position = position,
            product = product,
            review = review,
            ubl = ubl,
        )
    }
}
