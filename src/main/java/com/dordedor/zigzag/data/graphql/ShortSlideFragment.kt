/*
 * Fragment built from a string resource whose getter returns four other fragments as dependencies,
 * building a new set on each read.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object ShortSlideFragment : GraphResFragment(
    R.string.fragment_short_slide
) {
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxCommonTextFragment,
            UxCommonImageUrlFragment,
            DDPProductCardItemFragment,
            UxUBLFragment,
        )
    }
}
