/*
 * Declares one singleton GraphQL fragment, with its text in a string resource, that depends on two
 * other fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ExchangeNewOrderItemFragment : GraphResFragment(R.string.fragment_exchange_new_order_item) {
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            ProductInfoFragment,
            OrderItemProductFragment,
        )
}
