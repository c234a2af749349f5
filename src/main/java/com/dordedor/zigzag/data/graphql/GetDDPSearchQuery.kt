/*
 * Binds the search query's string resource to an id and does not override dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPSearchQuery(
    val id: String
) : GraphResGraphQueries(R.string.query_ddp_search)
