package com.dordedor.zigzag.presentation.ui.lens

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dordedor.zigzag.R

/**
 * The lens guide shown over the lens photo picker the first time it opens: how to take or choose a
 * photo that the image search can read. It is added under its class's simple name, so a screen can
 * tell whether it is already showing.
 */
class LensGuideDialog : DialogFragment() {

    /** Told when the guide is closed, by its button, back or a tap outside. */
    private var onDismissed: ((DialogInterface) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.lens_guide_title)
            .setMessage(R.string.lens_guide_message)
            .setPositiveButton(R.string.confirm, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke(dialog)
        onDismissed = null
    }

    companion object {
        fun show(activity: FragmentActivity, onDismissed: (DialogInterface) -> Unit): LensGuideDialog =
            LensGuideDialog().also { dialog ->
                dialog.onDismissed = onDismissed
                dialog.show(activity.supportFragmentManager, LensGuideDialog::class.java.simpleName)
            }
    }
}
