/*
 * Binds the promotion floating banner query's string resource to an id, and its getter returns
 * four fragment objects as a new set on each read.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPPromotionFloatingBannerQuery(
    val id: String
) : GraphResGraphQueries(R.string.query_ddp_promotion_floating_banner) {
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            UxCommonTextFragment,
            UxCommonButtonFragment,
            UxCommonImageUrlFragment,
            UxUBLFragment
        )
}
