/*
 * Singleton GraphQL fragment from a string resource that depends on the common text, image and
 * button fragments.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.pelribex.network.core.graphql.GraphElements

object ShopUxHeaderFragment : GraphResFragment(R.string.fragment_shop_ux_header) {
    override val dependencies: Set<GraphElements> get() {
        // This is a getter, so each read returns a newly built three-element set.
        return setOf(
            ShopUxCommonTextFragment,
            ShopUxCommonImageFragment,
            ShopUxCommonButtonFragment
        )
    }
}
