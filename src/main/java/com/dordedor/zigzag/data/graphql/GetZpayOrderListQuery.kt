/*
 * Order-list query with nullable statuses, an exclude flag and a nullable last id, text from a
 * string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.OrderStatus

data class GetZpayOrderListQuery(
    val statusList: List<OrderStatus>?,
    val excludeNewExchangeOrderItem: Boolean,
    val lastId: String?
) : GraphResGraphQueries(R.string.query_zpay_order_list) {
    /**
     * PromotionItemFragment also appears in OrderItemListFragment's own set.
     */
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(OrderItemListFragment, PromotionItemFragment)
    }
}
