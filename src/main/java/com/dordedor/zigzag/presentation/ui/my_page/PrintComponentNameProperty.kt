/*
 * Exposes the isPrintComponentName flag in DebugPreference as a Boolean, where every get and set
 * goes straight to the preference.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import com.dordedor.zigzag.preference.async.DebugPreference

internal class PrintComponentNameProperty(private val preference: DebugPreference) {

    var value: Boolean
        get() = preference.isPrintComponentName
        set(value) {
            preference.isPrintComponentName = value
        }
}
