/*
 * Logs each component name at most once per instance. The first call for a name sends a
 * component_usage event carrying the name to Firebase Analytics, or writes a debug log line
 * instead when isProduction is false. Later calls for the same name return early because the name
 * is already in loggedComponents.
 */
package com.dordedor.zigzag.service.log

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

class ComponentUsageService(private val analytics: FirebaseAnalytics) {

    private var loggedComponents = HashSet<String>()
    private val isProduction = "production" == "PRODUCTION".lowercase()

    fun logComponentUsage(componentName: String) {
        if (loggedComponents.contains(componentName)) {
            return
        }
        if (isProduction) {
            analytics.logEvent(
                EVENT_NAME,
                Bundle().apply {
                    putString(PARAM_COMPONENT_NAME, componentName)
                }
            )
        } else {
            Log.d(TAG, "component_name: $componentName")
        }

        loggedComponents.add(componentName)
    }

    companion object {
        private const val TAG = "ComponentUsageService"
        private const val EVENT_NAME = "component_usage"
        private const val PARAM_COMPONENT_NAME = "component_name"
    }
}
