/*
 * Pairs two string values, one for enabled, one for disabled.
 */
package com.dordedor.zigzag.domain.model

data class PdpKeyColorDetail(
    val enabled: String,
    val disabled: String
)
