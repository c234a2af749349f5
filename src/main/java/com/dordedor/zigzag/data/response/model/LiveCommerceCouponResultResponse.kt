/*
 * Pairs a nullable landing URL with the account coupon response.
 */
package com.dordedor.zigzag.data.response.model

data class LiveCommerceCouponResultResponse(
    val landingUrl: String?,
    val userAccountCoupon: LiveCommerceCouponResponse,
)
