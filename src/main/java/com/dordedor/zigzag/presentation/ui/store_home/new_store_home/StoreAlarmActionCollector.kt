/*
 * Passes each store home event collected from a flow, one at a time, to the fragment's alarm
 * action handler.
 */
package com.dordedor.zigzag.presentation.ui.store_home.new_store_home

import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class StoreAlarmActionCollector(private val fragment: NewStoreHomeFragment) :
    FlowCollector<StoreHomeViewModel.StoreHomeEvent> {

    override suspend fun emit(value: StoreHomeViewModel.StoreHomeEvent) {
        // There is no filtering here, so every event type reaches the handler.
        fragment.handleAlarmAction(value)
    }
}
