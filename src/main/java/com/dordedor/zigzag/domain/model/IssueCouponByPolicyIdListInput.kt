/*
 * Input that holds a list of user account coupon policy id strings.
 */
package com.dordedor.zigzag.domain.model

data class IssueCouponByPolicyIdListInput(
    val userAccountCouponPolicyIdList: List<String>
)
