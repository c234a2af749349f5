/*
 * Wraps one LiveCommerceCoupon together with a landingUrl that may be null.
 */
package com.dordedor.zigzag.domain.model

data class LiveCommerceCouponResult(
    val landingUrl: String?,
    val userAccountCoupon: LiveCommerceCoupon
)
