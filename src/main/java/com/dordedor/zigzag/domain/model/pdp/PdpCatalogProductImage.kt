/*
 * Holds one product image's id and its URL variants, every field nullable.
 */
package com.dordedor.zigzag.domain.model.pdp

data class PdpCatalogProductImage(
    val id: String?,
    val imageUrl: String?,
    val staticImageUrl: String?,
    val pdpLowQualityUrl: String?,
)
