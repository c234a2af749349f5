package com.dordedor.zigzag.domain.model.pdp

/**
 * Holds a UTM source together with when that value was recorded.
 */
data class PdpUtmSource(
    val source: String,
    val updatedAt: Long, // updatedAt 기록 시점.
)
