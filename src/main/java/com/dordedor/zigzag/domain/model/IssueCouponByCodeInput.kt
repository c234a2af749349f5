/*
 * Input that carries a single code string for issuing a coupon.
 */
package com.dordedor.zigzag.domain.model

data class IssueCouponByCodeInput(
    val code: String
)
