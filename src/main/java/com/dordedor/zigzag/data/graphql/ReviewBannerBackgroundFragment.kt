/*
 * Fragment singleton for fragment_review_banner_background that depends on
 * ReviewBannerColorFragment and ReviewBannerImageUrlFragment. Its getter builds a new set on each
 * read.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ReviewBannerBackgroundFragment : GraphResFragment(R.string.fragment_review_banner_background) {
    override val dependencies: Set<GraphResFragment> get() = setOf(ReviewBannerColorFragment, ReviewBannerImageUrlFragment)
}
