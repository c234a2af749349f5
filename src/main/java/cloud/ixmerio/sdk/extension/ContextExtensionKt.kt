/*
 * Activity helpers that check overlay permission and lifecycle state, and show a dialog with one
 * or two buttons that the user cannot dismiss. Both dialog helpers do nothing while the activity
 * is finishing. Each button runs its optional callback before it dismisses the dialog.
 */
@file:JvmName("ContextExtensionKt")

package cloud.ixmerio.sdk.extension

import android.app.Activity
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import cloud.ixmerio.sdk.R

fun Activity.hasOverlayPermission(): Boolean {
    return Settings.canDrawOverlays(this)
}

fun Activity?.isValid(): Boolean {
    // A null receiver counts as invalid, so callers can pass a nullable activity without checking
    // it first.
    return this != null && !this.isFinishing && !this.isDestroyed
}

fun Activity.showAlertDialog(
    message: String?,
    callback: (() -> Unit)? = null
) {
    if (isFinishing) {
        return
    }

    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setMessage(message)
    builder.setPositiveButton(R.string.ixmerio_player_dialog_confirm) { dialog, _ ->
        callback?.invoke()
        dialog.dismiss()
    }

    // With cancel disabled, back press and outside taps leave the dialog open, so the button is
    // the only way to close it.
    builder.setCancelable(false)
    val dialog: AlertDialog = builder.create()
    dialog.show()
}

fun Activity.showConfirmDialog(message: String?, confirmCallback: (() -> Unit)? = null, cancelCallback: (() -> Unit)? = null) {
    if (isFinishing) {
        return
    }

    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setMessage(message)
    builder.setPositiveButton(R.string.ixmerio_player_dialog_confirm) { dialog, _ ->
        confirmCallback?.invoke()
        dialog.dismiss()
    }
    builder.setNegativeButton(R.string.ixmerio_player_dialog_cancel) { dialog, _ ->
        cancelCallback?.invoke()
        dialog.dismiss()
    }

    // As in the single-button dialog, the user must choose confirm or cancel, so exactly one of
    // the two callbacks runs.
    builder.setCancelable(false)
    val dialog: AlertDialog = builder.create()
    dialog.show()
}
