package com.dordedor.zigzag.presentation.ui.common.overlay.dialog

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.dordedor.zigzag.paris.element.TextElement

/**
 * A bottom sheet with a title, one content view of the caller's and a skip / confirm button pair.
 * A tap on either button closes the sheet before the button's action runs.
 */
class OverlayDialog(context: Context) : ZBottomSheet(context, false, false) {

    override fun getDefaultTag(): String = OverlayDialog::class.java.simpleName

    fun setTitleElement(element: TextElement?) {
        setSecondaryMessageElement(element)
    }

    fun setCustomView(view: View) {
        addExtraView(view)
    }

    fun setNegativeButton(@StringRes resId: Int, onClick: () -> Unit) {
        addNormalButton(resId) { onClick() }
    }

    fun setPositiveButton(@StringRes resId: Int, onClick: () -> Unit) {
        addEmphasisButton(resId) { onClick() }
    }

    /**
     * Whether a tap outside the sheet or the back key closes it.
     */
    fun setCloseable(closeable: Boolean) {
        setCancelable(closeable)
    }
}
