/*
 * Wraps a list of recommended search keywords under a single itemList field.
 */
package com.dordedor.zigzag.data.response

data class RecommendedSearchKeywordList(
    val itemList: List<RecommendedSearchKeyword>,
)
