/*
 * Exposes the webViewAutoFill value in AppPreference as a Boolean, where every get and set goes
 * straight to the preference.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import com.dordedor.zigzag.data.preference.AppPreference

internal class WebViewAutoFillProperty(private val preference: AppPreference) {

    var value: Boolean
        get() = preference.webViewAutoFill
        set(value) {
            preference.webViewAutoFill = value
        }
}
