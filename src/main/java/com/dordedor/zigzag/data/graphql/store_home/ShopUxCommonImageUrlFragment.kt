/*
 * Declares a single shared fragment object, built from its string resource id.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment

object ShopUxCommonImageUrlFragment : GraphResFragment(R.string.fragment_shop_ux_common_image_url)
