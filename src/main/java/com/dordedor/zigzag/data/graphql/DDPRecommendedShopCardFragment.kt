/*
 * Singleton GraphQL fragment that DDPRecommendShopListFragment depends on; it builds on the
 * recommended product, color and image fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPRecommendedShopCardFragment : GraphResFragment(R.string.fragment_ddp_recommended_shop_card) {

    override val dependencies = setOf(
        DDPRecommendProductFragment,
        UxCommonColorFragment,
        UxCommonImageFragment,
    )
}
