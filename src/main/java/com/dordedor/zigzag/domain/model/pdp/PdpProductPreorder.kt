/*
 * Holds a preorder's start, end and shipping times as plain Long values.
 */
package com.dordedor.zigzag.domain.model.pdp

data class PdpProductPreorder(
    val startAt: Long,
    val endAt: Long,
    val shippingAt: Long,
)
