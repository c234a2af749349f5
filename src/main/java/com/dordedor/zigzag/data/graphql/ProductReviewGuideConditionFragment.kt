/*
 * A singleton fragment built from a single string-resource text.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ProductReviewGuideConditionFragment : GraphResFragment(R.string.fragment_product_review_guide_condition)
