/*
 * Holds a review body-type banner from a response and converts it into the domain banner. It
 * carries the banner's position, its background colour and opacity, its text, and optional log
 * data.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.ReviewUxOpacity
import com.dordedor.zigzag.domain.model.UxReviewBodyTypeBanner
import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewBodyTypeBannerResponse(
    override val type: ReviewUxComponentType,
    override val position: Int,
    val backgroundColor: UxCommonColor,
    val backgroundOpacity: ReviewUxOpacity,
    val bannerText: UxCommonText,
    val ubl: UxUbl?,
) : ReviewUxComponentResponse {
    /**
     * Copies each field across as it is; type is not passed on, so the domain banner keeps the
     * position but not the component type.
     */
    fun toDomain(): UxReviewBodyTypeBanner {
        return UxReviewBodyTypeBanner(
            position = position,
            backgroundColor = backgroundColor,
            backgroundOpacity = backgroundOpacity,
            bannerText = bannerText,
            ubl = ubl,
        )
    }
}
