/*
 * Singleton GraphQL fragment from a string resource id that combines DDPHeaderFragment with the
 * recommended shop card fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPRecommendShopListFragment : GraphResFragment(R.string.fragment_ddp_recommended_shop_list) {

    override val dependencies = setOf(
        DDPHeaderFragment,
        DDPRecommendedShopCardFragment
    )
}
