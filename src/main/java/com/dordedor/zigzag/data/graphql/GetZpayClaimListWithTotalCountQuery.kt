/*
 * Query filtered by three nullable status lists, its text given by a string resource; as a data
 * class, equal lists give equal query objects.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.OrderStatus

data class GetZpayClaimListWithTotalCountQuery(
    val shippingStatusList: List<OrderStatus>?,
    val afterShipmentStatusList: List<OrderStatus>?,
    val claimStatusList: List<OrderStatus>?
) : GraphResGraphQueries(
    R.string.query_zpay_claim_list_with_total_count
) {
    /**
     * Same four fragments as GetZpayClaimListQuery.
     */
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            ProductInfoFragment,
            ExchangeNewOrderItemFragment,
            PromotionItemFragment,
            OrderItemProductFragment
        )
    }
}
