/*
 * Declares a singleton coupon badge fragment that names the other fragments it relies on.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object ShopUxCouponIconTextBadgeFragment : GraphResFragment(R.string.fragment_shop_ux_coupon_icon_text_badge) {
    /**
     * This is a getter, so each read builds a new set of five fragments, and their order carries
     * no meaning.
     */
    override val dependencies: Set<GraphElements> get() = setOf(
        ShopUxCommonTextFragment,
        ShopUxCommonImageUrlFragment,
        ShopUxCommonColorFragment,
        ShopUxBadgeFragment,
        ShopUxBadgeBorderFragment,
    )
}
