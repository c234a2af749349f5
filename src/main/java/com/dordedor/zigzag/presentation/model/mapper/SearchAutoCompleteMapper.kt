/*
 * Converts recommended search keyword responses into typed autocomplete domain items. Each
 * response is matched against the when branches in order, and the first branch whose type and
 * required field both hold builds the item. A response that matches no branch is dropped, so the
 * output can be shorter than the input.
 */
package com.dordedor.zigzag.presentation.model.mapper

import com.dordedor.zigzag.data.response.model.RecommendedSearchKeyword
import com.dordedor.zigzag.data.response.model.RecommendedSearchKeywordType
import com.dordedor.zigzag.domain.model.SearchAutoComplete

class SearchAutoCompleteMapper : ValueMapper<List<RecommendedSearchKeyword>?, List<SearchAutoComplete>> {

    override fun map(from: List<RecommendedSearchKeyword>?): List<SearchAutoComplete> {
        // A null list skips the mapping and falls through to the empty list at the end.
        if (from != null) {
            // mapNotNull removes every response for which the when returns null.
            return from.mapNotNull { response ->
                when {
                    (response.type == RecommendedSearchKeywordType.SHOP ||
                        response.type == RecommendedSearchKeywordType.BRAND ||
                        response.type == RecommendedSearchKeywordType.TAG_SHOP) && response.shopId != null -> {
                        SearchAutoComplete.StoreHome(
                            type = response.type,
                            typeText = response.typeText,
                            keyword = response.keyword,
                            keywordHighlighted = response.keywordHighlighted,
                            shopId = response.shopId,
                            typicalImageUrl = response.typicalImageUrl,
                            badgeList = response.badgeList?.map { it.toBadgeElement() }
                        )
                    }
                    // A category landing needs a non-empty clpLinkUrl, which becomes the item's
                    // deeplink; an empty one drops the response.
                    response.type == RecommendedSearchKeywordType.CATEGORY_LANDING && response.clpLinkUrl.isNotEmpty() -> {
                        SearchAutoComplete.CategoryLandingPage(
                            typeText = response.typeText,
                            keyword = response.keyword,
                            keywordHighlighted = response.keywordHighlighted,
                            typicalImageUrl = response.typicalImageUrl,
                            deeplink = response.clpLinkUrl
                        )
                    }
                    // An event is kept only when eventLinkUrl is non-null.
                    response.type == RecommendedSearchKeywordType.EVENT && response.eventLinkUrl != null -> {
                        SearchAutoComplete.Event(
                            typeText = response.typeText,
                            keyword = response.keyword,
                            keywordHighlighted = response.keywordHighlighted,
                            typicalImageUrl = response.typicalImageUrl,
                            linkUrl = response.eventLinkUrl
                        )
                    }
                    // User queries need no extra field, so every USER_QUERY response becomes a
                    // plain keyword item.
                    response.type == RecommendedSearchKeywordType.USER_QUERY -> {
                        SearchAutoComplete.Keyword(
                            typeText = response.typeText,
                            keyword = response.keyword,
                            keywordHighlighted = response.keywordHighlighted,
                            typicalImageUrl = response.typicalImageUrl
                        )
                    }
                    // For history entries, a missing subText or searchHistoryDate becomes an empty
                    // string instead of dropping the entry.
                    response.type == RecommendedSearchKeywordType.SEARCHED_KEYWORD_HISTORY -> {
                        SearchAutoComplete.KeywordHistory(
                            typeText = response.typeText,
                            keyword = response.keyword,
                            keywordHighlighted = response.keywordHighlighted,
                            typicalImageUrl = response.typicalImageUrl,
                            subText = response.subText ?: "",
                            searchHistoryDate = response.searchHistoryDate ?: ""
                        )
                    }
                    else -> {
                        null
                    }
                }
            }
        }
        return emptyList()
    }
}
