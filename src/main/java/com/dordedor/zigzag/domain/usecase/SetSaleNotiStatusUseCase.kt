/*
 * Sends the user's sale notification status to the notification repository and returns its Boolean
 * result, rejecting UNDECIDED with IllegalArgumentException before any call.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.repository.NotificationRepository

@StabilityInferred(parameters = 0)
class SetSaleNotiStatusUseCase(private val repository: NotificationRepository) : BaseUseCase() {

    suspend fun setSaleNotiStatus(status: NotiStatus): Boolean {
        require(status != NotiStatus.UNDECIDED) { "UNDECIDED not allowed" }
        return repository.updateUserSaleNotiStatus(status)
    }
}
