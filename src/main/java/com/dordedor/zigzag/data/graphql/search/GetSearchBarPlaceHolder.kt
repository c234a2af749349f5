/*
 * Request object that binds a required page id to the search bar holder string resource.
 */
package com.dordedor.zigzag.data.graphql.search

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetSearchBarPlaceHolder(val pageId: String) : GraphResGraphQueries(R.string.query_search_bar_holder)
