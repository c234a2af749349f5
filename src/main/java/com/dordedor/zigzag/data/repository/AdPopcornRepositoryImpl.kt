/*
 * Sends the AdPopcorn offerwall video ad participation GraphQL operation and returns the server's
 * Boolean result. The domain input is copied into the GraphQL input, serialized with
 * toRequestBody, sent through GraphRemoteDataSource, and unwrapData is applied before result is
 * read.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.ParticipateOfferwallAdPopcornVideoAd
import com.dordedor.zigzag.data.model.ParticipateOfferwallAdPopcornVideoAdInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.adpopcorn.ParticipateAdPopcornInput
import com.dordedor.zigzag.domain.repository.AdPopcornRepository
import com.dordedor.zigzag.extension.unwrapData

class AdPopcornRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : AdPopcornRepository {

    /**
     * 애드팝콘 오퍼월 동영상 광고 참여
     * @param input 표시 페이지 타입과 광고 ID
     */
    override suspend fun participateOfferwallAdPopcornVideoAd(input: ParticipateAdPopcornInput): Boolean {
        // The constructor arguments are positional, so displayPageType must come before
        // advertisingId.
        val query = ParticipateOfferwallAdPopcornVideoAd(
            ParticipateOfferwallAdPopcornVideoAdInput(
                input.displayPageType,
                input.advertisingId
            )
        )
        val response = remoteDataSource.participateOfferwallAdPopcornVideoAd(query.toRequestBody())
        // A false result is returned as is and no exception is thrown, unlike issueCouponByCode.
        return response.unwrapData().result
    }
}
