/*
 * Shared fragment, text from a string resource, used by the order-list queries and depending on
 * four other fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object OrderItemListFragment : GraphResFragment(
    R.string.fragment_order_item_list
) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(ExchangeNewOrderItemFragment, ProductInfoFragment, PromotionItemFragment, OrderItemProductFragment)
    }
}
