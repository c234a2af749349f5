/*
 * Catalog product kinds: two named kinds plus an UNKNOWN entry.
 */
package com.dordedor.zigzag.domain.model

enum class PdpCatalogProductType {
    GENERAL,
    ZONLY,
    UNKNOWN
}
