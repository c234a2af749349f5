/*
 * UNKNOWN is the fallback that PdpCatalogProductTrait returns for null or unmatched type strings.
 */
package com.dordedor.zigzag.domain.model.pdp

enum class PdpCatalogProductTraitType {
    EXCLUSIVE, SAMPLE, RAFFLE, UNKNOWN
}
