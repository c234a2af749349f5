/*
 * Response shape for the search keyword payload: one wrapper field holds a suggestion object whose
 * nullable sections carry popular, suggested and classified keyword lists.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ClassificationKeywordList
import com.google.gson.annotations.SerializedName

data class GetSearchPopularKeywordResponse(
    val searchPopularKeyword: SearchKeywordSuggestionResponse
) {

    /**
     * Every keyword section is nullable, so callers must handle any of them being absent;
     * recentSearchesTitle is the only non-null field.
     */
    data class SearchKeywordSuggestionResponse(
        val recentSearchesTitle: String,
        val popularKeywordList: SearchPopularKeywordListResponse?,
        val suggestedKeywordList: SearchSuggestedKeywordListResponse?,
        val classifiedKeywordList: List<ClassificationKeywordList>?,
        val classifiedPopularKeywordList: SearchPopularKeywordListResponse?,
    ) {

        /**
         * Used for both popularKeywordList and classifiedPopularKeywordList; only the ranking flag
         * has an explicit snake_case JSON key.
         */
        data class SearchPopularKeywordListResponse(
            val title: String,
            val updatedDateText: String,
            @SerializedName("is_show_ranking_ui")
            val isShowRankingUI: Boolean,
            val classifiedChipButtonList: List<SearchClassifiedPopularKeywordChipButtonResponse>,
            val itemList: List<SearchPopularKeywordResponse>,
        )

        data class SearchSuggestedKeywordListResponse(
            val title: String,
            val keywordList: List<String>,
        )
    }

}
