/*
 * Singleton GraphQL fragment whose text comes from a string resource; it declares the text, color
 * and border fragments as dependencies.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.pelribex.network.core.graphql.GraphElements

object ShopUxCouponIconTextBadgeFragment : GraphResFragment(R.string.fragment_shop_ux_coupon_icon_text_badge) {
    /**
     * The get() body builds a new set on every read instead of storing one.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(ShopUxCommonTextFragment, ShopUxCommonColorFragment, ShopUxBadgeBorderFragment)
    }
}
