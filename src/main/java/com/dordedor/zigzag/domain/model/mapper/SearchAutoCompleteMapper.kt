/*
 * Turns recommended-keyword responses into autocomplete UI models, keeping the input order. Each
 * item goes through a chain of type rules. The first rule that matches builds one subtype. An item
 * whose type has no rule, or that lacks the shop id or link its rule needs, yields null and is
 * dropped. So the output is never longer than the input, and it may be empty.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.model.RecommendedSearchKeyword
import com.dordedor.zigzag.data.response.model.RecommendedSearchKeywordType
import com.dordedor.zigzag.domain.model.SearchAutoComplete

class SearchAutoCompleteMapper : UIModelMapper<List<RecommendedSearchKeyword>, @JvmSuppressWildcards List<SearchAutoComplete>> {
    override fun mapToUIModel(data: List<RecommendedSearchKeyword>?): List<SearchAutoComplete> {
        val result = mutableListOf<SearchAutoComplete>()

        // Null and empty input both return the new empty list. After this check, isNullOrEmpty
        // lets the compiler treat data as non-null.
        if (data.isNullOrEmpty()) {
            return result
        }

        data.forEach { item ->
            val searchAutoComplete = when {
                // Store-type keywords only link to a store home when a shop id is present
                (item.type == RecommendedSearchKeywordType.SHOP || item.type == RecommendedSearchKeywordType.BRAND || item.type == RecommendedSearchKeywordType.TAG_SHOP) && item.shopId != null -> {
                    // A missing badge list stays null in the model rather than becoming an empty
                    // list.
                    val elements = item.badgeList?.map {
                        it.toBadgeElement()
                    }

                    SearchAutoComplete.StoreHome(
                        type = item.type,
                        typeText = item.typeText,
                        keyword = item.keyword,
                        keywordHighlighted = item.keywordHighlighted,
                        shopId = item.shopId,
                        typicalImageUrl = item.typicalImageUrl,
                        badgeList = elements
                    )
                }

                // An empty landing URL drops the item. It cannot fall through to another branch,
                // because every later branch also tests the type.
                item.type == RecommendedSearchKeywordType.CATEGORY_LANDING && item.clpLinkUrl.isNotEmpty() -> {
                    SearchAutoComplete.CategoryLandingPage(
                        typeText = item.typeText,
                        keyword = item.keyword,
                        keywordHighlighted = item.keywordHighlighted,
                        deeplink = item.clpLinkUrl,
                        typicalImageUrl = item.typicalImageUrl
                    )
                }

                // Event items without a link are dropped; the null check smart-casts the link.
                item.type == RecommendedSearchKeywordType.EVENT && item.eventLinkUrl != null -> {
                    // eventLinkUrl is already known to be non-null here.
                    SearchAutoComplete.Event(
                        typeText = item.typeText,
                        keyword = item.keyword,
                        keywordHighlighted = item.keywordHighlighted,
                        linkUrl = item.eventLinkUrl,
                        typicalImageUrl = item.typicalImageUrl
                    )
                }

                // Plain queries need no link or id, so every USER_QUERY item produces a Keyword.
                item.type == RecommendedSearchKeywordType.USER_QUERY -> {
                    SearchAutoComplete.Keyword(
                        typeText = item.typeText,
                        keyword = item.keyword,
                        keywordHighlighted = item.keywordHighlighted,
                        typicalImageUrl = item.typicalImageUrl
                    )
                }

                item.type == RecommendedSearchKeywordType.SEARCHED_KEYWORD_HISTORY -> {
                    // A missing sub text or history date becomes an empty string, so the history
                    // model never gets nulls for these fields.
                    SearchAutoComplete.KeywordHistory(
                        typeText = item.typeText,
                        keyword = item.keyword,
                        keywordHighlighted = item.keywordHighlighted,
                        typicalImageUrl = item.typicalImageUrl,
                        subText = item.subText.orEmpty(),
                        searchHistoryDate = item.searchHistoryDate.orEmpty()
                    )
                }

                else -> null
            }

            // Skipped items are filtered here. For example, [SHOP with null shopId, USER_QUERY]
            // maps to a one-element list holding only the Keyword.
            if (searchAutoComplete != null) {
                result.add(searchAutoComplete)
            }
        }

        return result
    }
}
