/*
 * Describes the saved product list request. A filter and a page range are held as properties, and
 * the query text comes from a string resource. Six entries are listed as dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxPageRange
import com.dordedor.zigzag.domain.model.UxSavedProductListFilter
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphFragment
import fragment.DefaultGraphFragment

data class GetSavedProductListQuery(
    val filter: UxSavedProductListFilter,
    val pageRange: UxPageRange,
) : GraphResGraphQueries(R.string.query_saved_product_list) {

    /**
     * Mixes singleton INSTANCE references, objects referenced directly and the title member of
     * DefaultGraphFragment. Each entry must be a GraphFragment to fit this element type.
     */
    override val dependencies: Set<GraphFragment>
        get() = setOf(
            SavedProductFragment.INSTANCE,
            UxCommonImageFragment,
            UxCommonTextFragment,
            UxCommonBorderFragment.INSTANCE,
            UxCommonColorFragment,
            DefaultGraphFragment.title,
        )
}
