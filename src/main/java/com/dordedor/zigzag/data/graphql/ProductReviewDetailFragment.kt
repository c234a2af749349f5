/*
 * A review detail fragment that declares three fragment dependencies. It shares the profile and
 * user account body fragments with ProductReviewItemFragment and adds the text badge fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ProductReviewDetailFragment : GraphResFragment(R.string.fragment_product_review_detail) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            ProductReviewProfileFragment,
            UserAccountBodyFragment.INSTANCE,
            ProductReviewTextBadgeFragment,
        )
    }
}
