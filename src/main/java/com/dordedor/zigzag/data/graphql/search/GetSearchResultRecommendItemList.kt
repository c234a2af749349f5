/*
 * Request object for the search result recommend item list string resource, carrying one input
 * object and two fragment dependencies.
 */
package com.dordedor.zigzag.data.graphql.search

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.UxGoodsGroupFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.UxLineWithMarginFragment
import com.dordedor.zigzag.data.model.SearchResultRecommendItemListInput
import com.pelribex.network.core.graphql.GraphFragment

data class GetSearchResultRecommendItemList(
    val input: SearchResultRecommendItemListInput
) :
    GraphResGraphQueries(R.string.query_search_result_recommend_item_list) {
    /**
     * Rebuilt on every access, it holds the goods group fragment and line with margin fragment
     * singletons.
     */
    override val dependencies: Set<GraphFragment>
        get() = setOf(UxGoodsGroupFragment.INSTANCE, UxLineWithMarginFragment.INSTANCE)
}
