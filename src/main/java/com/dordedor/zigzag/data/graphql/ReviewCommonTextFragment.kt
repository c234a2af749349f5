/*
 * Fragment singleton for fragment_review_common_text that depends on ReviewCommonColorFragment, so
 * the bottom item and bottom link reach that color fragment through it.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ReviewCommonTextFragment : GraphResFragment(R.string.fragment_review_common_text) {
    override val dependencies: Set<ReviewCommonColorFragment> get() = setOf(ReviewCommonColorFragment)
}
