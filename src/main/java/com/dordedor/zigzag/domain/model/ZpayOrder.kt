/*
 * Holds one page of orders for a status filter, with optional per-status totals and last-id
 * pagination.
 */
package com.dordedor.zigzag.domain.model

data class ZpayOrder(
    val orderStatus: ZpayOrderStatusFilterItem,
    val totalCountList: List<OrderTotalCount>?,
    val orderList: List<ZpayOrders>,
    val pagination: Pagination.LastId
) {
    data class OrderTotalCount(
        val status: ZpayOrderStatusFilterItem,
        val totalCount: Int
    )
}
