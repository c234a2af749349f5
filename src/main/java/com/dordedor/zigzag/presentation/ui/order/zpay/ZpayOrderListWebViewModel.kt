/*
 * Relays refresh events from the event hub as emissions on a shared flow, which the fragment
 * collects to reload its web view.
 */
package com.dordedor.zigzag.presentation.ui.order.zpay

import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import events.EventHub
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ZpayOrderListWebViewModel : DisposableViewModel() {

    /**
     * With no replay, an emission made while nothing collects is dropped.
     */
    private val reloadEvents = MutableSharedFlow<Unit>()
    val reloadFlow = reloadEvents.asSharedFlow()

    init {
        addDisposable(EventHub.refreshEvents.subscribe {
            reload()
        })
    }

    private fun reload() = viewModelScope.launch {
        reloadEvents.emit(Unit)
    }
}
