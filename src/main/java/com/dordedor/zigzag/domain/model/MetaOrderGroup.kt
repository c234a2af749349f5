package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.db.models.OrderInfo

data class MetaOrderGroup(
    val orderInfoId: String,
    val date: String,
    val shopMainDomain: String
) {
    // Kept out of the constructor so equals, hashCode and copy ignore it
    val orders: MutableList<OrderInfo> = ArrayList()

    /**
     * Appends without deduplication, so adding the same OrderInfo twice lists it twice.
     */
    fun addOrder(orderInfo: OrderInfo) {
        orders.add(orderInfo)
    }
}
