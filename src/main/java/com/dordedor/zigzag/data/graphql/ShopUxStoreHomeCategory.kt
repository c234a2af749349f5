/*
 * Declares a singleton store home category fragment backed by a string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ShopUxStoreHomeCategory : GraphResFragment(R.string.fragment_shop_ux_store_home_category)
