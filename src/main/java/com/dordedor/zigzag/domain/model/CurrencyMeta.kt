/*
 * Pairs a display currency string with a flag saying whether it is a prefix.
 */
package com.dordedor.zigzag.domain.model

data class CurrencyMeta(
    val displayCurrency: String,
    val isCurrencyPrefix: Boolean
)
