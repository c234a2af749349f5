/*
 * Gauge bar request carrying three optional inputs, one per input type, plus the query resource
 * and its single fragment.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInput
import com.pelribex.network.core.graphql.GraphElements

@StabilityInferred(parameters = 0)
data class GetUxPromotionGaugeBarInfo(
    val storeHomeInput: GaugeBarInput.UxPromotionStoreHomeGaugeBarInput?,
    val relatedItemInput: GaugeBarInput.UxPromotionRelatedItemGaugeBarInput?,
    val searchResultInput: GaugeBarInput.UxPromotionSearchResultGaugeBarInput?,
) : GraphResGraphQueries(resId = R.string.query_ux_promotion_gauge_bar) {
    /**
     * A fresh one-element set is returned on each read.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxPromotionGaugeBarInfoFragment.INSTANCE
        )
    }
}
