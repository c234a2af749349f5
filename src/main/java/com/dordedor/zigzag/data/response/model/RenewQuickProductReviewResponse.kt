/*
 * Models the response to renewing a quick product review and converts it into the domain
 * CreatedProductReview. Most top-level fields pass through unchanged, while shop, product and
 * rating come from the nested ProductReview.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.CreatedProductReview
import com.dordedor.zigzag.domain.model.ProductReviewType
import com.dordedor.zigzag.domain.model.RaffleTicket

@StabilityInferred(parameters = 1)
data class RenewQuickProductReviewResponse(
    val id: String,
    val pointIssued: Int,
    val mileageIssued: Int,
    val isFirstReview: Boolean,
    val type: ProductReviewType?,
    val productReview: ProductReview,
    val raffleTicketIssued: RaffleTicket?,
    val actionLink: String?
) {
    /**
     * productId is nullable and becomes catalogProductId in the domain model.
     */
    @StabilityInferred(parameters = 1)
    data class ProductReview(
        val shopId: String,
        val productId: String?,
        val rating: Int
    )

    /**
     * Flattens the nested review into one object; productReview is non-null, so its fields are
     * read without checks, while type, raffle ticket and action link may stay null.
     */
    fun toDomain(): CreatedProductReview {
        return CreatedProductReview(
            id = id,
            shopId = productReview.shopId,
            catalogProductId = productReview.productId,
            pointIssued = pointIssued,
            mileageIssued = mileageIssued,
            isFirstReview = isFirstReview,
            rating = productReview.rating,
            type = type,
            actionLink = actionLink,
            raffleTicketIssued = raffleTicketIssued
        )
    }
}
