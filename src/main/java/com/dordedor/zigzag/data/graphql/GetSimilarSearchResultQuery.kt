/*
 * Similar-search query that sends one SimilarSearchResultInput and is bound to the
 * query_similar_search_result string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment
import com.dordedor.zigzag.component.data.query.UxTextFragment
import com.dordedor.zigzag.data.model.SimilarSearchResultInput
import com.pelribex.network.core.graphql.GraphFragment

data class GetSimilarSearchResultQuery(
    val input: SimilarSearchResultInput,
) : GraphResGraphQueries(R.string.query_similar_search_result) {
    /**
     * A custom getter, so a new set of these three fragments is built on every read.
     */
    override val dependencies: Set<GraphFragment> get() = setOf(
        UxGoodsCardItemFragment,
        UxTextFragment,
        UxLineWithMarginFragment.INSTANCE,
    )
}
