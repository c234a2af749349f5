/*
 * Implements UxRepository by delegating each method shown here to the wrapped
 * RecommendsRepositoryImpl with the same arguments. Nothing is cached, filtered or converted here,
 * so results, nulls and thrown exceptions from the implementation reach callers unchanged.
 * Behaviour therefore changes only by swapping or editing the wrapped implementation.
 */
package com.dordedor.zigzag.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.model.UxPredictionChallengeInput
import com.dordedor.zigzag.data.response.model.UxPredictionChallengeMutationResponse
import com.dordedor.zigzag.domain.model.DislikeType
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.domain.model.PageInfoInput
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.domain.model.UxRankingProductListGridGroup
import com.dordedor.zigzag.domain.repository.UxRepository

@StabilityInferred(parameters = 0)
class RecommendsRepositoryStub constructor(
    private val recommendsRepositoryImpl: RecommendsRepositoryImpl,
) : UxRepository {
    override suspend fun addUmdDislikeProduct(productId: String, type: DislikeType): Boolean {
        return recommendsRepositoryImpl.addUmdDislikeProduct(productId, type)
    }

    /**
     * A null sortType is forwarded as null, not replaced by a default.
     */
    override suspend fun fetchPromotionPageInfo(pageId: String, sortType: String?): UxPageInfo {
        return recommendsRepositoryImpl.fetchPromotionPageInfo(pageId, sortType)
    }

    override suspend fun fetchRankingProductListGridGroup(
        categoryId: String,
        filterId: String?,
        sortId: String?
    ): UxRankingProductListGridGroup? {
        // A null group from the implementation is returned as null, so callers must handle the
        // missing-ranking case themselves.
        return recommendsRepositoryImpl.fetchRankingProductListGridGroup(categoryId, filterId, sortId)
    }


    override suspend fun getPages(): Page {
        return recommendsRepositoryImpl.getPages()
    }

    override suspend fun list(input: PageInfoInput): UxPageInfo {
        return recommendsRepositoryImpl.list(input)
    }

    override suspend fun removeUmdDislikeProduct(productId: String): Boolean {
        return recommendsRepositoryImpl.removeUmdDislikeProduct(productId)
    }

    override suspend fun votePredictionChallenge(input: UxPredictionChallengeInput): UxPredictionChallengeMutationResponse {
        return recommendsRepositoryImpl.votePredictionChallenge(input)
    }
}
