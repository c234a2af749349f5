/*
 * Singleton fragment from a string resource, listed by OrderItemListFragment and claim queries.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object OrderItemProductFragment : GraphResFragment(R.string.fragment_order_item_product)
