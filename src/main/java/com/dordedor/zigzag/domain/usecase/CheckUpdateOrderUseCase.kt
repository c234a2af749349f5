/*
 * Asks the repository whether the order needs updating; any exception thrown is swallowed and
 * reported as false.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.repository.MyPageRepository

class CheckUpdateOrderUseCase(private val repository: MyPageRepository) : BaseUseCase() {
    suspend fun checkUpdateOrder(): Boolean =
        runCatching {
            repository.checkUpdateOrder()
        }.getOrDefault(false)
}
