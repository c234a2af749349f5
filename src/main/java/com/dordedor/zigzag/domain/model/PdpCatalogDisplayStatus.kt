package com.dordedor.zigzag.domain.model

/**
 * Three display states for a catalog, with UNKNOWN as the third.
 */
enum class PdpCatalogDisplayStatus {
    VISIBLE,
    HIDDEN,
    UNKNOWN,
}
