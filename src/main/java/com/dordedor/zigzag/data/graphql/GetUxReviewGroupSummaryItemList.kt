/*
 * Review group summary item query keyed by a product id, whose dependencies mix a fragment
 * instance with a member taken from DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements
import fragment.DefaultGraphFragment

@StabilityInferred(parameters = 0)
data class GetUxReviewGroupSummaryItemList(
    val productId: String,
) : GraphResGraphQueries(resId = R.string.query_get_ux_review_group_summary_item_list) {
    /**
     * Both entries go into one set of GraphElements, kept in the listed order with the summary
     * fragment first.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxReviewGroupSummaryItemFragment.INSTANCE,
            DefaultGraphFragment.title
        )
    }
}
