/*
 * Fetches the reward account status for a logged-in user, returning null instead of failing.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.RewardUserAccountStatus
import com.dordedor.zigzag.domain.repository.AffiliateRepository
import com.dordedor.zigzag.service.AccountManager

class GetRewardUserAccountStatus(
    private val repository: AffiliateRepository,
    private val accountManager: AccountManager,
) : BaseUseCase() {
    suspend operator fun invoke(): RewardUserAccountStatus? {
        if (accountManager.isLoggedIn().not()) {
            return null
        }
        // Any repository failure also becomes null, the same result a logged-out user gets.
        return runCatching {
            repository.getRewardUserAccountStatus()
        }.getOrNull()
    }
}
