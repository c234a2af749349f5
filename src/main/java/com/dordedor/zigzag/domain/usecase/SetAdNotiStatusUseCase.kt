/*
 * Sends an ad notification status for the stored preference uuid to the notification repository
 * and rejects the undecided status.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.repository.NotificationRepository

class SetAdNotiStatusUseCase(
    private val repository: NotificationRepository,
    private val preference: ZigZagPreference,
) : BaseUseCase() {

    suspend operator fun invoke(
        status: NotiStatus
    ): Boolean = runCatching {
        require(status != NotiStatus.UNDECIDED) { "UNDECIDED not allowed" }
        repository.updateUserAdNotiStatus(
            preference.uuid,
            status
        )
    }.getOrThrow()

}
