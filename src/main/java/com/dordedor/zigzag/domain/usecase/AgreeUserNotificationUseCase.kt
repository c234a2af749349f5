/*
 * Sends a notification agreement to the repository, broadcasts the resulting on/off state on the
 * shared event hub, and then shows the server message unless disabled. The repository result is
 * returned unchanged.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.model.AgreeUserNotificationResult
import com.dordedor.zigzag.domain.repository.NotificationRepository
import events.EventHub
import events.UserNotificationChangedEvent

@StabilityInferred(parameters = 1)
class AgreeUserNotificationUseCase(
    private val repository: NotificationRepository,
    private val showToast: ClickLogUseCase,
) : BaseUseCase() {

    private fun emitAgreement(type: String, category: String, isOn: Boolean) {
        EventHub.userNotificationChangedSubject().onNext(
            UserNotificationChangedEvent(
                isOn = isOn,
                userNotification = UserNotificationChangedEvent.UserNotification(
                    type = type,
                    category = category,
                ),
            ),
        )
    }

    suspend operator fun invoke(
        type: String,
        category: String,
        agreed: Boolean,
        withToast: Boolean = true,
    ): AgreeUserNotificationResult {
        val result = repository.agreeUserNotification(type, category, agreed)
        // The server's agreement wins. When the response has none, the requested value is used, so
        // agreed = true then emits isOn = true.
        val isOn = result.agreement?.agreed ?: agreed

        // The broadcast happens before the toast and whether or not a message came back.
        emitAgreement(type, category, isOn)

        val message = result.message
        // A null or empty message, or withToast = false, skips the toast.
        if (!message.isNullOrEmpty() && withToast) {
            showToast.showToast(message)
        }

        return result
    }
}
