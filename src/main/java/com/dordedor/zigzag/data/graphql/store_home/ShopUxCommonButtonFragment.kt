/*
 * Declares a shared fragment from a string resource. It depends on four common fragments: the
 * text, UBL, image and color fragments.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment

object ShopUxCommonButtonFragment : GraphResFragment(R.string.fragment_shop_ux_common_button) {

    override val dependencies: Set<GraphResFragment> get() {
        return setOf(ShopUxCommonTextFragment, ShopUxUBLFragment, ShopUxCommonImageFragment, ShopUxCommonColorFragment)
    }
}
