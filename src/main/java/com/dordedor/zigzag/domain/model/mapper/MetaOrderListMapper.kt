package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.domain.model.MetaOrderGroup
import order.MetaOrder
import util.simpleDateString

class MetaOrderListMapper : Mapper<List<MetaOrder>, List<MetaOrderGroup>> {
    override fun mapToModel(from: List<MetaOrder>): List<MetaOrderGroup> {
        val response: MutableList<MetaOrderGroup> = mutableListOf()
        var orderGroup: MetaOrderGroup? = null
        var prevOrderId = ""

        // Only consecutive orders with the same orderId form one group. An orderId that reappears
        // later starts a new group. Each group takes its id, date and domain from its first order.
        from.forEach { order ->
            if (prevOrderId != order.orderId) {
                orderGroup = MetaOrderGroup(
                    groupId = order.id,
                    orderedAt = simpleDateString("yy.MM.dd", order.orderedAt),
                    mainDomain = order.shopMainDomain
                )
                response.add(orderGroup!!)
                prevOrderId = order.orderId
            }

            orderGroup?.addOrder(order)
        }

        return response
    }
}
