/*
 * Builds a navigation URI string with the zigzag scheme, a slash-prefixed navigation name as its
 * authority, and is_global fixed to false.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.net.Uri
import com.pelribex.logger.ks_log.NavigationName2

object NavigationUriBuilder {
    private const val SCHEME = "zigzag"
    private const val IS_GLOBAL_KEY = "is_global"
    private const val IS_GLOBAL_DEFAULT = false

    fun buildNavigationUri(navigationName: NavigationName2): String {
        return Uri.Builder()
            .apply {
                scheme(SCHEME)
                // encodedAuthority is not escaped, so the name's text is placed as-is.
                encodedAuthority("/$navigationName")
                appendQueryParameter(IS_GLOBAL_KEY, IS_GLOBAL_DEFAULT.toString())
            }
            .build()
            .toString()
    }
}
