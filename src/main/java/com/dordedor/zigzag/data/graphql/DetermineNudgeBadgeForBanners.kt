/*
 * GraphQL query tied to a string resource id that carries a list of BannerShopInput values and
 * depends on UxUBLFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.BannerShopInput
import com.pelribex.network.core.graphql.GraphElements

data class DetermineNudgeBadgeForBanners(
    val bannerShopList: List<BannerShopInput>
) : GraphResGraphQueries(R.string.determine_nudge_badge_for_banners) {

    override val dependencies: Set<GraphElements> = setOf(
        UxUBLFragment
    )
}
