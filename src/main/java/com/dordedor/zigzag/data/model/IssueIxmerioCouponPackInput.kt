/*
 * Holds the coupon pack ID needed to issue a whole coupon pack.
 */
package com.dordedor.zigzag.data.model

data class IssueIxmerioCouponPackInput(
    val userAccountCouponPackId: String
)
