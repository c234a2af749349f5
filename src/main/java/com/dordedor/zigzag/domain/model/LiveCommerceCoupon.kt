/*
 * Pairs a coupon id with its LiveCommerceCouponStatus, and both are required.
 */
package com.dordedor.zigzag.domain.model

data class LiveCommerceCoupon(
    val id: String,
    val status: LiveCommerceCouponStatus
)
