/*
 * A singleton fragment from a string resource that depends on the text badge fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ProductReviewProfileFragment : GraphResFragment(
    R.string.fragment_product_review_profile
) {
    override val dependencies get() = setOf(ProductReviewTextBadgeFragment)
}
