/*
 * Declares the goods group fragment; one of its dependencies is the goods carousel, which in turn
 * depends on the goods card item.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxGoodsGroupFragment : GraphResFragment(R.string.fragment_ux_goods_group) {

    override val dependencies: Set<GraphResFragment> get() = setOf(
        UxTextFragment,
        UxImageFragment,
        UxButtonFragment,
        UxGoodsCarouselFragment
    )
}
