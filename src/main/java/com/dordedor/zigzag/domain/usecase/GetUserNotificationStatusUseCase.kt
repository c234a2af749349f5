/*
 * Reads the user's notification consent status and returns null instead of throwing when the
 * repository call fails.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.UserNotificationStatus
import com.dordedor.zigzag.domain.repository.NotificationRepository

/**
 * 동의 정보 조회
 */
class GetUserNotificationStatusUseCase(
    private val repository: NotificationRepository,
) : BaseUseCase() {

    suspend fun getStatus(): UserNotificationStatus? {
        return runCatching {
            repository.getUserNotificationStatus()
        }.getOrNull()
    }
}
