/*
 * Reads and writes the same webViewAutoFill preference as WebViewAutoFillProperty, so a change
 * made through either one is seen by both.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import com.dordedor.zigzag.data.preference.AppPreference

internal class WebViewAutoFillAltProperty(private val preference: AppPreference) {

    var value: Boolean
        get() = preference.webViewAutoFill
        set(value) {
            preference.webViewAutoFill = value
        }
}
