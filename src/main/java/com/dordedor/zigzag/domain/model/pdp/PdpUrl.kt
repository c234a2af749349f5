/*
 * Pairs a URL with a type read from the raw JSON field.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.google.gson.annotations.SerializedName

data class PdpUrl(
    @SerializedName("type") private val typeRaw: String,
    val url: String,
) {
    /**
     * Unrecognized raw names resolve to UNKNOWN instead of throwing.
     */
    val type: PdpUrlType
        get() = try { PdpUrlType.valueOf(typeRaw) } catch (e: IllegalArgumentException) { PdpUrlType.UNKNOWN }
}
