/*
 * Holds an order's id, creation time, number and items, typed as ZpayOrders.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ZpayOrders

data class Order(
    val id: String,
    val dateCreated: Long,
    val orderNumber: String,
    val orderItemList: List<OrderItem>
) : ZpayOrders
