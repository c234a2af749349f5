/*
 * Declares the image badge component fragment, whose only dependency is the common image URL
 * fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxImageBadgeComponentFragment : GraphResFragment(R.string.fragment_ux_image_badge_component) {

    override val dependencies: Set<UxCommonImageUrlFragment> get() = setOf(
            UxCommonImageUrlFragment
    )
}
