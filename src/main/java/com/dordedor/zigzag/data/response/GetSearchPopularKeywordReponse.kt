/*
 * Holds popular search keywords plus titles for the recent-searches and keyword sections, all
 * nested under searchPopularKeyword.
 */
package com.dordedor.zigzag.data.response

data class GetSearchPopularKeywordReponse(
    val searchPopularKeyword: SearchKeywordSuggestion,
) {
    data class SearchKeywordSuggestion(
        val recentSearchesTitle: String,
        val keywordsTitle: String,
        val keywords: List<String>,
    )
}
