/*
 * Query keyed by a page id for a navigation title image, declaring one fragment as its dependency.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

@StabilityInferred(parameters = 0)
data class GetUxNavigationTitleImageQuery(val pageId: String) : GraphResGraphQueries(resId = R.string.query_ux_navigation_title_image) {
    /**
     * Rebuilt on each access, and the set holds only the title image fragment.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxUxNavigationTitleImageFragment.INSTANCE
        )
    }
}
