package com.dordedor.zigzag.domain.usecase.user

import com.dordedor.zigzag.domain.repository.AccountRepository

class IsAvailableEmailUseCase(
    private val repository: AccountRepository
) {

    /** Asks the server whether the email can still be used for a new account; failures propagate. */
    suspend operator fun invoke(email: String): Boolean = repository.isAvailableEmail(email)
}
