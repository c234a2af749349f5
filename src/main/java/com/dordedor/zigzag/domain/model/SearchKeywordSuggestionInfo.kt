/*
 * Groups a required recent-searches title with keyword lists that may be null; the popular and
 * classified popular lists share one type.
 */
package com.dordedor.zigzag.domain.model

data class SearchKeywordSuggestionInfo(
    val recentSearchesTitle: String,
    val popularKeywordList: SearchPopularKeywordList?,
    val suggestedKeywordList: SearchSuggestedKeywordList?,
    val classifiedKeywordList: List<ClassificationKeywordList>?,
    val classifiedPopularKeywordList: SearchPopularKeywordList?,
)
