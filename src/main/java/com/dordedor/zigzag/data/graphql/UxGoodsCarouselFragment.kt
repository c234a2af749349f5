/*
 * Declares the goods carousel fragment from its string resource, with the button and goods card
 * item fragments as dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxGoodsCarouselFragment : GraphResFragment(R.string.fragment_ux_goods_carousel) {
    override val dependencies: Set<GraphResFragment> get() = setOf(
        UxButtonFragment,
        UxGoodsCardItemFragment
    )
}
