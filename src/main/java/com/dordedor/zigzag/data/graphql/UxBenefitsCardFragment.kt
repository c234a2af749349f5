/*
 * Fragment from a string resource that lists four dependencies: the common image URL, text and
 * button fragments and UxUBLFragment, with the set rebuilt on each read.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxBenefitsCardFragment : GraphResFragment(R.string.fragment_ux_benefits_card) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            UxCommonImageUrlFragment,
            UxCommonTextFragment,
            UxCommonButtonFragment,
            UxUBLFragment,
        )
    }
}
