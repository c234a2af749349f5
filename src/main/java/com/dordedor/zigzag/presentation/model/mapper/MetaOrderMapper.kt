package com.dordedor.zigzag.presentation.model.mapper

import com.dordedor.zigzag.db.models.OrderInfo
import com.dordedor.zigzag.domain.model.MetaOrderGroup
import com.dordedor.zigzag.domain.model.OrderGoodsInfo
import com.dordedor.zigzag.presentation.model.OrderListItem
import com.dordedor.zigzag.util.DateFormatUtils
import com.dordedor.zigzag.util.formatPrice

/**
 * Lays out the non-ZPAY order groups as list rows: each group opens with its date row and lists
 * its orders, with an item divider between two orders and a group divider between two groups.
 * Dividers are keyed by the row position they take.
 */
class MetaOrderMapper {

    fun toItems(groups: List<MetaOrderGroup>): List<OrderListItem> {
        val items = mutableListOf<OrderListItem>()
        groups.forEachIndexed { groupIndex, group ->
            if (groupIndex > 0) {
                items += OrderListItem.OrderGroupDivider(items.size)
            }
            items += OrderListItem.OrderDate(group.orderInfoId, group.date, group.shopMainDomain)
            group.orders.forEachIndexed { orderIndex, order ->
                if (orderIndex > 0) {
                    items += OrderListItem.OrderItemDivider(items.size)
                }
                items += OrderListItem.MetaOrder(
                    data = order,
                    time = DateFormatUtils.formatDate(TIME_FORMAT, order.orderedAt),
                    goodsInfo = toGoodsInfo(order),
                )
            }
        }
        return items
    }

    /** The shop is named in the group's date row already; an amount below 0 is unknown and shows no price. */
    private fun toGoodsInfo(order: OrderInfo) = OrderGoodsInfo(
        imageUrl = order.imageUrl,
        shopName = order.shopMainDomain,
        isShowShopName = false,
        title = order.title,
        price = order.amount.takeIf { it >= 0 }?.formatPrice(),
    )

    private companion object {
        const val TIME_FORMAT = "HH:mm"
    }
}
