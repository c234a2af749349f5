/*
 * Declares a singleton GraphQL fragment bound to its string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ShopUxLineWithMarginFragment : GraphResFragment(R.string.fragment_shop_ux_line_with_margin)
