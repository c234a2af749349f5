/*
 * Exposes the UBL format validation flag in DebugPreference as a Boolean, where every get and set
 * goes straight to the preference.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import com.dordedor.zigzag.preference.async.DebugPreference

internal class ShouldValidateUblFormatProperty(private val preference: DebugPreference) {

    var value: Boolean
        get() = preference.shouldValidateUblFormat
        set(value) {
            preference.shouldValidateUblFormat = value
        }
}
