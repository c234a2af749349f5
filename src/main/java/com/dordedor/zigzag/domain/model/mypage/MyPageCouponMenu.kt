/*
 * Holds the coupon menu's new-coupon flag and its issued coupon total.
 */
package com.dordedor.zigzag.domain.model.mypage

data class MyPageCouponMenu(
    val existNewCoupon: Boolean,
    val issuedCouponTotalCount: Int
)
