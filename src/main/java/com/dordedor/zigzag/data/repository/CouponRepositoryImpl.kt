/*
 * Wraps three coupon GraphQL operations behind CouponRepository: reading the floating banner
 * coupon, issuing by code, and issuing by a list of policy ids. Each method builds its query,
 * serializes it with toRequestBody and calls the matching GraphRemoteDataSource method. The
 * methods share no state, so they can be called in any order.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.graphql.GetFloatingBannerCouponQuery
import com.dordedor.zigzag.data.graphql.UpdateIssueCouponByCode
import com.dordedor.zigzag.data.graphql.UpdateIssueCouponByPolicyIdList
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.IssueCouponByCodeInput
import com.dordedor.zigzag.domain.model.IssueCouponByPolicyIdListInput
import com.dordedor.zigzag.domain.model.UxBannerCoupon
import com.dordedor.zigzag.domain.repository.CouponRepository
import com.dordedor.zigzag.extension.unwrapData

/**
 * 쿠폰 함수 모음
 */
class CouponRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : CouponRepository {

    /**
     * 플로팅 배너 쿠폰 조회
     */
    override suspend fun fetchFloatingBannerCoupon(): UxBannerCoupon? {
        val response = remoteDataSource.getFloatingBannerCoupon(GetFloatingBannerCouponQuery.INSTANCE.toRequestBody())
        // Reads data null-safely instead of calling unwrapData, so a response without data yields
        // null.
        return response.data?.result
    }

    /**
     * 쿠폰 코드로 쿠폰 발급
     */
    override suspend fun issueCouponByCode(code: String) {
        val query = UpdateIssueCouponByCode(
            IssueCouponByCodeInput(
                code
            )
        )
        val result = remoteDataSource.issueCouponByCode(query.toRequestBody()).unwrapData().result
        // A false result becomes a ServerException, so a normal return is the only success signal.
        if (!result) {
            throw ServerException()
        }
    }

    /**
     * 리스트로 넘어온 쿠폰 정책 ID를 기반으로 쿠폰 발급
     * @param policyIdList 쿠폰 정책 아이디 목록
     * @return 발급된 쿠폰 총 개수
     */
    override suspend fun issueCouponByPolicyIdList(policyIdList: List<String>): Int {
        // An empty policyIdList is passed through unchanged, because nothing here rejects it.
        val query = UpdateIssueCouponByPolicyIdList(
            IssueCouponByPolicyIdListInput(
                policyIdList
            )
        )
        val data = remoteDataSource.issueCouponByPolicyIdList(query.toRequestBody()).unwrapData()
        // The count is reported by the server and is not derived from policyIdList.size.
        return data.couponInfo.totalCount
    }
}
