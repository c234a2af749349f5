package co.vellezo.offerwall.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import co.vellezo.offerwall.Resources2

/**
 * The detail screen's alert: a message and its buttons, built in the offerwall's dialog theme.
 * Callers chain the builder calls and end with create().show().
 */
class AdDialog(context: Context) : AlertDialog.Builder(context, Resources2.String.dialog_theme)
