/*
 * Singleton fragment from a string resource that declares ShopUxCommonColorFragment as its one
 * dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object ShopUxBadgeBorderFragment : GraphResFragment(R.string.fragment_shop_ux_badge_border) {
    override val dependencies: Set<GraphElements> get() {
        return setOf(ShopUxCommonColorFragment)
    }
}
