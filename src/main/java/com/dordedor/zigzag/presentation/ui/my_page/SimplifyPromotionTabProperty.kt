/*
 * Exposes the simplify promotion tab flag in DebugPreference as a Boolean, where every get and set
 * goes straight to the preference.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import com.dordedor.zigzag.preference.async.DebugPreference

internal class SimplifyPromotionTabProperty(private val preference: DebugPreference) {

    var value: Boolean
        get() = preference.isSimplifyPromotionTab
        set(value) {
            preference.isSimplifyPromotionTab = value
        }
}
