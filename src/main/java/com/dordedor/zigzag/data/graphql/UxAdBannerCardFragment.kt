/*
 * Fragment from a string resource that lists five shared fragments as dependencies: the common
 * color, image URL, text and button fragments, plus UxUBLFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxAdBannerCardFragment : GraphResFragment(
    R.string.fragment_ux_ad_banner_card
) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            UxCommonColorFragment,
            UxCommonImageUrlFragment,
            UxCommonTextFragment,
            UxCommonButtonFragment,
            UxUBLFragment
        )
    }
}
