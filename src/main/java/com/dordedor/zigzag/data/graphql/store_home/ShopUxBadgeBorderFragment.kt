/*
 * Declares a shared fragment built from a string resource. Its dependencies getter names
 * ShopUxCommonColorFragment as the only fragment it needs.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.pelribex.network.core.graphql.GraphElements

object ShopUxBadgeBorderFragment : GraphResFragment(R.string.fragment_shop_ux_badge_border) {

    override val dependencies: Set<GraphElements> get() {
        return setOf(ShopUxCommonColorFragment)
    }
}
