/*
 * Pairs a new-coupon flag with a CouponCountCouponBox; JSON keys must match field names.
 */
package com.dordedor.zigzag.data.response

data class MyPageCouponMenuResponse(
    val userData: UserData,
    val couponBox: CouponCountCouponBox
) {
    data class UserData(
        val existNewCoupon: Boolean
    )
}
