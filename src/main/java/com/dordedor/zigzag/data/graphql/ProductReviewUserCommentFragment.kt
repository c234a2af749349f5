/*
 * A user comment fragment that declares the reply fragment as its only dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ProductReviewUserCommentFragment : GraphResFragment(R.string.fragment_product_review_user_comment) {
    override val dependencies: Set<ProductReviewUserReplyFragment> get() {
        return setOf(ProductReviewUserReplyFragment)
    }
}
