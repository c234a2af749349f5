/*
 * Fragment singleton for fragment_image_keyword built on four Ux fragments. Unlike the other
 * three, UxBorderFragment is referenced through its INSTANCE field.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object SearchImageKeywordFragment : GraphResFragment(R.string.fragment_image_keyword) {
    override val dependencies: Set<GraphResFragment> get() = setOf(UxCommonTextFragment, UxCommonImageUrlFragment, UxUBLFragment, UxBorderFragment.INSTANCE)
}
