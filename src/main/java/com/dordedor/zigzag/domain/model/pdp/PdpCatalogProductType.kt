/*
 * Names two product types, GENERAL and ZONLY, plus an UNKNOWN case.
 */
package com.dordedor.zigzag.domain.model.pdp

enum class PdpCatalogProductType {
    GENERAL, ZONLY, UNKNOWN
}
