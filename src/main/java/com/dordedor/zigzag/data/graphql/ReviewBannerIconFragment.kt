/*
 * Fragment singleton for fragment_review_banner_icon that depends only on
 * ReviewBannerImageUrlFragment, which the background fragment also lists.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ReviewBannerIconFragment : GraphResFragment(R.string.fragment_review_banner_icon) {
    override val dependencies: Set<ReviewBannerImageUrlFragment> get() = setOf(ReviewBannerImageUrlFragment)
}
