/*
 * Carries just a user's order list, without any status totals.
 */
package com.dordedor.zigzag.data.response

data class ZpayOrderListResponse(
    val userOrderList: UserOrderList
)
