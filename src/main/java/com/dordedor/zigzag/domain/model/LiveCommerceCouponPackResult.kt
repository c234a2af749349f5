/*
 * Groups a pack's id, status and coupon list, where only landingUrl may be null.
 */
package com.dordedor.zigzag.domain.model

data class LiveCommerceCouponPackResult(
    val id: String,
    val landingUrl: String?,
    val status: LiveCommerceCouponStatus,
    val userAccountCouponList: List<LiveCommerceCoupon>
)
