/*
 * Loads a non-empty message as a URL in a new ModalBrowserView, then clears the view model's toast
 * message.
 */
package com.dordedor.zigzag.presentation.ui.main

import com.dordedor.zigzag.presentation.ui.pdp.ModalBrowserView

class ToastMessageCollector(private val activity: MainActivity) {
    suspend fun emit(message: String?) {
        if (message.isNullOrEmpty()) return

        ModalBrowserView(activity).loadUrl(message)
        activity.getMainViewModelOf().clearToastMessage()
    }
}
