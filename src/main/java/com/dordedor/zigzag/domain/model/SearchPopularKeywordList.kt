/*
 * Holds a titled popular-keyword list; the chip-button list is optional and defaults to null.
 */
package com.dordedor.zigzag.domain.model

data class SearchPopularKeywordList(
    val title: String,
    val updatedDateText: String,
    val isShowRankingUI: Boolean,
    val classifiedChipButtonList: List<SearchClassifiedPopularKeywordChipButton>? = null,
    val itemList: List<SearchPopularKeyword>,
)
