/*
 * Holds a single integer totalCount read from the response.
 */
package com.dordedor.zigzag.data.response.model

data class CouponCountCouponBox(
    val totalCount: Int,
)
