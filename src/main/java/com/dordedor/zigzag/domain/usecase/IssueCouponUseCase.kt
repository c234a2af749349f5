package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.repository.CouponRepository
import com.dordedor.zigzag.presentation.deep_link.model.CouponDeepLink

class IssueCouponUseCase(
    private val repository: CouponRepository
) {

    /**
     * Issues the coupon the deep link names. A logged-out user gets the server's failure back;
     * shouldLogin is passed on by the deep link and the login itself is left to the caller.
     */
    suspend operator fun invoke(command: CouponDeepLink, shouldLogin: Boolean): Result<Unit> = runCatching {
        when (command) {
            is CouponDeepLink.IssueCoupon -> repository.issueCouponByCode(command.code)
            is CouponDeepLink.IssueCouponByPolicyIdList -> {
                repository.issueCouponByPolicyIdList(command.idList)
                Unit
            }
        }
    }
}
