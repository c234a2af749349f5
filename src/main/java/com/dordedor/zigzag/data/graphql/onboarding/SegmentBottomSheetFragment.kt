/*
 * Singleton for the segment bottom-sheet fragment resource, which depends on the common text and
 * image-URL fragments.
 */
package com.dordedor.zigzag.data.graphql.onboarding

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.dordedor.zigzag.data.graphql.UxCommonImageUrlFragment
import com.dordedor.zigzag.data.graphql.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphElements

object SegmentBottomSheetFragment : GraphResFragment(R.string.fragment_segment_bottom_sheet) {
    /**
     * UxUserSegmentSelectItemFragment lists this fragment, so it sits one level below the
     * onboarding query's own dependencies.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxCommonTextFragment,
            UxCommonImageUrlFragment
        )
    }
}
