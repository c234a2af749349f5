/*
 * Request object for the search lazy load content string resource. It carries one
 * SearchLazyLoadContentsInput and declares the Ux fragments it depends on.
 */
package com.dordedor.zigzag.data.graphql.search

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.UxButtonFragment
import com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment
import com.dordedor.zigzag.component.data.query.UxTextFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.SearchLazyLoadContentsInput
import com.pelribex.network.core.graphql.GraphFragment

data class GetSRPLazyLoadContentsQuery(
    val input: SearchLazyLoadContentsInput
) :
    GraphResGraphQueries(R.string.query_get_search_lazy_load_content) {
    /**
     * The custom getter builds a fresh three-element set on every read: button, text and goods
     * card item.
     */
    override val dependencies: Set<GraphFragment>
        get() = setOf(UxButtonFragment.INSTANCE, UxTextFragment.INSTANCE, UxGoodsCardItemFragment.INSTANCE)
}
