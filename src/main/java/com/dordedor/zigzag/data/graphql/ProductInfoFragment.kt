/*
 * Singleton fragment from a string resource, listed by OrderItemListFragment and claim queries.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ProductInfoFragment : GraphResFragment(R.string.fragment_product_info)
