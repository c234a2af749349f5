/*
 * Holds one catalog product image's id and URL variants, each possibly null.
 */
package com.dordedor.zigzag.domain.model

data class PdpCatalogProductImage(
    val id: String?,
    val imageUrl: String?,
    val staticImageUrl: String?,
    val pdpLowQualityUrl: String?,
)
