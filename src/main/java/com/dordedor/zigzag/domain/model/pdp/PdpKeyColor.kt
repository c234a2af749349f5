/*
 * Cart and coupon colors are plain strings; buy-button colors split further.
 */
package com.dordedor.zigzag.domain.model.pdp

data class PdpKeyColor(
    val cartButtonOfNavigationBar: String,
    val couponButtonOfAtf: String,
    val buyButton: PdpKeyColorItem,
)
