/*
 * Mirrors a nested age-based keyword payload: one info object holding an optional title and a list
 * of keyword groups.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.AgeRecommendedKeywordAgeType

data class AgeRecommendedKeywordInfoDataResponse(
    val ageRecommendedKeywordInfo: AgeRecommendedKeywordInfoResponse
) {
    data class AgeRecommendedKeywordInfoResponse(
        val title: String?,
        val ageRecommendedKeywordGroupList: List<AgeRecommendedKeywordGroupResponse>
    )

    /**
     * Each group keeps the age as raw text beside its enum type.
     */
    data class AgeRecommendedKeywordGroupResponse(
        val age: String,
        val ageType: AgeRecommendedKeywordAgeType,
        val recommendedKeywordList: List<String>
    )
}
