/*
 * Pairs a list of classified chip buttons with a separate list of popular keyword entries.
 */
package com.dordedor.zigzag.data.response

data class ClassifiedPopularKeywordListResponse(
    val classifiedChipButtonList: List<SearchClassifiedPopularKeywordChipButtonResponse>,
    val itemList: List<SearchPopularKeywordResponse>
)
