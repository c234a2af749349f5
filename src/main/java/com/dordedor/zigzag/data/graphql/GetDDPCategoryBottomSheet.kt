/*
 * Pairs the category bottom sheet query resource with an id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetDDPCategoryBottomSheet(val id: String) :
    GraphResGraphQueries(R.string.query_ddp_category_bottom_sheet) {

    /**
     * The set is typed as GraphElements and holds a common text fragment and the icon category
     * fragment.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxCommonTextFragment,
            DDPIconCategoryFragment
        )
    }
}
