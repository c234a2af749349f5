/*
 * Fragment singleton for fragment_review_badge_border whose only dependency is
 * ReviewCommonColorFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ReviewBadgeBorderFragment : GraphResFragment(R.string.fragment_review_badge_border) {
    override val dependencies: Set<ReviewCommonColorFragment> get() = setOf(ReviewCommonColorFragment)
}
