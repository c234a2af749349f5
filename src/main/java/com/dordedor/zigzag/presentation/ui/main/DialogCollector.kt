/*
 * Shows a non-empty message as a URL in an OptionBottomSheet, then clears the view model's dialog
 * message.
 */
package com.dordedor.zigzag.presentation.ui.main

import com.dordedor.zigzag.presentation.ui.OptionBottomSheet

class DialogCollector(private val activity: MainActivity) {
    suspend fun emit(message: String?) {
        // Null or empty input returns early, so nothing is shown or cleared.
        if (message.isNullOrEmpty()) return

        val bottomSheet =
            OptionBottomSheet.create(
                url = message,
                dismissOnScroll = activity.intent.getBooleanExtra("EXTRA_ALL_SCROLL_TO_DISMISS", true),
            )
        bottomSheet.show(activity.supportFragmentManager, OptionBottomSheet.tag())

        activity.getMainViewModelOf().clearDialogMessage()
    }
}
