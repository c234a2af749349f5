package com.dordedor.zigzag.presentation.ui.store_home.selected

import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 스토어 페이지의 알람 이벤트를 수집하는 클래스입니다.
 * viewModel.uiEventFlow를 수집하여 알람 이벤트를 처리합니다.
 */
class StoreAlarmFlowCollector(private val fragment: SelectedStoreHomeFragment) :
    FlowCollector<StoreHomeViewModel.StoreHomeEvent> {

    /**
     * 알람 이벤트 처리
     * - 알람 이벤트를 처리합니다.
     * - SelectedStoreHomeFragment의 handleStoreAlarmAction를 호출하여 이벤트를 처리합니다.
     */
    override suspend fun emit(value: StoreHomeViewModel.StoreHomeEvent) {
        // Events reach the fragment in emission order. The next one waits until handleStoreAlarmAction
        // returns.
        fragment.handleStoreAlarmAction(value)
    }
}
