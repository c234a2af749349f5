/*
 * Groups a flat order list into MetaOrderGroup entries, starting a new group whenever orderId
 * differs from the previous order's.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.domain.model.MetaOrderGroup
import com.dordedor.zigzag.db.models.OrderInfo
import com.dordedor.zigzag.util.DateFormatUtils

class MetaOrderListMapper : Mapper<List<OrderInfo>, List<MetaOrderGroup>> {
    override fun mapToModel(from: List<OrderInfo>): List<MetaOrderGroup> {
        val response: MutableList<MetaOrderGroup> = mutableListOf()
        var orderGroup: MetaOrderGroup? = null
        var prevOrderId = ""

        // Only adjacent orders merge: orderIds A, A, B, A give three groups, not two.
        from.forEach { order ->
            if (prevOrderId != order.orderId) {
                // Each group takes its id, yy.MM.dd date and shop domain from the first order of
                // its run.
                orderGroup = MetaOrderGroup(
                    orderInfoId = order.id,
                    date = DateFormatUtils.formatDate("yy.MM.dd", order.orderedAt),
                    shopMainDomain = order.shopMainDomain
                )
                response.add(orderGroup!!)
                prevOrderId = order.orderId
            }

            orderGroup?.addOrder(order)
        }

        return response
    }
}
