/*
 * Singleton GraphQL fragment loaded from a string resource that overrides nothing.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment

object ShopUxImageFragment : GraphResFragment(R.string.fragment_shop_ux_image) {
}
