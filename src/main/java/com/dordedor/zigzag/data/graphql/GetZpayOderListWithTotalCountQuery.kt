/*
 * Order-list query with four nullable status filters and an exclude flag, its text from a string
 * resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.OrderStatus

data class GetZpayOderListWithTotalCountQuery(
    val filterStatusList: List<OrderStatus>?,
    val shippingStatusList: List<OrderStatus>?,
    val afterShipmentStatusList: List<OrderStatus>?,
    val claimStatusList: List<OrderStatus>?,
    val excludeNewExchangeOrderItem: Boolean
) : GraphResGraphQueries(
    R.string.query_zpay_order_list_with_total_count
) {
    /**
     * Only OrderItemListFragment; that fragment lists four more of its own.
     */
    override val dependencies: Set<OrderItemListFragment> get() {
        return setOf(OrderItemListFragment)
    }
}
