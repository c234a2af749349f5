/*
 * Shows a message in a bottom-sheet web dialog, added to the browser activity's fragment manager
 * under the factory's tag.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.dordedor.zigzag.presentation.ui.OptionBottomSheet

class ShowPopupAction(private val message: String, private val activity: ZpayBrowserActivity) {
    fun execute() {
        OptionBottomSheet.WebDialogFactory.create(message)
            .show(activity.supportFragmentManager, OptionBottomSheet.WebDialogFactory.tag())
    }
}
