/*
 * Declares the today benefit images GraphQL query, whose text is held in a string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object GetTodayBenefitImagesQuery : GraphResGraphQueries(
    resId = R.string.query_today_benefit_images
) {
    /**
     * Typed as the wider GraphElements; holds two fragments.
     */
    override val dependencies: Set<GraphElements> = setOf(UxUBLFragment, UxCommonImageUrlFragment)
}
