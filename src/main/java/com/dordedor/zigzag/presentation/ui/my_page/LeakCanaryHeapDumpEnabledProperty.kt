/*
 * Exposes the LeakCanary heap dump flag in DebugPreference as a Boolean, where every get and set
 * goes straight to the preference.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import com.dordedor.zigzag.preference.async.DebugPreference

internal class LeakCanaryHeapDumpEnabledProperty(private val preference: DebugPreference) {

    var value: Boolean
        get() = preference.isLeakCanaryHeapDumpEnabled
        set(value) {
            preference.isLeakCanaryHeapDumpEnabled = value
        }
}
