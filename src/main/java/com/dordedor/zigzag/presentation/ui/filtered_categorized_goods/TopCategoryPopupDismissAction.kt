/*
 * Zero-argument callback that closes the top category popup window passed to it.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import android.widget.PopupWindow

internal class TopCategoryPopupDismissAction(
    private val popupWindow: PopupWindow
) : () -> Unit {
    override fun invoke() {
        popupWindow.dismiss()
    }
}
