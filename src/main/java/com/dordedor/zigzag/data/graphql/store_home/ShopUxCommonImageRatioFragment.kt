/*
 * Declares one shared fragment object whose text comes from a string resource.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment

object ShopUxCommonImageRatioFragment : GraphResFragment(R.string.fragment_shop_ux_common_image_ratio)
