/*
 * Sends named events to Firebase Analytics, turning each extra-data map into a Bundle with
 * FirebaseLogMapper; isEnabled is a getter, so the gate is read on every call.
 */
package com.dordedor.zigzag.service.log

import android.content.Context
import android.os.Bundle
import com.dordedor.zigzag.preference.async.DebugPreference
import com.google.firebase.analytics.FirebaseAnalytics
import firebaselog.FirebaseLogMapper

class FirebaseEventLogger(
    context: Context,
    private val preference: DebugPreference,
    private val firebaseLogMapper: FirebaseLogMapper
) {
    private val analytics = FirebaseAnalytics.getInstance(context)

    private val isEnabled: Boolean
        get() = true

    fun logEvent(logEvent: String, extraData: Map<String, Any>) {
        if (isEnabled) {
            val bundle = firebaseLogMapper.toBundle(extraData)
            analytics.logEvent(logEvent, bundle)
        }
    }
}
