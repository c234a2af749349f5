/*
 * Pairs a list title with the plain keyword strings it shows.
 */
package com.dordedor.zigzag.domain.model

data class SearchSuggestedKeywordList(
    val title: String,
    val keywordList: List<String>,
)
