/*
 * Carries one recommended search keyword with its type, highlighted form and links.
 */
package com.dordedor.zigzag.data.response

/**
 * Only type, keyword, keywordHighlighted and clpLinkUrl are non-null; every other field may be
 * absent.
 */
data class RecommendedSearchKeyword(
    val type: RecommendedSearchKeywordType,
    val typeText: String?,
    val keyword: String,
    val keywordHighlighted: String,
    val clpLinkUrl: String,
    val uuid: String?,
    val eventLinkUrl: String?,
    val shopId: String?,
    val typicalImageUrl: String?,
    val badgeList: List<RecommendedSearchKeywordBadge>?,
    val subText: String?,
    val searchHistoryDate: String?,
)
