/*
 * Declares the goods card nudge fragment, whose only dependency is the common color fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object UxGoodsCardNudgeFragment : GraphResFragment(R.string.fragment_ux_goods_card_nudge) {
    override val dependencies: Set<GraphElements> get() = setOf(
            UxCommonColorFragment
    )
}
