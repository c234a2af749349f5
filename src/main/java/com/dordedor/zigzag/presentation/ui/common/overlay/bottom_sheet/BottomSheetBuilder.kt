/*
 * Wraps a CustomContentViewBottomSheetDialogFragment so callers can configure it builder-style,
 * show it, and later control it through DialogInterface. The constructor hands both listeners to
 * the fragment at once. The content view is held until show() passes it on. cancel() and dismiss()
 * forward to the fragment, so they only make sense after show().
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.bottom_sheet

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dordedor.zigzag.presentation.ui.CustomContentViewBottomSheetDialogFragment

class BottomSheetBuilder @JvmOverloads constructor(
    private val dialogFragment: CustomContentViewBottomSheetDialogFragment = CustomContentViewBottomSheetDialogFragment(),
    onCancelListener: DialogInterface.OnCancelListener? = null,
    onDismissListener: DialogInterface.OnDismissListener? = null
) : DialogInterface {

    private var customView: View? = null

    init {
        dialogFragment.setCancelListener(onCancelListener)
        dialogFragment.setDismissListener(onDismissListener)
    }

    fun setCustomView(customView: View?) = apply {
        this.customView = customView
    }

    fun show(activity: FragmentActivity, tag: String?) {
        // A null custom view skips setContentView, leaving the fragment's own content as it is.
        customView?.let { dialogFragment.setContentView(it) }
        // If no tag is given, the class-name string is used. commitAllowingStateLoss lets the add
        // go through even after the activity has saved its state.
        activity.supportFragmentManager.beginTransaction()
            .add(dialogFragment, tag ?: "CustomContentViewBottomSheetDialogFragment")
            .commitAllowingStateLoss()
    }

    override fun cancel() {
        // Before the fragment has created its dialog, dialog is null and this call does nothing.
        dialogFragment.dialog?.cancel()
    }

    override fun dismiss() {
        dialogFragment.dismiss()
    }
}
