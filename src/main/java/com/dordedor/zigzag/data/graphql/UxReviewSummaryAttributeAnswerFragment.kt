/*
 * Declares the review summary attribute answer fragment from its string resource, with an empty
 * body that overrides nothing.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxReviewSummaryAttributeAnswerFragment : GraphResFragment(R.string.fragment_ux_review_summary_attribute_answer) {
}
