/*
 * A bottom sheet that is neither draggable nor hideable and ignores addButton once topLayout
 * already holds two views, so at most two more buttons ever appear.
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.dialog

import android.content.Context
import android.view.View

open class LimitedButtonBottomSheet(context: Context) : ZBottomSheet(context, false, false) {

    override fun getDefaultTag() = LimitedButtonBottomSheet::class.java.simpleName

    override fun addButton(
        title: String?,
        contentDescription: String?,
        listener: View.OnClickListener?,
        primary: Boolean
    ) {
        if (binding.topLayout.childCount >= 2) {
            return
        }
        super.addButton(title, contentDescription, listener, primary)
    }
}
