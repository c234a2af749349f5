/*
 * Groups three promotion banner descriptions, each nullable on its own, so any or all may be
 * absent.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class PdpPromotionInfo(
    val remainBannerInfo: RemainBannerInfo?,
    val floatBannerInfo: FloatBannerInfo?,
    val discountBannerInfo: PdpDiscountBannerInfo?,
) {

    /**
     * Built from shared UX color, text and image types; icon, end time and CTA fields are
     * optional.
     */
    data class FloatBannerInfo(
        val backgroundColor: UxCommonColor,
        val bannerText: UxCommonText,
        val iconUrl: UxCommonImageUrl?,
        val endTime: Long?,
        val ctaDescriptionText: UxCommonText?,
        val ctaDividerColor: UxCommonColor?,
    )

    /**
     * Unlike the float banner, uses plain strings, and every field is nullable.
     */
    data class RemainBannerInfo(
        val icon: String?,
        val text: String?,
        val endTime: Long?
    )
}
