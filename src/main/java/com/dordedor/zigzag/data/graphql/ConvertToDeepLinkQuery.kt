/*
 * Holds a URL and an optional type for the deep link conversion query.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class ConvertToDeepLinkQuery(
    val url: String,
    val type: String?,
) : GraphResGraphQueries(R.string.query_convert_to_deep_link)
