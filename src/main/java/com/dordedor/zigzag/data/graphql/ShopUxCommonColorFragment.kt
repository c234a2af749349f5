/*
 * Singleton fragment from a string resource, listed as ShopUxBadgeBorderFragment's dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ShopUxCommonColorFragment : GraphResFragment(R.string.fragment_shop_ux_common_color)
