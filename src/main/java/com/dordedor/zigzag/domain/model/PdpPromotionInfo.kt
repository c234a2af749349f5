/*
 * Bundles three optional promotion banners; any of them may be null.
 */
package com.dordedor.zigzag.domain.model

data class PdpPromotionInfo(
    val remainBannerInfo: RemainBannerInfo?,
    val floatBannerInfo: FloatBannerInfo?,
    val discountBannerInfo: PdpDiscountBannerInfo?
) {
    /**
     * Every field is nullable, so a banner can arrive partly filled.
     */
    data class RemainBannerInfo(
        val icon: String?,
        val text: String?,
        val endTime: Long?
    )

    /**
     * Background color and banner text are required; the icon, end time and CTA parts are
     * optional.
     */
    data class FloatBannerInfo(
        val backgroundColor: UxCommonColor,
        val bannerText: UxCommonText,
        val iconUrl: UxCommonImageUrl?,
        val endTime: Long?,
        val ctaDescriptionText: UxCommonText?,
        val ctaDividerColor: UxCommonColor?
    )
}
