/*
 * Root of the review banner fragment tree, listing five direct dependencies, while deeper
 * fragments come through their own sets. For example, ReviewBannerImageUrlFragment is reached
 * through both background and icon.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ReviewBannerFragment : GraphResFragment(R.string.fragment_review_banner) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            ReviewBannerBackgroundFragment,
            ReviewBannerIconFragment,
            ReviewBannerTextFragment,
            ReviewBannerBottomItemFragment,
            ReviewBannerBottomLinkFragment
        )
    }
}
