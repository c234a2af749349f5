/*
 * Puts labelled plain text on the system clipboard, then runs the optional callback on the same
 * thread right after.
 */
package co.vellezo.offerwall.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun Context.copyToClipboard(label: String, text: String, onCopied: (() -> Unit)? = null) {
    val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
    onCopied?.invoke()
}
