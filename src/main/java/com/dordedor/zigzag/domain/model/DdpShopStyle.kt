/*
 * Data class pairing a color string with a value string.
 */
package com.dordedor.zigzag.domain.model

data class DdpShopStyle(
    val color: String,
    val value: String,
)
