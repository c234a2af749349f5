/*
 * Declares a single shared fragment object whose text comes from a string resource.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment

object ShopUxBadgeFragment : GraphResFragment(R.string.fragment_shop_ux_display_badge)
