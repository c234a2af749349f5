package com.dordedor.zigzag.domain.usecase.user

import com.dordedor.zigzag.domain.repository.AccountRepository

class CheckUserAccountUseCase(
    private val repository: AccountRepository
) {

    /** True when the session still yields a user account; any failure counts as no account. */
    suspend operator fun invoke(): Boolean = runCatching { repository.userAccount() != null }.getOrDefault(false)
}
