package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.model.UxBannerCoupon
import com.dordedor.zigzag.domain.repository.CouponRepository

/**
 * 쿠폰 함수 모음, [CouponRepositoryImpl]에 그대로 위임
 */
class CouponRepositoryStub(private val repositoryImpl: CouponRepositoryImpl) : CouponRepository {

    /**
     * 플로팅 배너 쿠폰 조회
     */
    override suspend fun fetchFloatingBannerCoupon(): UxBannerCoupon? {
        // A null from the implementation is passed through unchanged.
        return repositoryImpl.fetchFloatingBannerCoupon()
    }

    /**
     * 쿠폰 코드로 쿠폰 발급
     */
    override suspend fun issueCouponByCode(code: String) {
        // Exceptions from the implementation, such as ServerException for a false result,
        // propagate unchanged.
        repositoryImpl.issueCouponByCode(code)
    }

    /**
     * 리스트로 넘어온 쿠폰 정책 ID를 기반으로 쿠폰 발급
     */
    override suspend fun issueCouponByPolicyIdList(policyIdList: List<String>): Int {
        // The server-reported count is returned without change.
        return repositoryImpl.issueCouponByPolicyIdList(policyIdList)
    }
}
