/*
 * Fragment from a string resource that depends only on UxCommonColorFragment, typed through the
 * wider GraphElements set.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object UxBadgeBorderFragment : GraphResFragment(
    R.string.fragment_ux_badge_border
) {
    override val dependencies: Set<GraphElements> get() {
        return setOf(UxCommonColorFragment)
    }
}
