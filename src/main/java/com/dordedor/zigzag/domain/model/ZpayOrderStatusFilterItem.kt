/*
 * Defines the order filter tabs, each tied to the order statuses it groups. The page-info mappers
 * use BeforeShipment, AfterShipment and Claim as keys for their total counts.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.data.model.OrderStatus

enum class ZpayOrderStatusFilterItem(val statusList: List<OrderStatus>? = null) {
    /**
     * All passes no statusList, so its value stays null instead of naming statuses.
     */
    All,
    // 배송 전
    BeforeShipment(
        listOf(
            OrderStatus.IN_TRANSIT,
            OrderStatus.DOMESTIC_IN_TRANSIT,
            OrderStatus.INTERNATIONAL_AWAITING_SHIPMENT,
            OrderStatus.INTERNATIONAL_IN_TRANSIT
        )
    ),

    // 배송 후
    AfterShipment(listOf(OrderStatus.SHIPPED)),

    // 취소/교환/반품
    Claim(
        listOf(
            OrderStatus.CANCEL_REQUESTED,
            OrderStatus.RETURN_REQUESTED,
            OrderStatus.RETURN_COLLECTING,
            OrderStatus.RETURN_COLLECTED,
            OrderStatus.EXCHANGE_REQUESTED,
            OrderStatus.EXCHANGE_COLLECTING,
            OrderStatus.EXCHANGE_COLLECTED
        )
    )
}
