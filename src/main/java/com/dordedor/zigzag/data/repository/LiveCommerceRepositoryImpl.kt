package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.ConvertToDeepLinkQuery
import com.dordedor.zigzag.data.graphql.CreateLiveCommerceSessionTokenQuery
import com.dordedor.zigzag.data.graphql.FetchLiveCommerceSharingInfoQuery
import com.dordedor.zigzag.data.graphql.IssueLiveCommerceCouponPackQuery
import com.dordedor.zigzag.data.graphql.IssueLiveCommerceCouponQuery
import com.dordedor.zigzag.data.model.IssueIxmerioCouponInput
import com.dordedor.zigzag.data.model.IssueIxmerioCouponPackInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.model.GraphResult
import com.dordedor.zigzag.data.response.model.IssueIxmerioCouponPackResponse
import com.dordedor.zigzag.data.response.model.IssueIxmerioCouponResponse
import com.dordedor.zigzag.data.response.model.LiveCommerceSessionInfoResponse
import com.dordedor.zigzag.data.response.model.LiveCommerceSharingMetaInfoResponse
import com.dordedor.zigzag.domain.model.LiveCommerceCouponPackResult
import com.dordedor.zigzag.domain.model.LiveCommerceCouponResult
import com.dordedor.zigzag.domain.model.LiveCommerceSessionInfo
import com.dordedor.zigzag.domain.model.LiveCommerceSharingInfo
import com.dordedor.zigzag.domain.repository.LiveCommerceRepository
import com.dordedor.zigzag.extension.unwrapData

class LiveCommerceRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
): LiveCommerceRepository {
    /**
     * The same liveKey identifies the session both here and in fetchLiveCommerceSharingInfo. This
     * method returns session info built from the token response.
     */
    override suspend fun createSessionToken(liveKey: String): LiveCommerceSessionInfo {
        return remoteDataSource.createLiveCommerceSessionToken(CreateLiveCommerceSessionTokenQuery(liveKey).toRequestBody()).unwrapData<LiveCommerceSessionInfoResponse>().toDomain()
    }

    /**
     * The input model is passed to the query unchanged. The coupon and coupon pack methods differ
     * only in their query, input and response types.
     */
    override suspend fun issueLiveCommerceCoupon(input: IssueIxmerioCouponInput): LiveCommerceCouponResult {
        return remoteDataSource.issueLiveCommerceCoupon(IssueLiveCommerceCouponQuery(input).toRequestBody()).unwrapData<IssueIxmerioCouponResponse>().toDomain()
    }

    override suspend fun issueLiveCommerceCouponPack(input: IssueIxmerioCouponPackInput): LiveCommerceCouponPackResult {
        return remoteDataSource.issueLiveCommerceCouponPack(IssueLiveCommerceCouponPackQuery(input).toRequestBody()).unwrapData<IssueIxmerioCouponPackResponse>().toDomain()
    }

    override suspend fun fetchLiveCommerceSharingInfo(liveKey: String): LiveCommerceSharingInfo {
        return remoteDataSource.fetchLiveCommerceSharingInfo(FetchLiveCommerceSharingInfoQuery(liveKey).toRequestBody()).unwrapData<LiveCommerceSharingMetaInfoResponse>().toDomain()
    }

    /**
     * Unlike the other methods, this one has no domain mapping. The response is unwrapped as a
     * generic GraphResult of String and its result is returned as is.
     */
    override suspend fun convertToDeepLink(
        url: String,
        type: String?,
    ): String {
        return remoteDataSource.convertToDeepLink(
            ConvertToDeepLinkQuery(
                url,
                type,
            ).toRequestBody()
        ).unwrapData<GraphResult<String>>().result
    }

}
