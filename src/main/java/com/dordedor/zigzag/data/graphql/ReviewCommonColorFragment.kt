/*
 * Leaf fragment singleton for fragment_review_common_color, listed by the badge border and common
 * text fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ReviewCommonColorFragment : GraphResFragment(R.string.fragment_review_common_color)
