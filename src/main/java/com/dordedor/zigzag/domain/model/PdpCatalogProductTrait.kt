/*
 * Holds the raw trait string that Gson reads and turns it into a PdpCatalogProductTraitType on
 * each read, without throwing on bad input.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

data class PdpCatalogProductTrait(
    @SerializedName("type") private val typeRaw: String?,
) {
    // Unknown or missing raw values fall back to UNKNOWN
    val type: PdpCatalogProductTraitType
        get() = typeRaw?.let { raw ->
            try {
                // Matching is exact and case-sensitive, so "exclusive" throws here and ends as
                // UNKNOWN.
                enumValueOf<PdpCatalogProductTraitType>(raw)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: PdpCatalogProductTraitType.UNKNOWN
}
