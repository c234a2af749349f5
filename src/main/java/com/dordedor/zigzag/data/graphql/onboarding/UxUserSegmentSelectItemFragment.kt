/*
 * Singleton for the segment select-item fragment resource. Through it, GetOnboardingInfo's
 * dependency chain also reaches SegmentBottomSheetFragment.
 */
package com.dordedor.zigzag.data.graphql.onboarding

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.dordedor.zigzag.data.graphql.UxCommonColorFragment
import com.dordedor.zigzag.data.graphql.UxCommonImageUrlFragment
import com.dordedor.zigzag.data.graphql.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphElements

object UxUserSegmentSelectItemFragment : GraphResFragment(R.string.fragment_segment_select_item) {
    /**
     * Shares the text and image-URL fragments with SegmentBottomSheetFragment. Because this is a
     * set, an entry listed twice counts once.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxCommonColorFragment,
            UxCommonTextFragment,
            UxCommonImageUrlFragment,
            SegmentBottomSheetFragment
        )
    }
}
