/*
 * Singleton fragment backed by the shop UX display badge string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ShopUxBadgeFragment : GraphResFragment(R.string.fragment_shop_ux_display_badge)
