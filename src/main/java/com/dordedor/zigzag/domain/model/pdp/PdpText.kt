/*
 * Wraps one string so it travels as its own typed value.
 */
package com.dordedor.zigzag.domain.model.pdp

data class PdpText(
    val text: String,
)
