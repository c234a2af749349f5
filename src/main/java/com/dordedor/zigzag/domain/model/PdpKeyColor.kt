/*
 * Key colors: cart and coupon buttons as strings, the buy button as a PdpKeyColorItem.
 */
package com.dordedor.zigzag.domain.model

data class PdpKeyColor(
    val cartButtonOfNavigationBar: String,
    val couponButtonOfAtf: String,
    val buyButton: PdpKeyColorItem
)
