/*
 * Binds the goods card item fragment to its string resource and declares the fragments it depends
 * on.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.AppConfig.AppEnvironment as Environment

/**
 * The one-element second argument is "performance_measurement" in every environment except
 * production.
 */
object UxGoodsCardItemFragment : GraphResFragment(
        R.string.fragment_ux_goods_card_item,
        arrayOf(if (Environment.current() == Environment.PRODUCTION) "" else "performance_measurement")
) {
    /**
     * This is a getter, so each read builds a new set of nine fragments.
     */
    override val dependencies: Set<GraphResFragment> get() = setOf(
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
