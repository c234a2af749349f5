/*
 * Sets the saved-notification status to AGREE through NotificationManager2 and reports the outcome
 * to the view as one-shot LiveData events. Dismiss fires on every path, and agree fires only after
 * a successful update when the caller asks for it.
 */
package com.dordedor.zigzag.presentation.ui.saved.noti_agree

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.lifecycle.TriggerEvent
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.util.SingleToast
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class SavedNotificationAgreeViewModel(private val notificationManager: NotificationManager2) : ViewModel() {
    private val dismissEvent = TriggerEvent()
    val dismissLiveData: LiveData<Unit> = dismissEvent

    private val agreeEvent = TriggerEvent()
    val agreeLiveData: LiveData<Unit> = agreeEvent

    private fun notifyAgreed() {
        agreeEvent.trigger()
    }

    private fun notifyDismissed() {
        dismissEvent.trigger()
    }

    /**
     * If the status already reads AGREE, no update is made and only dismiss fires, so agree is
     * never raised in that case even when shouldNotifyAgreed is true.
     */
    fun requestUserNotificationPushAgreed(shouldNotifyAgreed: Boolean = false) {
        if (notificationManager.savedNotiStatusValue == NotiStatus.AGREE) {
            notifyDismissed()
            return
        }
        viewModelScope.launch {
            val result = notificationManager.updateSavedNotiStatus(NotiStatus.AGREE)
            // A failed update shows an error toast and still dismisses, so the view closes either
            // way.
            result.fold(onFailure = {
                SingleToast.showErrorToast(it)
                notifyDismissed()
            }, onSuccess = {
                notifyDismissed()
                if (shouldNotifyAgreed) {
                    notifyAgreed()
                }
            })
        }
    }
}
