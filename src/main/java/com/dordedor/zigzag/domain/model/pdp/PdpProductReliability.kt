/*
 * Bundles a display text, an optional icon URL and an integer value.
 */
package com.dordedor.zigzag.domain.model.pdp

data class PdpProductReliability(
    val text: PdpText,
    val iconUrl: String?,
    val value: Int
)
