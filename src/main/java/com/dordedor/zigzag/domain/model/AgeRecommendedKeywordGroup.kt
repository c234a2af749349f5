/*
 * Pairs an age label and its age category with that age's keywords.
 */
package com.dordedor.zigzag.domain.model

data class AgeRecommendedKeywordGroup(
    val age: String,
    val ageType: AgeRecommendedKeywordAgeType,
    val keywordList: List<String>
)
