/*
 * Records the user's push consent for the category key returned by the repository. It forwards an
 * agree or disagree flag, with an optional toast, to AgreeUserNotificationUseCase and wraps every
 * failure in a Result.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.data.model.AgreeUserNotificationResult
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.repository.NotificationRepository

/**
 * 알림 설정 그룹 값 변경
 */
class SetSavedNotiStatusUseCase(
    private val repository: NotificationRepository,
    private val agreeUserNotification: AgreeUserNotificationUseCase,
) : BaseUseCase() {

    companion object {
        const val notificationType = "PUSH"
    }

    suspend fun setSavedNotiStatus(
        status: NotiStatus,
        withToast: Boolean = true,
    ): Result<AgreeUserNotificationResult> {
        return runCatching {
            // An UNDECIDED status throws IllegalArgumentException inside runCatching, so it comes
            // back as a failed Result before any repository call.
            require(status != NotiStatus.UNDECIDED) { "UNDECIDED not allowed" }
            val category = repository.getUxSavedProductDroppedPriceNotificationKey()
            // agreed is true only for AGREE, so after the check above every other status sends
            // false.
            agreeUserNotification(
                type = notificationType,
                category = category,
                agreed = (status == NotiStatus.AGREE),
                withToast = withToast,
            )
        }
    }
}
