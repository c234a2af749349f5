/*
 * Opens an email composer for a mailto deep link and also passes the address after the scheme as
 * the recipient extra.
 */
package com.dordedor.zigzag.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object ContactHelper {
    const val mailtoScheme = "mailto"

    fun openEmail(context: Context?, deeplink: String) {
        if (context == null) return
        // For "mailto:someone" this yields "someone"; if the prefix is absent, the whole string is
        // kept.
        val email = deeplink.substringAfter("$mailtoScheme:")
        val address = arrayOf(email)
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(deeplink)
            putExtra(Intent.EXTRA_EMAIL, address)
        }
        runCatching {
            context.startActivity(intent)
        }.throwIfFailure()
    }
}
