/*
 * Declares the review summary attribute fragment, which depends on the INSTANCE of the review
 * attribute question fragment and on the answer fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxReviewSummaryAttributeFragment : GraphResFragment(R.string.fragment_ux_review_summary_attribute) {
    override val dependencies: Set<GraphResFragment> get() = setOf(
            UxReviewAttributeQuestionFragment.INSTANCE,
            UxReviewSummaryAttributeAnswerFragment,
    )
}
