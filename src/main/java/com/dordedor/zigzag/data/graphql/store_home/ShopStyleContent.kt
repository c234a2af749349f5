/*
 * Declares one shared fragment object built from a string resource id.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment

object ShopStyleContent : GraphResFragment(R.string.fragment_shop_style_content)
