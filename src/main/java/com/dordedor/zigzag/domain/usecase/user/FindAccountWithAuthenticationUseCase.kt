package com.dordedor.zigzag.domain.usecase.user

import com.dordedor.zigzag.domain.model.FindAccountWithAuthentication
import com.dordedor.zigzag.domain.repository.AccountRepository

/** The account that an identity authentication (its result key) belongs to. */
class FindAccountWithAuthenticationUseCase(
    private val repository: AccountRepository
) {

    suspend operator fun invoke(authKey: String): FindAccountWithAuthentication =
        repository.findAccountWithAuthentication(authKey)
}
