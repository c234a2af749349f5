/*
 * Declares a singleton coupon image badge fragment with two fragment dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object ShopUxCouponImageBadgeFragment : GraphResFragment(R.string.fragment_shop_ux_coupon_image_badge) {
    /**
     * Each read of this getter builds a new set.
     */
    override val dependencies: Set<GraphElements> get() = setOf(
        ShopUxCommonImageUrlFragment,
        ShopUxImageSizeFragment,
    )
}
