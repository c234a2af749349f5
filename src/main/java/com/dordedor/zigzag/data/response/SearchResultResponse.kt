/*
 * Wraps one non-null SearchResult in the searchResult field.
 */
package com.dordedor.zigzag.data.response

data class SearchResultResponse(
    val searchResult: SearchResult
)
