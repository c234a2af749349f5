/*
 * Shows a caller-supplied view as a popup dialog with no title, ZigZagPopupDialog styling and a
 * full-width, content-high window with equal side margins. Cancel is passed to a plain callback
 * and dismiss to a DialogInterface listener. Both are cleared in onDestroy, so the fragment stops
 * holding the caller's objects once it is destroyed.
 */
package com.dordedor.zigzag.presentation.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import com.dordedor.zigzag.R
import com.dordedor.zigzag.util.requireCondition

open class CustomContentViewPopupDialogFragment : AppCompatDialogFragment() {
    private var contentView: View? = null
    fun setContentView(contentView: View) {
        this.contentView = contentView
    }

    private var cancelCallback: Function0<Unit>? = null
    fun setCancelCallback(callback: Function0<Unit>?) {
        cancelCallback = callback
    }

    private var dismissListener: DialogInterface.OnDismissListener? = null
    fun setDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same recreation handling as the bottom sheet; the style is set only when the dialog will
        // actually be shown.
        if (savedInstanceState != null && contentView == null) {
            dismiss()
        } else {
            setStyle(STYLE_NO_TITLE, R.style.ZigZagPopupDialog)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        requireCondition(contentView != null)
        return contentView
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this point, later cancel or dismiss events no longer reach the caller.
        cancelCallback = null
        dismissListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // Window size is set in onStart, when the dialog's window exists; if dialog or window is
        // null, this block is skipped.
        dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // 팝업의 좌/우 여백을 동일하게 준다
            val spacing = resources.getDimensionPixelSize(R.dimen.spacing_16)
            // With a match-parent width, padding the decor view leaves a spacing_16 gap on each
            // side.
            decorView.setPadding(spacing, 0, spacing, 0)
        }
    }

    companion object {
        const val TAG = "CustomContentViewPopupDialogFragment"
    }
}
