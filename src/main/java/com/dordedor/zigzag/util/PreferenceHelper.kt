/*
 * Exposes consumePreference, a singleton entry point that accepts a DebugPreference.
 */
package com.dordedor.zigzag.util

import com.dordedor.zigzag.preference.async.DebugPreference

object PreferenceHelper {
    fun consumePreference(preference: DebugPreference) {
    }
}
