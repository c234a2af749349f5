/*
 * A review summary fragment whose only declared dependency is the summary attribute fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ProductReviewSummaryFragment : GraphResFragment(R.string.fragment_product_review_summary) {
    override val dependencies: Set<ProductReviewSummaryAttributeFragment> get() {
        return setOf(ProductReviewSummaryAttributeFragment)
    }
}
