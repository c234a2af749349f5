/*
 * Singleton for the onboarding-info query resource, which also names the fragments that query
 * depends on.
 */
package com.dordedor.zigzag.data.graphql.onboarding

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.UxCommonTextFragment
import com.dordedor.zigzag.data.graphql.UxUBLFragment
import com.pelribex.network.core.graphql.GraphElements

object GetOnboardingInfo : GraphResGraphQueries(R.string.query_onboarding_info) {
    /**
     * Built anew on each read. SegmentBottomSheetFragment is not listed here; it appears only in
     * UxUserSegmentSelectItemFragment's own set.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxCommonTextFragment,
            UxUBLFragment,
            UxUserSegmentSelectItemFragment
        )
    }
}
