/*
 * Fragment singleton for fragment_review_banner_bottom_item whose only dependency is
 * ReviewCommonTextFragment, which itself depends on ReviewCommonColorFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ReviewBannerBottomItemFragment : GraphResFragment(R.string.fragment_review_banner_bottom_item) {
    override val dependencies: Set<ReviewCommonTextFragment> get() = setOf(ReviewCommonTextFragment)
}
