/*
 * Holds a single coupon total, totalCount, with no key renaming applied.
 */
package com.dordedor.zigzag.data.response

data class CouponCountCouponBox(
    val totalCount: Int
)
