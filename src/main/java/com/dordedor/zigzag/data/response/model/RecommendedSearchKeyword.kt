/*
 * Holds one recommended search keyword entry: its type, plain and highlighted text, link URL, and
 * optional shop, image, badge, subtext and history-date details.
 */
package com.dordedor.zigzag.data.response.model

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
