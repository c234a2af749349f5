/*
 * Declares a single shared fragment object backed by a string resource.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment

object ShopUxCommonImageFragment : GraphResFragment(R.string.fragment_shop_ux_common_image)
