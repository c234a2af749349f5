/*
 * Request object that binds a required page id to the search form deep link string resource.
 */
package com.dordedor.zigzag.data.graphql.search

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetSearchFormDeepLink(
    val pageId: String
) :
    GraphResGraphQueries(R.string.query_get_search_form_deep_link)
