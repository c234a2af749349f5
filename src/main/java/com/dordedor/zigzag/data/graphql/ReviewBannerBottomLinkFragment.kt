/*
 * Fragment singleton for fragment_review_banner_bottom_link that, like the bottom item, depends
 * only on ReviewCommonTextFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ReviewBannerBottomLinkFragment : GraphResFragment(R.string.fragment_review_banner_bottom_link) {
    override val dependencies: Set<ReviewCommonTextFragment> get() = setOf(ReviewCommonTextFragment)
}
