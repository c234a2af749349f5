/*
 * Wraps the list of recommended search keywords carried by one response.
 */
package com.dordedor.zigzag.data.response.model

data class RecommendedSearchKeywordList(
    val itemList: List<RecommendedSearchKeyword>,
)
