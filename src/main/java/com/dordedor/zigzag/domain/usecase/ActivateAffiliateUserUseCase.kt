/*
 * Forwards a single call to the repository's activateAffiliateUser and returns its result.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.repository.AffiliateRepository

class ActivateAffiliateUserUseCase(
    private val repository: AffiliateRepository,
) : BaseUseCase() {

    suspend fun invoke() = repository.activateAffiliateUser()
}
