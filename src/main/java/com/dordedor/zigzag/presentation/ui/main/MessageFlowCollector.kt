/*
 * Passes each toast message from the view model to a new ToastMessageCollector; a newer message
 * cancels any running handler.
 */
package com.dordedor.zigzag.presentation.ui.main

import kotlinx.coroutines.flow.collectLatest

class MessageFlowCollector(private val activity: MainActivity) {
    suspend fun start() {
        activity
            .getMainViewModelOf()
            .toastMessages
            .collectLatest { message ->
                ToastMessageCollector(activity).emit(message)
            }
    }
}
