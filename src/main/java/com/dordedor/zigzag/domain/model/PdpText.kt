/*
 * Wraps one text string as an immutable value with data-class equality.
 */
package com.dordedor.zigzag.domain.model

data class PdpText(
    val text: String
)
