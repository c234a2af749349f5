/*
 * Holds a coupon box's total count, nested under couponBox in a response.
 */
package com.dordedor.zigzag.data.response

data class CouponCountDataResponse(
    val couponBox: CouponCountCouponBox,
) {
    data class CouponCountCouponBox(
        val totalCount: Int,
    )
}
