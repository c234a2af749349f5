/*
 * Request object that binds a required search word and an optional page id to the related search
 * word list resource.
 */
package com.dordedor.zigzag.data.graphql.search

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetRelatedSearchWordListQuery(
    val pageId: String?,
    val searchWord: String
) : GraphResGraphQueries(R.string.query_get_related_search_word_list)
