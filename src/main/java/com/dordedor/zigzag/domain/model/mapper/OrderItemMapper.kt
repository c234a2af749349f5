/*
 * Unwraps the OrderItem held in the response data's orderItem field, doing no other conversion.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.OrderItemData
import com.dordedor.zigzag.domain.model.OrderItem

class OrderItemMapper : GraphResponseMapper<OrderItemData, OrderItem> {
    override fun dataToModel(data: OrderItemData): OrderItem = data.orderItem
}
