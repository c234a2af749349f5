package com.dordedor.zigzag.core.repository

import com.dordedor.zigzag.domain.model.AgeRecommendedKeywordInfo
import com.dordedor.zigzag.domain.model.GoodsModel

interface SearchSummaryRepository {

    /** The keywords recommended per age group, fetched from the server. */
    suspend fun getAgeRecommendedKeywordInfo(): AgeRecommendedKeywordInfo

    /** The goods the user browsed recently, from the local list (no network call). */
    fun getRecentBrowseGoodsList(): List<GoodsModel>
}
