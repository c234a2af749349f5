/*
 * Groups claimed items with their request time and the full Order, typed as ZpayOrders.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ZpayOrders

data class UserClaimGroup(
    val id: String,
    val dateRequested: Long,
    val orderItemList: List<OrderItem>,
    val order: Order
) : ZpayOrders
