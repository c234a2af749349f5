/*
 * Pairs a PdpText and an Int value with an optional icon URL.
 */
package com.dordedor.zigzag.domain.model

data class PdpProductReliability(
    val text: PdpText,
    val iconUrl: String?,
    val value: Int
)
