/*
 * Holds a review event banner component from a response. The banner is already a domain model, so
 * the conversion only wraps it with the component's type and position.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxReviewEventBannerComponent
import com.dordedor.zigzag.domain.model.UxReviewSellerEventSimpleBanner
import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType

data class UxReviewEventBannerComponentResponse(
    override val type: ReviewUxComponentType,
    override val position: Int,
    val banner: UxReviewSellerEventSimpleBanner,
) : ReviewUxComponentResponse {
    /**
     * Unlike the body-type banner, this conversion passes type through to the domain object.
     */
    fun toDomain(): UxReviewEventBannerComponent {
        return UxReviewEventBannerComponent(
            type = type,
            position = position,
            banner = banner,
        )
    }
}
