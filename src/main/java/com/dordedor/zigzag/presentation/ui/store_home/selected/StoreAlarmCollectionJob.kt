package com.dordedor.zigzag.presentation.ui.store_home.selected

/**
 * 스토어 페이지의 알람 이벤트를 수집하는 클래스입니다.
 * viewModel.uiEventFlow를 수집하여 알람 이벤트를 처리합니다.
 */
class StoreAlarmCollectionJob(private val fragment: SelectedStoreHomeFragment) {

    /**
     * 스토어 페이지의 알람 이벤트 수집 시작
     * - uiEventFlow를 수집하여 알람 이벤트를 처리합니다.
     */
    suspend operator fun invoke() {
        // Suspends while uiEventFlow emits, with a new collector for each invocation.
        fragment.viewModel.uiEventFlow.collect(StoreAlarmFlowCollector(fragment))
    }
}
