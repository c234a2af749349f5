/*
 * Wraps the recommended search keyword list under one result field.
 */
package com.dordedor.zigzag.data.response

data class SearchAutoCompleteDataResponse(
    val result: RecommendedSearchKeywordList,
)
