/*
 * Passes each dialog message from the view model to a new DialogCollector.
 */
package com.dordedor.zigzag.presentation.ui.main

import kotlinx.coroutines.flow.collectLatest

class DialogFlowCollector(private val activity: MainActivity) {
    suspend fun start() {
        // A newer message cancels any handler still running.
        activity
            .getMainViewModelOf()
            .dialogMessages
            .collectLatest { message ->
                DialogCollector(activity).emit(message)
            }
    }
}
