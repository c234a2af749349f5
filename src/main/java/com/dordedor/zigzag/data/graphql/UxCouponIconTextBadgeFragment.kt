/*
 * A coupon badge fragment that combines icon and text. It declares four shared UX fragments for
 * the image URL, text, color and badge border.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxCouponIconTextBadgeFragment : GraphResFragment(R.string.fragment_ux_coupon_icon_text_badge) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            UxCommonImageUrlFragment,
            UxCommonTextFragment,
            UxCommonColorFragment,
            UxBadgeBorderFragment,
        )
    }
}
