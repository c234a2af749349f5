/*
 * Declares the icon text badge component fragment, which depends on the common text, common color
 * and badge border fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxIconTextBadgeComponentFragment : GraphResFragment(R.string.fragment_ux_icon_text_badge_component) {

    override val dependencies: Set<GraphResFragment> get() = setOf(
            UxCommonTextFragment,
            UxCommonColorFragment,
            UxBadgeBorderFragment
    )
}
