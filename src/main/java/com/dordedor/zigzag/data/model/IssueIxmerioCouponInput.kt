/*
 * Holds the coupon policy ID needed to issue a single coupon.
 */
package com.dordedor.zigzag.data.model

data class IssueIxmerioCouponInput(
    val userAccountCouponPolicyId: String
)
