/*
 * Adapts a full-width entry banner response into the domain UxFullWidthEntryBanner. It drops the
 * banner prefix from the field names and passes each value through unchanged.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxFullWidthEntryBanner
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@StabilityInferred(parameters = 0)
internal data class UxFullWidthEntryBannerResponse(
    override val type: UxItemType,
    override val position: Int,
    val bannerImageUrl: UxCommonImageUrl?,
    val bannerLandingUrl: String?,
    val bannerTitle: UxCommonText?,
    val bannerSubTitle: UxCommonText?,
    val ubl: UxUbl?
) : UxComponentResponse {
    /**
     * type and position serve the UxComponentResponse contract and are not copied. Null fields
     * stay null, so the domain banner may lack an image, landing URL, title, subtitle or ubl.
     */
    fun toDomain() =
        UxFullWidthEntryBanner(
            imageUrl = bannerImageUrl,
            landingUrl = bannerLandingUrl,
            title = bannerTitle,
            subTitle = bannerSubTitle,
            ubl = ubl
        )
}
