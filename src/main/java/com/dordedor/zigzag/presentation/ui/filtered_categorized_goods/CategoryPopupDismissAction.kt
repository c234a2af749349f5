/*
 * Zero-argument callback that closes the given category popup window when invoked.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import android.widget.PopupWindow

internal class CategoryPopupDismissAction(
    private val popupWindow: PopupWindow
) : () -> Unit {
    override fun invoke() {
        popupWindow.dismiss()
    }
}
