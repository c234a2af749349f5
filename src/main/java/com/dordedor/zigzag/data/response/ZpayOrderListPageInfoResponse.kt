/*
 * Holds a user's order list plus three status-group totals, each wrapped in a single-count object.
 */
package com.dordedor.zigzag.data.response

data class ZpayOrderListPageInfoResponse(
    val shippingStatusTotalCount: OrderListCount,
    val afterShipmentStatusTotalCount: OrderListCount,
    val claimStatusTotalCount: OrderListCount,
    val userOrderList: UserOrderList
) {
    data class OrderListCount(
        val totalCount: Int
    )
}
