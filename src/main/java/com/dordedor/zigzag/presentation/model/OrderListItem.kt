/*
 * Models the rows of an order list as a sealed hierarchy, each subtype carrying the layout it is
 * shown with. List diffing decides identity per matching subtype pair: meta orders by time, date
 * headers by order id, and dividers by position. Content comparison is left entirely to the
 * interface default.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.db.models.OrderInfo
import com.dordedor.zigzag.domain.model.OrderGoodsInfo
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

sealed class OrderListItem(@LayoutRes val layoutRes: Int) : ItemDiffCallback.DiffItem {

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        if (this is MetaOrder && other is MetaOrder) {
            // Two meta orders with equal time strings count as the same row even if their data
            // differ.
            return time == other.time
        }
        if (this is OrderDate && other is OrderDate) {
            return orderId == other.orderId
        }
        if (this is OrderGroupDivider && other is OrderGroupDivider) {
            return position == other.position
        }
        if (this is OrderItemDivider && other is OrderItemDivider) {
            return position == other.position
        }
        // Mismatched subtypes and the loading footer fall through to the interface default.
        return super.areItemsTheSame(other)
    }

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return super.areContentsTheSame(other)
    }

    data class MetaOrder(
        val data: OrderInfo,
        val time: String,
        val goodsInfo: OrderGoodsInfo
    ) : OrderListItem(R.layout.order_list_meta_order_item)

    data class OrderDate(
        val orderId: String,
        val date: String,
        val shopMainDomain: String? = null
    ) : OrderListItem(R.layout.order_list_date_item)

    /**
     * Identity rests only on position, so dividers at the same index match across old and new
     * lists.
     */
    data class OrderGroupDivider(val position: Int) : OrderListItem(R.layout.order_group_divider)

    data class OrderItemDivider(val position: Int) : OrderListItem(R.layout.order_item_divider)

    /**
     * A singleton, so every footer row is the same instance.
     */
    object LoadingFooterItem : OrderListItem(R.layout.view_item_footer_loading)
}
