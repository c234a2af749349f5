/*
 * Opens the given URL in a dialog from WebDialogFactory, shown through the activity's support
 * fragment manager under the factory's tag.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.presentation.ui.OptionBottomSheet.WebDialogFactory

/** showPopup - 팝업 보여주기 */
class ShowPopupBlock(private val url: String, private val activity: SimpleBrowserActivity) {

    fun invoke() {
        WebDialogFactory.newInstance(url = url).show(activity.supportFragmentManager, WebDialogFactory.tag())
    }
}
