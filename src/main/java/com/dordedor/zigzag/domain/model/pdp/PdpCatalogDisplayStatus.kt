/*
 * Names three display states: VISIBLE, HIDDEN and a separate UNKNOWN case.
 */
package com.dordedor.zigzag.domain.model.pdp

enum class PdpCatalogDisplayStatus {
    VISIBLE,
    HIDDEN,
    UNKNOWN,
}
