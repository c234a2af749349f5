/*
 * Sets whether the user agrees to notifications for a source and origin, first through an optional
 * notification flow and then through the repository. It reports the outcome through toasts, an
 * event and the two callbacks. The flow can end the call early: a canceled flow calls onError, and
 * a completed one that found the user already agreed, with no sheet shown, calls onSuccess.
 * Otherwise the agreement is sent and a UserNotificationChangedEvent is published. runCatching
 * then sends any thrown error to a toast and onError, and calls onSuccess when nothing was thrown.
 */
package com.dordedor.zigzag.service

import android.app.Activity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.AgreeUserNotificationResult
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.service.notification.NotificationFlowManager.StartResult
import com.dordedor.zigzag.service.notification.model.AgreeUserNotificationFlow
import com.dordedor.zigzag.util.SingleToast
import events.EventHub
import events.UserNotificationChangedEvent
import events.UserNotificationChangedEvent.UserNotification
import java.util.concurrent.CancellationException

suspend fun NotificationManager2.agreeUserNotificationContinuation(
    agreed: Boolean,
    source: String,
    origin: String,
    skipFlow: Boolean,
    displayResultMessage: Boolean,
    activity: Activity,
    onSuccess: (() -> Unit)?,
    onError: ((Throwable) -> Unit)?,
) {
    runCatching {
        if (!skipFlow) {
            val result = allSavedShopNotifierLazy.start(
                activity,
                AgreeUserNotificationFlow(source, origin, agreed),
            )
            when (result) {
                is StartResult.Canceled -> {
                    // A canceled flow reports the error directly, without the failure toast
                    onError?.invoke(Throwable(result.message))
                    // The runCatching block is inline, so this return leaves the whole function,
                    // and neither onFailure nor onSuccess below runs.
                    return
                }
                is StartResult.Completed -> {
                    if (result.isAlreadyAgreed && result.isBottomSheetNotDisplayedOnly) {
                        if (result.isAgreedChangedToAgree) {
                            if (displayResultMessage) {
                                SingleToast.showToast(activity.getString(R.string.device_notification_enabled_message))
                            }
                        }
                        // onSuccess is called here directly because the return below skips the
                        // onSuccess handler at the end.
                        onSuccess?.invoke()
                        return
                    }
                }
                // As in NotificationManager2's agreeUserNotification, only a canceled flow stops
                // here: a failed one still sends the agreement below.
                is StartResult.Failed -> Unit
            }
        }

        // Runs when skipFlow is true, the flow failed, or it completed without the shortcut above.
        val agreeUserNotificationResult: AgreeUserNotificationResult = repository.agreeUserNotification(
            source,
            origin,
            agreed,
        )
        // The server's answer wins over the request: asking with agreed = true and getting
        // agreement.agreed = false publishes isOn = false. A null agreement falls back to agreed.
        val newlyAgreed = agreeUserNotificationResult.agreement?.agreed ?: agreed

        EventHub.stateS.onNext(
            UserNotificationChangedEvent(
                isOn = newlyAgreed,
                userNotification = UserNotification(source, origin),
            ),
        )

        val message = agreeUserNotificationResult.message
        if (message != null && displayResultMessage && message.isNotEmpty()) {
            SingleToast.showToast(message)
        }
    }.onFailure {
        // runCatching also catches coroutine cancellation, which gets no toast but still reaches
        // onError.
        if (displayResultMessage && it !is CancellationException) {
            SingleToast.showToast(it.getErrorMessage())
        }

        onError?.invoke(it)
    }.onSuccess {
        onSuccess?.invoke()
    }
}
