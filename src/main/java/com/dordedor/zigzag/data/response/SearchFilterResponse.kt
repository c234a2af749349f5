/*
 * Top-level response that wraps the filter result in its searchResult field.
 */
package com.dordedor.zigzag.data.response

data class SearchFilterResponse(
    val searchResult: SearchFilterResult
)
