/*
 * Carries an id and a nullable filter for the bookmark shop carousel query; the override narrows
 * dependencies to that carousel's fragment type.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPComponent

data class GetDDPBookmarkShopCarouselQuery(
    val id: String,
    val filter: DDPComponent.DdpBookmarkShopFilterInput?
) : GraphResGraphQueries(R.string.query_ddp_bookmark_shop_carousel) {
    override val dependencies: Set<DDPBookmarkShopCarouselFragment> get() {
        return setOf(DDPBookmarkShopCarouselFragment)
    }
}
