/*
 * Fetches the user's account from the account repository on each call and caches nothing itself.
 */
package com.dordedor.zigzag.service

import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.feature.login.domain.model.UserAccount

class UserAccountService(private val accountRepository: AccountRepository) {

    /**
     * Nothing is caught here, so a repository failure reaches the caller.
     */
    suspend fun getUserAccount(): UserAccount = accountRepository.userAccount()
}
