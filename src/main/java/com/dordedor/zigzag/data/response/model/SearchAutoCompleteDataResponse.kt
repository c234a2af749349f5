/*
 * Wraps the recommended search keyword list under a single result field.
 */
package com.dordedor.zigzag.data.response.model

data class SearchAutoCompleteDataResponse(
    val result: RecommendedSearchKeywordList
)
