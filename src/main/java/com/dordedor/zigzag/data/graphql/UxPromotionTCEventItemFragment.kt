/*
 * Declares the promotion TC event item fragment; its dependency set, typed as GraphElements, holds
 * the button, common text, common image and UBL fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object UxPromotionTCEventItemFragment : GraphResFragment(R.string.fragment_ux_promotion_tc_event_item) {
    override val dependencies : Set<GraphElements> get() = setOf(
            UxButtonFragment,
            UxCommonTextFragment,
            UxCommonImageFragment,
            UxUBLFragment
    )
}
