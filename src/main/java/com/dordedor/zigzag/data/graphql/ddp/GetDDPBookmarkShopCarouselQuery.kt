/*
 * Requests a bookmark shop carousel by id with an optional filter, declaring only the carousel
 * fragment as a dependency of the query text.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.domain.model.DdpBookmarkShopFilterInput

data class GetDDPBookmarkShopCarouselQuery(
    val id: String,
    val filter: DdpBookmarkShopFilterInput?,
) : GraphResGraphQueries(R.string.query_ddp_bookmark_shop_carousel) {
    override val dependencies: Set<DDPBookmarkShopCarouselFragment>
        get() = setOf(DDPBookmarkShopCarouselFragment.INSTANCE)
}
