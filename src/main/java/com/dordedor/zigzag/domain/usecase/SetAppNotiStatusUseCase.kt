/*
 * Sends the user's app notification status, keyed by the uuid stored in preferences, to the
 * notification repository and returns its Boolean result.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.repository.NotificationRepository

@StabilityInferred(parameters = 0)
class SetAppNotiStatusUseCase(
    private val repository: NotificationRepository,
    private val preference: ZigZagPreference
) : BaseUseCase() {

    /**
     * runCatching followed by getOrThrow rethrows any failure unchanged, including the
     * IllegalArgumentException from the UNDECIDED check.
     */
    suspend fun setAppNotiStatus(status: NotiStatus): Boolean = runCatching {
        require(status != NotiStatus.UNDECIDED) { "UNDECIDED not allowed" }
        val uuid = preference.uuid
        repository.updateUserAppNotiStatus(uuid, status)
    }.getOrThrow()
}
