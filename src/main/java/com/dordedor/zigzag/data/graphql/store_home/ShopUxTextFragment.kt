/*
 * Singleton GraphQL fragment loaded from a string resource with an empty body.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment

object ShopUxTextFragment : GraphResFragment(R.string.fragment_shop_ux_text) {

}
