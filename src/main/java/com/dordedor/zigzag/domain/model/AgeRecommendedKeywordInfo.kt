/*
 * Holds an optional title and the age-based keyword groups shown under it.
 */
package com.dordedor.zigzag.domain.model

data class AgeRecommendedKeywordInfo(
    val title: String?,
    val keywordGroupList: List<AgeRecommendedKeywordGroup>
)
