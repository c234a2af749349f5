/*
 * Issues coupons through the repository, either by a code or by a list of policy ids, and turns a
 * non-positive result from the list path into a ServerException.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.repository.CouponRepository
import org.koin.core.component.KoinComponent

/**
 *  쿠폰 발급하기 유스케이스
 */
class CouponListUseCase(private val repository: CouponRepository) : BaseUseCase(), KoinComponent {

    @Throws(ServerException::class)
    suspend fun issueCouponByCode(code: String) {
        repository.issueCouponByCode(code)
    }

    @Throws(ServerException::class)
    suspend fun issueCouponByPolicyIdList(policyIdList: List<String>) {
        // A repository result of 0 or less, for example 0, is treated as failure and throws.
        if (repository.issueCouponByPolicyIdList(policyIdList) <= 0) {
            throw ServerException()
        }
    }
}
