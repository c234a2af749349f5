/*
 * Lists browsing modes that Gson reads from names equal to the constant names, with name lookups
 * that either return null or fall back to NORMAL.
 */
package com.dordedor.zigzag.shared_model.product

import com.google.gson.annotations.SerializedName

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
         * Matching is case-sensitive, so "normal" or null yields null here.
         */
        fun of(name: String?): BrowsingType? = values().find { it.name == name }
        fun safeValueOf(name: String?): BrowsingType = values().find { it.name == name } ?: NORMAL
    }
}
