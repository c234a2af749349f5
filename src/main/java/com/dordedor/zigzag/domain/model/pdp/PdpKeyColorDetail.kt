/*
 * Holds one string each for the enabled and disabled states.
 */
package com.dordedor.zigzag.domain.model.pdp

data class PdpKeyColorDetail(
    val enabled: String,
    val disabled: String,
)
