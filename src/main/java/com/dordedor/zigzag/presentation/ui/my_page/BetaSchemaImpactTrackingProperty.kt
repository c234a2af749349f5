/*
 * Exposes the beta schema impact tracking flag in DebugPreference as a Boolean, where every get
 * and set goes straight to the preference.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import com.dordedor.zigzag.preference.async.DebugPreference

internal class BetaSchemaImpactTrackingProperty(private val preference: DebugPreference) {

    var value: Boolean
        get() = preference.isBetaSchemaImpactTrackingEnabled
        set(value) {
            preference.isBetaSchemaImpactTrackingEnabled = value
        }
}
