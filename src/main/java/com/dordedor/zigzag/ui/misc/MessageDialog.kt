package com.dordedor.zigzag.ui.misc

import android.content.Context
import androidx.annotation.StringRes
import dialog.AlertDialogBuilder

/**
 * The message alert the screens build and then fill with buttons: the app's alert sheet
 * (AlertDialogBuilder) holding the given message.
 */
object MessageDialog {

    @JvmStatic
    fun createMessageDialog(context: Context, @StringRes messageResId: Int): AlertDialogBuilder =
        AlertDialogBuilder(context).apply { setMessage(messageResId) }

    @JvmStatic
    fun createMessageDialog(context: Context, message: String): AlertDialogBuilder =
        AlertDialogBuilder(context).apply { setMessage(message) }
}
