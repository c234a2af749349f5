/*
 * Wraps a single Boolean flag, isFastType, as a shipping value.
 */
package com.dordedor.zigzag.domain.model

data class PdpFastShipping(
    val isFastType: Boolean,
)
