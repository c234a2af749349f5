/*
 * Collapses an ordered order list into MetaOrderGroups, each opened by an order whose orderId
 * differs from the last group's and holding the orders that follow.
 */
package com.dordedor.zigzag.data.model.mapper

import com.dordedor.zigzag.db.models.OrderInfo
import com.dordedor.zigzag.domain.model.MetaOrderGroup
import com.dordedor.zigzag.domain.model.mapper.Mapper
import com.dordedor.zigzag.util.DateFormatUtils

class MetaOrderListMapper : Mapper<List<OrderInfo>, List<MetaOrderGroup>> {

    override fun mapToModel(from: List<OrderInfo>): List<MetaOrderGroup> {
        val metaOrderGroups = mutableListOf<MetaOrderGroup>()
        var lastId = ""
        var metaOrderGroup: MetaOrderGroup? = null
        for (order in from) {
            // An order with null shopMainDomain never opens a group: it joins the current one, or
            // is dropped if no group exists yet; non-adjacent ids such as A, B, A open three
            // groups.
            if (lastId != order.orderId && null != order.shopMainDomain) {
                metaOrderGroup = MetaOrderGroup(
                    order.id,
                    DateFormatUtils.formatDate(
                        "yy.MM.dd",
                        order.orderedAt
                    ),
                    order.shopMainDomain
                ).also { metaOrderGroups.add(it) }
                lastId = order.orderId
            }
            metaOrderGroup?.addOrder(order)
        }

        return metaOrderGroups
    }

}
