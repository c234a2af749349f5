/*
 * Request object for the get search filter string resource. It carries one SearchResultInput and
 * lists six dependent fragments, drawn from search filter, shared Ux common and default fragment
 * classes.
 */
package com.dordedor.zigzag.data.graphql.search

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.SearchFilterComponentFragment
import com.dordedor.zigzag.data.graphql.SearchFilterIconFragment
import com.dordedor.zigzag.data.graphql.SearchFilterInputFragment
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphFragment
import fragment.DefaultGraphFragment

data class GetSearchFilterQuery(
    val input: SearchResultInput
) :
    GraphResGraphQueries(R.string.query_get_search_filter) {
    /**
     * The getter builds a new set on every read. setOf keeps insertion order, so the six fragments
     * iterate in the order written here.
     */
    override val dependencies: Set<GraphFragment>
        get() = setOf(SearchFilterInputFragment.INSTANCE, UxCommonColorFragment.INSTANCE, DefaultGraphFragment.INSTANCE, SearchFilterIconFragment.INSTANCE, UxCommonTextFragment.INSTANCE, SearchFilterComponentFragment.INSTANCE)
}
