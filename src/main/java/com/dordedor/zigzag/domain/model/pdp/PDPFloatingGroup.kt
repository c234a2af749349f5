/*
 * Groups two optional floating banners for the product page, with icon_type mapped by Gson onto
 * iconTypeRaw. Callers see the icon only through isZigZin, and iconType is worked out again from
 * the raw string on each call.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.google.gson.annotations.SerializedName

data class PDPFloatingGroup(
    val promotionLimitedTimeBanner: PDPPromotionRemainBannerInfo?,
    val zigzinAdditionalBuyBanner: PDPFloatingBanner?,
) {
    data class PDPFloatingBanner(
        val deeplinkUrl: String?,
        @SerializedName("icon_type")
        private val iconTypeRaw: String?,
        val landingUrl: String?,
        val text: String,
    ) {
        // Unknown or missing raw values fall back to ZIGZIN
        private val iconType: PDPFloatingBannerIconType
            get() = iconTypeRaw?.run {
                // valueOf is case sensitive, so "UNKNOWN" gives UNKNOWN and isZigZin returns
                // false, while "zigzin" throws, becomes null and falls back to ZIGZIN.
                try {
                    PDPFloatingBannerIconType.valueOf(this)
                } catch (exception: IllegalArgumentException) {
                    null
                }
            } ?: PDPFloatingBannerIconType.ZIGZIN

        fun isZigZin(): Boolean = iconType == PDPFloatingBannerIconType.ZIGZIN

        enum class PDPFloatingBannerIconType {
            ZIGZIN,
            UNKNOWN,
        }
    }

    data class PDPPromotionRemainBannerInfo(
        val endTime: Long?,
        val icon: String?,
        val text: String?,
    )
}
