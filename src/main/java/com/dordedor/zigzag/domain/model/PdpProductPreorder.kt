/*
 * Holds preorder start, end and shipping values; their order isn't checked.
 */
package com.dordedor.zigzag.domain.model

data class PdpProductPreorder(
    val startAt: Long,
    val endAt: Long,
    val shippingAt: Long
)
