/*
 * Combines the user's existNewCoupon flag, nested under userData, with a couponBox of type
 * CouponCountCouponBox.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class MyPageCouponMenuResponse(
    val userData: UserData,
    val couponBox: CouponCountCouponBox,
) {
    @StabilityInferred(parameters = 1)
    data class UserData(
        val existNewCoupon: Boolean,
    )
}
