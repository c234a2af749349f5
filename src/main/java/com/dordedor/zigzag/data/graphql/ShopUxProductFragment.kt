/*
 * Singleton fragment backed by the shop UX product string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ShopUxProductFragment : GraphResFragment(R.string.fragment_shop_ux_product)
