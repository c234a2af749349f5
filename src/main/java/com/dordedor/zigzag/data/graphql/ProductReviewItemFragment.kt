/*
 * A review item fragment used by both review list requests. It declares the profile and user
 * account body fragments as dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ProductReviewItemFragment : GraphResFragment(R.string.fragment_product_review) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(ProductReviewProfileFragment, UserAccountBodyFragment.INSTANCE)
    }
}
