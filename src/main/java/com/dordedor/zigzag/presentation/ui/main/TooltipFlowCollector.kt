/*
 * Passes each tooltip info from the view model to a new TooltipCollector; a newer value cancels
 * any running call.
 */
package com.dordedor.zigzag.presentation.ui.main

import kotlinx.coroutines.flow.collectLatest

class TooltipFlowCollector(private val activity: MainActivity) {
    suspend fun start() {
        activity
            .getMainViewModelOf()
            .tooltipInfo
            .collectLatest { info ->
                TooltipCollector(activity).emit(info)
            }
    }
}
