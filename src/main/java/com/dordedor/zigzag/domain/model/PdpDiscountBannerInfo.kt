/*
 * Holds a discount banner's text and optional landing and deeplink URLs. It also keeps a raw icon
 * string, which is parsed to PdpDiscountBannerIconType on each read.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

data class PdpDiscountBannerInfo(
    // icon_type
    @SerializedName("icon_type") val iconTypeRaw: String?,

    val text: String,

    val landingUrl: String?,

    val deeplinkUrl: String?
) {
    // Unknown or missing raw values fall back to ZIGZIN
    val iconType: PdpDiscountBannerIconType
        get() = iconTypeRaw?.let { raw ->
            try {
                enumValueOf<PdpDiscountBannerIconType>(raw)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: PdpDiscountBannerIconType.ZIGZIN

    /**
     * True for a null, unrecognised or "ZIGZIN" raw value; false only when the raw value is
     * exactly "UNKNOWN".
     */
    val isZigZin: Boolean
        get() = iconType == PdpDiscountBannerIconType.ZIGZIN
}
