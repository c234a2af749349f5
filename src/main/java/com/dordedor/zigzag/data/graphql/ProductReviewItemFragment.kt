package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ProductReviewItemFragment : GraphResFragment(R.string.fragment_product_review) {
    /**
     * Reached from GetProductReviewList and GetProductReviewUserReviewList, so changes here reach
     * both.
     */
    override fun getDependencies(): Set<GraphResFragment> {
        return setOf(ProductReviewProfileFragment, UserAccountBodyFragment)
    }
}
