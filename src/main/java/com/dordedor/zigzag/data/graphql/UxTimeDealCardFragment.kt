/*
 * Declares the time deal card fragment, which depends on the common text, common image URL, common
 * button and UBL fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxTimeDealCardFragment : GraphResFragment(R.string.fragment_ux_time_deal_card) {
    override val dependencies: Set<GraphResFragment> get() = setOf(
            UxCommonTextFragment,
            UxCommonImageUrlFragment,
            UxCommonButtonFragment,
            UxUBLFragment
    )
}
