/*
 * Keeps the raw type string as Gson read it and maps it to PdpCatalogProductTraitType on every
 * read of type instead of storing the enum.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.google.gson.annotations.SerializedName

data class PdpCatalogProductTrait(
    @SerializedName("type") private val typeRaw: String?,
) {
    // Unknown or missing raw values map to UNKNOWN
    val type: PdpCatalogProductTraitType get() = typeRaw?.run {
        try {
            enumValueOf<PdpCatalogProductTraitType>(this)
        } catch (e: IllegalArgumentException) {
            // enumValueOf matches names exactly, so a lowercase "sample" also throws here and ends
            // as UNKNOWN.
            null
        }
    } ?: PdpCatalogProductTraitType.UNKNOWN
}
