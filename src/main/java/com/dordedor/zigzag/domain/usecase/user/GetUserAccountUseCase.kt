/*
 * Fetches the current user account from the account repository and passes any failure on to the
 * caller.
 */
package com.dordedor.zigzag.domain.usecase.user

import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.feature.login.domain.model.UserAccount

class GetUserAccountUseCase(
    private val repository: AccountRepository
) {

    suspend operator fun invoke(): UserAccount = repository.userAccount()
}
