/*
 * Drives the store alarm toggle: a tap puts the buttons into loading, a coroutine calls the
 * repository, and the reply either settles the buttons on the returned agreement or restores the
 * prior state, with each outcome also sent once through events.
 */
package com.dordedor.zigzag.service.notification.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.repository.NotificationRepository
import com.dordedor.zigzag.extension.getErrorMessage
import events.EventHub
import events.StoreNotificationEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 단골 매장 알림 설정 ViewModel.
 * 요청 중 중복 클릭 차단해서 optimistic UI 정책도 포함한다.
 * 결과는 SetSavedShopAlarmResult -> StoreAlarmSettingResult로 매핑해서 낸다.
 */
class StoreAlarmSettingViewModel(
    private val shopId: String,
    isSelected: Boolean,
    private val notificationRepository: NotificationRepository,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(StoreAlarmSettingUIState.ofSelected(isSelected))
    val uiState: StateFlow<StoreAlarmSettingUIState> = mutableUiState

    /**
     * Has no replay or buffer, so a result emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<StoreAlarmSettingResult>()
    val events: SharedFlow<StoreAlarmSettingResult> = mutableEvents

    /**
     * A cancelled job neither restores the state nor emits an event.
     */
    private var toggleJob: Job? = null

    /**
     * 실패 시 optimistic UI는 이전 상태로 되돌리고,
     * Failure 이벤트로 사용자에게 알려준다.
     */
    fun toggleAlarm(enabled: Boolean) {
        val previous = mutableUiState.value
        // Blocks repeat taps while a request is pending, since one button shows LOADING until the
        // reply settles or restores the state.
        if (previous.isLoading) return
        // Tapping the side that is already selected sends nothing, for example toggleAlarm(true)
        // while onState is SELECTED.
        if ((enabled && previous.onState == SelectionState.SELECTED) ||
            (!enabled && previous.offState == SelectionState.SELECTED)
        ) return

        mutableUiState.value = StoreAlarmSettingUIState.ofLoading(enabled)

        toggleJob?.cancel()
        toggleJob = viewModelScope.launch {
            // A null reply makes !! throw, so runCatching sends it to the failure branch just like
            // a network error.
            runCatching { notificationRepository.setSavedShopAlarm(shopId, enabled)!! }
                .onSuccess { result ->
                    EventHub.stateQ.onNext(StoreNotificationEvent(shopId = shopId, agreed = result.agreed))
                    // Settles on the server's agreed value rather than the requested one, after
                    // EventHub has received the same value for other listeners.
                    mutableUiState.value = StoreAlarmSettingUIState.ofSelected(result.agreed)
                    mutableEvents.emit(
                        StoreAlarmSettingResult.Success(
                            agreed = result.agreed,
                            toastMessage = result.toastMessage.text,
                        )
                    )
                }
                .onFailure { error ->
                    if (error is CancellationException) return@onFailure

                    // optimistic UI 상태를 이전 상태로 원복
                    mutableUiState.value = previous

                    // 에러 메시지를 Failure 이벤트로 전달한다.
                    mutableEvents.emit(
                        StoreAlarmSettingResult.Failure(
                            message = error.getErrorMessage(showErrorCode = false),
                        )
                    )
                }
        }
    }
}
