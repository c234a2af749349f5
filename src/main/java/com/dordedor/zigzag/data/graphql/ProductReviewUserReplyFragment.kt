/*
 * A singleton fragment depending on the badge and profile fragments, though the profile fragment
 * also depends on the badge.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ProductReviewUserReplyFragment : GraphResFragment(
    R.string.fragment_product_review_user_reply
) {
    override val dependencies get() = setOf(ProductReviewTextBadgeFragment, ProductReviewProfileFragment)
}
