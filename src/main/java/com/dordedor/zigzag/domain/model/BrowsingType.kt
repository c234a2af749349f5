/*
 * Lists browsing modes whose JSON names match their constant names, looked up by exact name.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

/**
 * 페널, 딜, 상품 상세의 브라우징 타입.
 */
enum class BrowsingType {
    @SerializedName("NORMAL")
    NORMAL,

    @SerializedName("Z_BROWSER")
    Z_BROWSER,

    @SerializedName("INTERNAL_BROWSER")
    INTERNAL_BROWSER,

    @SerializedName("DETAIL_BROWSER")
    DETAIL_BROWSER,

    @SerializedName("NATIVE_BROWSER")
    NATIVE_BROWSER;

    companion object {
        /**
         * Returns null when value is null or matches no name.
         */
        fun of(value: String?): BrowsingType? = values().firstOrNull { it.name == value }

        /**
         * Falls back to NORMAL instead, e.g. for lowercase "z_browser".
         */
        fun safeValueOf(value: String?): BrowsingType = values().firstOrNull { it.name == value } ?: NORMAL
    }
}
