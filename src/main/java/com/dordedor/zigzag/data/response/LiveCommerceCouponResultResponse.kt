/*
 * Bundles a nullable landingUrl with the non-null user account coupon.
 */
package com.dordedor.zigzag.data.response

data class LiveCommerceCouponResultResponse(
    val landingUrl: String?,
    val userAccountCoupon: LiveCommerceCouponResponse
)
