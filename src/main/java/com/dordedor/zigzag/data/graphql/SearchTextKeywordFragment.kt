/*
 * Text-keyword counterpart of the image keyword fragment, swapping the image url and border
 * fragments for UxCommonColorFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object SearchTextKeywordFragment : GraphResFragment(R.string.fragment_text_keyword) {
    override val dependencies: Set<GraphResFragment> get() = setOf(UxCommonTextFragment, UxCommonColorFragment, UxUBLFragment)
}
