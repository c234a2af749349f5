/*
 * A singleton fragment from a string resource that depends on three other fragment objects,
 * rebuilt as a new set on each read.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ProductReviewTextBadgeFragment : GraphResFragment(
    R.string.fragment_product_review_text_badge
) {
    override val dependencies get() = setOf(
        ReviewCommonColorFragment, ReviewBadgeBorderFragment, ReviewCommonTextFragment,
    )
}
