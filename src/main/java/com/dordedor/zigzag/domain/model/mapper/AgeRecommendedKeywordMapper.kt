/*
 * Builds AgeRecommendedKeywordInfo from the response in one pass with no filtering. The title and
 * each group's age, ageType and keyword list are copied field for field. There are no defaults, so
 * each value reaches the model as the response typed it.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.AgeRecommendedKeywordInfoDataResponse
import com.dordedor.zigzag.domain.model.AgeRecommendedKeywordGroup
import com.dordedor.zigzag.domain.model.AgeRecommendedKeywordInfo

/**
 * Maps the age recommended keyword response to its domain model; groups keep the response order.
 */
class AgeRecommendedKeywordMapper :
    GraphResponseMapper<AgeRecommendedKeywordInfoDataResponse, AgeRecommendedKeywordInfo> {

    /**
     * Only the ageRecommendedKeywordInfo part of the response is read. Every group yields exactly
     * one AgeRecommendedKeywordGroup, so an empty group list gives an empty keywordGroupList.
     */
    override fun dataToModel(data: AgeRecommendedKeywordInfoDataResponse): AgeRecommendedKeywordInfo {
        val info = data.ageRecommendedKeywordInfo
        return AgeRecommendedKeywordInfo(
            title = info.title,
            keywordGroupList = info.ageRecommendedKeywordGroupList.map { group ->
                AgeRecommendedKeywordGroup(
                    age = group.age,
                    ageType = group.ageType,
                    keywordList = group.recommendedKeywordList
                )
            }
        )
    }
}
