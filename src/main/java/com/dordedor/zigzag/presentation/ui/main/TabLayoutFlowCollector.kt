/*
 * Passes each tab layout visibility value from the view model to a new
 * TabLayoutVisibilityCollector, cancelling any unfinished earlier call.
 */
package com.dordedor.zigzag.presentation.ui.main

import kotlinx.coroutines.flow.collectLatest

class TabLayoutFlowCollector(private val activity: MainActivity) {
    suspend fun start() {
        activity
            .getMainViewModelOf()
            .tabLayoutVisibility
            .collectLatest { enable ->
                TabLayoutVisibilityCollector(activity).invoke(enable)
            }
    }
}
