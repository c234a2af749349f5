/*
 * Trait kinds a catalog product can carry; PdpCatalogProductTrait falls back to UNKNOWN.
 */
package com.dordedor.zigzag.domain.model

enum class PdpCatalogProductTraitType {
    EXCLUSIVE,
    SAMPLE,
    RAFFLE,
    UNKNOWN
}
