/*
 * Keeps a non-emphasized button only while topLayout has no children, and always adds emphasized
 * buttons.
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.dialog

import android.content.Context
import android.view.View
import com.dordedor.zigzag.databinding.ZBottomSheetBinding

class ZAlertBottomSheet(context: Context) : ZBottomSheet(context, false, false) {
    override fun getDefaultTag(): String {
        return ZAlertBottomSheet::class.java.simpleName
    }

    override fun addButton(text: String?, description: String?, listener: View.OnClickListener?, emphasis: Boolean) {
        if (!emphasis) {
            // A non-emphasized button is ignored when topLayout already holds a child view.
            if ((binding as ZBottomSheetBinding).topLayout.childCount != 0) return
        }

        super.addButton(text, description, listener, emphasis)
    }
}
