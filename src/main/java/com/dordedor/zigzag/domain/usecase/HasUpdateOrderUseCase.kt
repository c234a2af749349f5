/*
 * Asks MyPageRepository whether an order update exists, and answers false if the fetch throws.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.repository.MyPageRepository

class HasUpdateOrderUseCase(
    private val repository: MyPageRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Boolean {
        return runCatching { repository.fetchHasUpdateOrder() }.getOrDefault(false)
    }
}
