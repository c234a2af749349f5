/*
 * Carries an auto-complete request's keyword, optional pageId and searched keyword history with
 * the R.string.query_search_auto_complete resource, without overriding dependencies.
 */
package com.dordedor.zigzag.data.graphql.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.domain.model.search.SearchedKeywordHistory

/**
 * Equality covers all three values, including the history list contents.
 */
@StabilityInferred(parameters = 0)
data class SearchAutoCompleteQuery(
    val keyword: String,
    val pageId: String?,
    val searchedKeywordHistoryList: List<SearchedKeywordHistory>
) : GraphResGraphQueries(
    R.string.query_search_auto_complete
)
