/*
 * A leaf fragment with no overridden dependencies. ProductReviewSummaryFragment names it as a
 * dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ProductReviewSummaryAttributeFragment : GraphResFragment(R.string.fragment_product_review_summary_attribute)
