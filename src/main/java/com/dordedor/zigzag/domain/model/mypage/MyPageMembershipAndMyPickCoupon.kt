/*
 * Groups a membership-enabled flag, membership details, and nullable coupon-set and account data
 * into one value.
 */
package com.dordedor.zigzag.domain.model.mypage

import com.dordedor.zigzag.domain.model.MyPickCouponSetInfo

data class MyPageMembershipAndMyPickCoupon(
    val isEnabledMembership: Boolean,
    val myPageMembershipInfo: MyPageMembershipInfo,
    val myPickCouponSetInfo: MyPickCouponSetInfo?,
    val userAccount: UserAccount?
) {
    /**
     * Only a uuid is kept here, unlike the package-level UserAccount with its separate flag.
     */
    data class UserAccount(val uuid: String)
}
