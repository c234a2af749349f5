/*
 * Declares one shared fragment object built from a string resource id.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment

object ShopUxCommonColorFragment : GraphResFragment(R.string.fragment_shop_ux_common_color)
