/*
 * Tracks whether the order list is ready. Two boolean flags feed a MediatorLiveData that is true
 * only when both flags are true. showHint is true while the list is not ready and more than one
 * tab exists. The combined value is recomputed on each flag change, each hub refresh event and
 * each repository data update. Construction also starts the update-order check in viewModelScope.
 */
package com.dordedor.zigzag.presentation.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.repository.OrderRepository
import com.dordedor.zigzag.domain.usecase.CheckUpdateOrderUseCase
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import events.EventHub
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OrderListViewModel(
    private val checkUpdateOrder: CheckUpdateOrderUseCase,
    repository: OrderRepository
) : DisposableViewModel() {

    /**
     * Starts false, so ready stays false until setMetaChecked(true) is called.
     */
    private val zpayChecked = MutableLiveData(false)

    private val metaCheckedState = MutableLiveData(false)
    private val metaChecked: LiveData<Boolean> = metaCheckedState

    val orderTypes: List<OrderListActivity.OrderTab> =
        mutableListOf(OrderListActivity.OrderTab.ZPAY, OrderListActivity.OrderTab.META)

    private val combinedState = MediatorLiveData<Boolean>()
    val ready: LiveData<Boolean> = combinedState

    // 준비되지 않았고 주문 종류가 2개 이상일 때 true
    val showHint: LiveData<Boolean> = ready.map {
        shouldShowHint(it)
    }

    init {
        // Both sources are added before the first updateCombinedState, so the mediator holds a
        // value from the start; with both flags false, that value is false.
        combinedState.addSource(zpayChecked) { onZpayChanged(it) }
        combinedState.addSource(metaChecked) { onMetaChanged(it) }
        updateCombinedState()

        // Registered with the disposable set so that the subscription is released together with
        // this view model.
        val disposable = EventHub.refreshEvents.subscribe { onEventRefresh(it) }
        addDisposable(disposable)

        viewModelScope.launch {
            // collectLatest cancels an unfinished handler when a newer update arrives.
            repository.onDataUpdated.collectLatest { onOrderDataUpdated() }
        }

        launchCheckUpdateOrder()
    }

    private fun onEventRefresh(event: Any?) {
        updateCombinedState()
    }

    private fun onZpayChanged(checked: Boolean) {
        updateCombinedState()
    }

    private fun onMetaChanged(checked: Boolean) {
        updateCombinedState()
    }

    private fun onOrderDataUpdated() {
        updateCombinedState()
    }

    private fun launchCheckUpdateOrder() = viewModelScope.launch { checkUpdateOrder.checkUpdateOrder() }

    /**
     * With the two listed tabs, this is true exactly when checked is false.
     */
    private fun shouldShowHint(checked: Boolean) = !checked && hasMultipleOrderTypes()

    private fun updateCombinedState() {
        // A null flag counts as false; for example, zpay true and meta false gives false.
        combinedState.value = (zpayChecked.value == true) && (metaChecked.value == true)
    }

    // 탭을 누를 수 있는 주문 종류가 2개 이상인가
    fun hasMultipleOrderTypes() = orderTypes.size > 1

    /**
     * Sets both flags, so true makes ready true and showHint false.
     */
    fun setMetaChecked(checked: Boolean) {
        zpayChecked.value = checked
        metaCheckedState.value = checked
    }
}
