/*
 * Pairs the on and off alarm buttons' selection states, built either settled through ofSelected or
 * mid-request through ofLoading.
 */
package com.dordedor.zigzag.service.notification.store

/**
 * 알림 켜기/끄기 버튼의 선택 상태.
 */
data class StoreAlarmSettingUIState(
    val onState: SelectionState,
    val offState: SelectionState,
) {
    /**
     * True while either button awaits a request, and the view model then ignores taps.
     */
    val isLoading get() = onState == SelectionState.LOADING || offState == SelectionState.LOADING

    companion object {
        fun ofSelected(selected: Boolean): StoreAlarmSettingUIState = StoreAlarmSettingUIState(
            onState = if (selected) SelectionState.SELECTED else SelectionState.UNSELECTED,
            offState = if (selected) SelectionState.UNSELECTED else SelectionState.SELECTED,
        )

        /**
         * The argument names the loading button: true gives on LOADING and off UNSELECTED, and
         * false gives the reverse.
         */
        fun ofLoading(loading: Boolean): StoreAlarmSettingUIState = StoreAlarmSettingUIState(
            onState = if (loading) SelectionState.LOADING else SelectionState.UNSELECTED,
            offState = if (loading) SelectionState.UNSELECTED else SelectionState.LOADING,
        )
    }
}
