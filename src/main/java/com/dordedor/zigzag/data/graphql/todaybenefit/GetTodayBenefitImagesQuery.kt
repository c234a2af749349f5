/*
 * A singleton query backed by the query_today_benefit_images resource that overrides dependencies
 * to list UxUBLFragment and UxCommonImageUrlFragment.
 */
package com.dordedor.zigzag.data.graphql.todaybenefit

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.UxCommonImageUrlFragment
import com.dordedor.zigzag.data.graphql.UxUBLFragment
import com.pelribex.network.core.graphql.GraphElements

object GetTodayBenefitImagesQuery : GraphResGraphQueries(
    R.string.query_today_benefit_images
) {
    /**
     * This getter builds a new two-element set on every read.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxUBLFragment,
            UxCommonImageUrlFragment
        )
    }
}
