package com.dordedor.zigzag.service

import android.app.Activity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.service.notification.NotificationFlowManager
import com.dordedor.zigzag.service.notification.model.SavedShopNotificationFlow
import com.dordedor.zigzag.service.notification.model.TopicNotificationFlow
import com.dordedor.zigzag.util.SingleToast
import events.EventHub
import events.StoreNotificationEvent
import events.TopicNotificationChangedEvent
import java.util.concurrent.CancellationException

/**
 * The status is updated only on refusal. Refresh runs for both outcomes.
 */
private suspend fun NotificationManager.handleAppNotiPermissionResult(agreed: Boolean, activity: Activity) {
    if (!agreed) {
        updateAppNotiStatus()
    }

    refreshAppNotiStatus(activity)
}

private suspend fun NotificationManager.setSavedShopNotification(
    shopId: String,
    shopName: String,
    isBottomSheetVisible: Boolean,
    manager: NotificationManager,
    activity: Activity,
    onFailure: ((Throwable) -> Unit)?,
    onSuccess: ((agreed: Boolean) -> Unit)?
) {
    // runCatching also catches CancellationException, so cancellation still reaches onFailure, but
    // without a toast.
    runCatching {
        val flow = SavedShopNotificationFlow(
            shopId = shopId,
            shopName = shopName,
            isBottomSheetVisible = isBottomSheetVisible
        )

        when (val result = manager.allSavedShopNotifier.start(activity, flow)) {
            is NotificationFlowManager.StartResult.Completed -> {
                // 최종 동의가 이루어진 경우 서버에 알림 설정을 요청한다.
                val setSavedShopAlarmResult = manager.repository.setSavedShopAlarm(shopId, agreed = true)

                val toastText = setSavedShopAlarmResult.toastMessage.text
                if (toastText.isNotEmpty()) {
                    SingleToast.showToast(toastText)
                }

                // The event carries the server's agreed value, not the requested true.
                EventHub.storeNotificationEvent.onNext(StoreNotificationEvent(shopId, setSavedShopAlarmResult.agreed))

                onSuccess?.invoke(setSavedShopAlarmResult.agreed)
            }
            is NotificationFlowManager.StartResult.Failed -> {
                // 진행 중 예외가 발생한 경우 onFailure 콜백을 호출한다.
                onFailure?.invoke(result.reason)
            }
            is NotificationFlowManager.StartResult.Canceled -> {
                // 최종 취소가 이루어진 경우, 취소 버튼으로 닫혔다면 알림 상태를 취소 처리한다.
                if (isBottomSheetVisible && result.isCancelButtonClicked) {
                    // The status is cancelled only when the bottom sheet was shown and the cancel
                    // button closed it.
                    manager.notiStatusStore.cancel()
                }
                // A cancel is reported to onFailure as a Throwable that carries the flow's
                // message.
                onFailure?.invoke(Throwable(result.message))
            }
        }
    }.onFailure { throwable ->
        if (throwable !is CancellationException) {
            SingleToast.showToast(throwable.getErrorMessage())
        }
        onFailure?.invoke(throwable)
    }
}

private suspend fun NotificationManager.subscribeTopicNotification(
    manager: NotificationManager,
    activity: Activity,
    topic: String,
    categoryId: String,
    skipNotificationFlow: Boolean,
    showMessage: Boolean,
    isSelected: Boolean,
    onFailure: ((Throwable) -> Unit)?,
    onSuccess: (() -> Unit)?
) {
    runCatching {
        // With skipNotificationFlow set, the subscription request is sent directly, with no
        // permission flow.
        if (skipNotificationFlow.not()) {
            val flow = TopicNotificationFlow(
                topic = topic,
                categoryId = categoryId,
                isBottomSheetVisible = isSelected
            )

            when (val result = manager.allSavedShopNotifier.start(activity, flow)) {
                is NotificationFlowManager.StartResult.Completed -> {
                    // When only the system dialog ran and device notifications are on, no
                    // subscription request is sent.
                    if (result.isSystemNotiDialogOnly && result.isDeviceNotiEnabled) {
                        if (result.isNotAgreedStatusChangedToAgreed && showMessage) {
                            SingleToast.showToast(activity.getString(R.string.device_notification_enabled_message))
                        }

                        // 구독 요청 없이 바로 콜백을 호출한다.
                        onSuccess?.invoke()
                        // This return leaves the whole function, so the runCatching onSuccess
                        // below never runs. onSuccess is invoked once, above.
                        return
                    }
                }
                is NotificationFlowManager.StartResult.Failed -> {
                    // 실패한 경우에도 구독 요청은 그대로 진행한다.
                }
                is NotificationFlowManager.StartResult.Canceled -> {
                    // 최종 취소가 이루어진 경우, 토스트 표시 없이 onFailure 콜백을 호출한다.
                    onFailure?.invoke(Throwable(result.message))
                    // This return also skips the onFailure chain, so onFailure fires exactly once.
                    return
                }
            }
        }

        // Reached after Failed, after any other Completed, or when the flow is skipped.
        val setKeywordsSubscriptionResult =
            manager.repository.subscribeTopicNotification(topic = topic, categoryId = categoryId, isSelected = isSelected)

        EventHub.topicNotificationChangedEvent.onNext(
            TopicNotificationChangedEvent(
                isSelected = setKeywordsSubscriptionResult.agreed,
                topicNotification = TopicNotificationChangedEvent.TopicNotification(
                    topic = topic,
                    categoryId = categoryId
                )
            )
        )

        val toastMessage = setKeywordsSubscriptionResult.resultMessage
        // A toast needs a non-null, non-empty message and showMessage set.
        if (toastMessage != null && showMessage && toastMessage.isNotEmpty()) {
            SingleToast.showToast(text = toastMessage)
        }

        setKeywordsSubscriptionResult
    }.onSuccess {
        onSuccess?.invoke()
    }.onFailure { throwable ->
        if (showMessage && throwable !is CancellationException) {
            SingleToast.showToast(throwable.getErrorMessage())
        }
        onFailure?.invoke(throwable)
    }
}
