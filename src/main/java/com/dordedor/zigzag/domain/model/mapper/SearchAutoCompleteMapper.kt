package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.RecommendedSearchKeyword
import com.dordedor.zigzag.data.response.RecommendedSearchKeywordType
import com.dordedor.zigzag.domain.model.SearchAutoComplete
import com.dordedor.zigzag.domain.paris.element.BadgeElement
import oa.UIModelMapper

/**
 * Converts recommended keywords to autocomplete rows in input order; items of unsupported types,
 * or missing the field their row needs, are dropped.
 */
class SearchAutoCompleteMapper : UIModelMapper<List<RecommendedSearchKeyword>, @JvmSuppressWildcards List<SearchAutoComplete>> {
    override fun mapToUIModel(data: List<RecommendedSearchKeyword>?): List<SearchAutoComplete> {
        val result = mutableListOf<SearchAutoComplete>()

        // Null or empty input gives an empty list, never null.
        if (data.isNullOrEmpty()) {
            return result
        }

        data.forEach { item ->
            val searchAutoComplete = when {
                // Store-type keywords only link to a store home when a shop id is present
                (item.type == RecommendedSearchKeywordType.SHOP || item.type == RecommendedSearchKeywordType.BRAND || item.type == RecommendedSearchKeywordType.TAG_SHOP) && item.shopId != null -> {
                    val elements = item.badgeList?.map {
                        BadgeElement(it)
                    }

                    SearchAutoComplete.StoreHome(
                        type = item.type,
                        typeText = item.typeText,
                        keyword = item.keyword,
                        keywordHighlighted = item.keywordHighlighted,
                        shopId = item.shopId,
                        imageUrl = item.typicalImageUrl,
                        badgeElements = elements
                    )
                }

                // An empty clpLinkUrl drops the item rather than producing a row with no link.
                item.type == RecommendedSearchKeywordType.CATEGORY_LANDING && item.clpLinkUrl.isNotEmpty() -> {
                    SearchAutoComplete.CategoryLandingPage(
                        typeText = item.typeText,
                        keyword = item.keyword,
                        keywordHighlighted = item.keywordHighlighted,
                        clpLinkUrl = item.clpLinkUrl,
                        imageUrl = item.typicalImageUrl
                    )
                }

                // The `!!` below depends on this null check; event items without a link are
                // dropped.
                item.type == RecommendedSearchKeywordType.EVENT && item.eventLinkUrl != null -> {
                    SearchAutoComplete.Event(
                        typeText = item.typeText,
                        keyword = item.keyword,
                        keywordHighlighted = item.keywordHighlighted,
                        eventLinkUrl = item.eventLinkUrl!!,
                        imageUrl = item.typicalImageUrl
                    )
                }

                item.type == RecommendedSearchKeywordType.USER_QUERY -> {
                    SearchAutoComplete.Keyword(
                        typeText = item.typeText,
                        keyword = item.keyword,
                        keywordHighlighted = item.keywordHighlighted,
                        imageUrl = item.typicalImageUrl
                    )
                }

                // Missing subText or searchHistoryDate becomes an empty string, so history rows
                // always carry both.
                item.type == RecommendedSearchKeywordType.SEARCHED_KEYWORD_HISTORY -> {
                    SearchAutoComplete.KeywordHistory(
                        typeText = item.typeText,
                        keyword = item.keyword,
                        keywordHighlighted = item.keywordHighlighted,
                        imageUrl = item.typicalImageUrl,
                        subText = item.subText.orEmpty(),
                        searchHistoryDate = item.searchHistoryDate.orEmpty()
                    )
                }

                else -> null
            }

            // Null marks an item that none of the branches above accepted.
            if (searchAutoComplete != null) {
                result.add(searchAutoComplete)
            }
        }

        return result
    }
}
