package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ProductReviewUserCommentFragment : GraphResFragment(R.string.fragment_product_review_user_comment) {
    /**
     * GetProductReviewUserReplyList reaches the reply fragment only through this fragment.
     */
    override fun getDependencies(): Set<ProductReviewUserReplyFragment> {
        return setOf(ProductReviewUserReplyFragment)
    }
}
