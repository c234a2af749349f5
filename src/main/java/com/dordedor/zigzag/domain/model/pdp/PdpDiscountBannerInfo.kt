/*
 * Holds a product-page discount banner's text, links and icon type, turning the raw JSON icon
 * string into an enum each time it is read.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.google.gson.annotations.SerializedName

data class PdpDiscountBannerInfo(
    @SerializedName("icon_type") val iconTypeRaw: String?,
    val text: String,
    val landingUrl: String?,
    val deeplinkUrl: String?,
) {
    // Missing or unknown raw values fall back to ZIGZIN
    val iconType: PdpDiscountBannerIconType
        get() {
            return iconTypeRaw?.let {
                try {
                    // valueOf needs the exact constant name, so a lowercase or unknown value
                    // throws and becomes null here.
                    PdpDiscountBannerIconType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: PdpDiscountBannerIconType.ZIGZIN
        }

    fun isZigZin(): Boolean = iconType == PdpDiscountBannerIconType.ZIGZIN
}
