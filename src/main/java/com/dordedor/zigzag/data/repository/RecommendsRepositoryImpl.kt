/*
 * Implements UxRepository by building a GraphQL query object for each call, serializing it with
 * toRequestBody, sending it through GraphRemoteDataSource, and turning the response into a domain
 * value. Page-style fetches pass the unwrapData result to one of the two injected mappers. The
 * dislike mutations and the ranking grid read data?.result and fall back to false or null when it
 * is missing. The class holds no state beyond its three collaborators, so calls need no particular
 * order.
 */
package com.dordedor.zigzag.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.graphql.GetPageInfoQuery
import com.dordedor.zigzag.data.graphql.GetPages
import com.dordedor.zigzag.data.graphql.GetPromotionPageInfoQuery
import com.dordedor.zigzag.data.graphql.GetRankingProductListGridGroupQuery
import com.dordedor.zigzag.data.graphql.RequestAddUmdDislikeProductQuery
import com.dordedor.zigzag.data.graphql.RequestRemoveUmdDislikeProductQuery
import com.dordedor.zigzag.data.graphql.VotePredictionChallenge
import com.dordedor.zigzag.data.model.RequestAddUmdDislikeProductInput
import com.dordedor.zigzag.data.model.UxCategoryDepthInput
import com.dordedor.zigzag.data.model.UxPredictionChallengeInput
import com.dordedor.zigzag.data.model.mapper.RecommendPageMapper
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.mapper.PageInfoUxMapper
import com.dordedor.zigzag.data.response.model.UxPredictionChallengeMutationResponse
import com.dordedor.zigzag.domain.model.DislikeType
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.domain.model.PageInfoInput
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.domain.model.UxRankingProductListGridGroup
import com.dordedor.zigzag.domain.repository.UxRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.unwrapData

@StabilityInferred(parameters = 0)
class RecommendsRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val pageMapper: RecommendPageMapper,
    private val pageInfoMapper: PageInfoUxMapper,
) : UxRepository {

    /**
     * Both constructor arguments go into a single RequestAddUmdDislikeProductInput wrapped by the
     * query.
     */
    override suspend fun addUmdDislikeProduct(productId: String, dislikeType: DislikeType): Boolean {
        val request = RequestAddUmdDislikeProductQuery(
            RequestAddUmdDislikeProductInput(
                productId,
                dislikeType,
            ),
        )
        // Returns false when the response has no data or a null result, so callers cannot tell a
        // refused request from a missing payload.
        return remoteDataSource.addUmdDislikeProduct(request.toRequestBody()).data?.result ?: false
    }

    /**
     * A null promotionUuid is passed through to the query unchanged.
     */
    override suspend fun fetchPromotionPageInfo(pageId: String, promotionUuid: String?): UxPageInfo {
        return pageInfoMapper.mapResponse(
            remoteDataSource.getPromotionPageInfo(GetPromotionPageInfoQuery(pageId, promotionUuid).toRequestBody()).unwrapData(),
        )
    }

    override suspend fun fetchRankingProductListGridGroup(
        componentId: String,
        filterId: String?,
        userSegmentId: String?,
    ): UxRankingProductListGridGroup? {
        return remoteDataSource.getRankingProductListGridGroup(
            GetRankingProductListGridGroupQuery(
                componentId,
                filterId,
                userSegmentId,
            ).toRequestBody(),
        ).data?.result?.toDomain()
    }

    override suspend fun getPages(): Page {
        // The query takes no arguments, so the one shared GetPages.INSTANCE serves every call.
        return pageMapper.mapResponse(remoteDataSource.getPages(GetPages.INSTANCE.toRequestBody()).unwrapData())
    }

    override suspend fun list(input: PageInfoInput): UxPageInfo {
        // Arguments are positional, so this order must match the GetPageInfoQuery constructor. A
        // null categoryList stays null, and an empty one becomes an empty list.
        val query = GetPageInfoQuery(
            input.pageId,
            input.departmentId,
            input.categoryId,
            input.sortingId,
            input.ageFilterId,
            input.componentId,
            input.after,
            input.subFilterIdList,
            input.categoryList?.map { UxCategoryDepthInput.from(it) },
        )
        return pageInfoMapper.mapResponse(remoteDataSource.getPageInfo(query.toRequestBody()).unwrapData())
    }

    /**
     * The single string is the query's only argument. As with adding, a missing data or result
     * gives false.
     */
    override suspend fun removeUmdDislikeProduct(input: String): Boolean {
        val request = RequestRemoveUmdDislikeProductQuery(input)
        return remoteDataSource.removeUmdDislikeProduct(request.toRequestBody()).data?.result ?: false
    }

    override suspend fun votePredictionChallenge(uxPredictionChallengeInput: UxPredictionChallengeInput): UxPredictionChallengeMutationResponse {
        val query = VotePredictionChallenge(
            uxPredictionChallengeInput,
        )
        val result = remoteDataSource.votePredictionChallenge(query.toRequestBody()).unwrapData().result

        // Unlike the dislike calls, a null result here raises NoDataException rather than
        // returning a default.
        return result ?: throw NoDataException()
    }
}
