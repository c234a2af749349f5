/*
 * Combines an optional tooltip text with an optional PdpFastShipping value.
 */
package com.dordedor.zigzag.domain.model

data class PdpShippingSendDate(
    val tooltipText: String?,
    val fastShipping: PdpFastShipping?,
)
