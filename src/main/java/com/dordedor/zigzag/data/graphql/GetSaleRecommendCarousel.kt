/*
 * Binds the recommend carousel query resource to one id and declares two fragment elements.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphElements

/**
 * As a data class, two requests with the same id compare equal.
 */
data class GetSaleRecommendCarousel(
    val id: String,
) : GraphResGraphQueries(resId = R.string.query_recommend_carousel) {

    override val dependencies: Set<GraphElements>
        get() = setOf(
            UxCommonTextFragment,
            SaleProductCarouselFragment.INSTANCE,
        )
}
