package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import j9.b_2.a_2 as Environment

/**
 * Always a one-element array; only non-PRODUCTION environments get "performance_measurement".
 */
object UxGoodsCardItemFragment : GraphResFragment(
        R.string.fragment_ux_goods_card_item,
        arrayOf(if (Environment.current() == Environment.PRODUCTION) "" else "performance_measurement")
) {
    /**
     * UxCommonColorFragment also appears in the Nudge and IconTextBadge dependency sets.
     */
    override fun getDependencies(): Set<GraphResFragment> = setOf(
            UxCommonTextFragment,
            UxGoodsCardFomoFragment,
            UxGoodsCardNudgeFragment,
            UxDisplayBadgeFragment,
            UxUBLFragment,
            UxCommonColorFragment,
            UxIconTextBadgeComponentFragment,
            UxImageBadgeComponentFragment,
            UxGoodsCardColorChipFragment,
    )
}
