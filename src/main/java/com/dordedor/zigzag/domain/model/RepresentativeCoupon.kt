/*
 * Holds a title and a link URL, plus a coupon policy id that may be null.
 */
package com.dordedor.zigzag.domain.model

data class RepresentativeCoupon(
    val title: String,
    val linkUrl: String,
    val userAccountCouponPolicyId: String?,
)
