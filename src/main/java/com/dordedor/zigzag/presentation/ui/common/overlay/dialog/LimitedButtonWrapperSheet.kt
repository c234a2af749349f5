/*
 * A popup dialog that drops any addButton call once binding.contentLayout already has two child
 * views and otherwise defers to its parent; its tag is the class's simple name.
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.dialog

import android.content.Context
import android.view.View

class LimitedButtonWrapperSheet(context: Context) : ZigZagPopupDialog(context) {

    override val tag: String get() = LimitedButtonWrapperSheet::class.java.simpleName

    override fun addButton(
        title: String?,
        contentDescription: String?,
        listener: View.OnClickListener?,
        primary: Boolean,
        secondary: Boolean
    ) {
        if (binding.contentLayout.childCount >= 2) {
            return
        }
        super.addButton(title, contentDescription, listener, primary, secondary)
    }
}
