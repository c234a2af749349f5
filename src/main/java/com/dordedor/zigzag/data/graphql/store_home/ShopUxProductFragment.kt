/*
 * Singleton GraphQL fragment backed by a string resource that overrides no dependencies.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment

object ShopUxProductFragment : GraphResFragment(R.string.fragment_shop_ux_product)
