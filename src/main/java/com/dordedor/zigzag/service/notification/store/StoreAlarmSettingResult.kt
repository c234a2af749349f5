package com.dordedor.zigzag.service.notification.store

/** 단골 매장 알림 설정 결과 이벤트. */
sealed interface StoreAlarmSettingResult {
    /**
     * agreed is the value the repository returned, not the value that was requested.
     */
    data class Success(val agreed: Boolean, val toastMessage: String) : StoreAlarmSettingResult

    data class Failure(val message: String) : StoreAlarmSettingResult
}
