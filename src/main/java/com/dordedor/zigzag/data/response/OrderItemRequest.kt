/*
 * Pairs an OrderItem with its Order under an id, and can be used as ZpayOrders.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ZpayOrders

data class OrderItemRequest(
    val id: String,
    val dateRequested: Long,
    val orderItem: OrderItem,
    val order: Order
) : ZpayOrders
