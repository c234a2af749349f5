/*
 * Fragment singleton for fragment_review_banner_text with two dependencies,
 * ReviewBannerColorFragment and ReviewBannerHtmlFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ReviewBannerTextFragment : GraphResFragment(R.string.fragment_review_banner_text) {
    override val dependencies: Set<GraphResFragment> get() = setOf(ReviewBannerColorFragment, ReviewBannerHtmlFragment)
}
