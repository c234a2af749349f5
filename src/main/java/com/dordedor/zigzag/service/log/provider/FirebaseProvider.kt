/*
 * Forwards analytics events to Firebase. At construction it tags the Analytics user with the
 * stored user id and group. After that, each LogEvent2 becomes an Analytics event built from its
 * mapped fields and also sets a Crashlytics key describing the latest event. Other event types are
 * dropped.
 */
package com.dordedor.zigzag.service.log.provider

import android.content.Context
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.preference.async.DebugPreference
import com.dordedor.zigzag.util.logFailure
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelribex.logger.ks_log.LogProvider
import com.pelribex.logger.ks_log.NavigationName
import firebaselog.FirebaseLogMapper
import app.analytics2.LogEvent
import app.analytics2.PageViewLog
import app.analytics2.LogEvent2
import org.koin.core.component.KoinComponent

class FirebaseProvider(
    context: Context,
    private val preference: ZigZagPreference,
    private val debugPreference: DebugPreference,
    private val firebaseLogMapper: FirebaseLogMapper
) : LogProvider, KoinComponent {

    companion object FirebaseLogCompanion {
        private const val USER_GROUP_KEY = "user_group"
    }

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * isEnabled always returns true here, so the user id and group are read from preference once,
     * when the provider is built.
     */
    init {
        if (isEnabled()) {
            firebaseAnalytics.setUserId(preference.userId())
            firebaseAnalytics.setUserProperty(USER_GROUP_KEY, preference.userGroup())
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun flush() {
        // Do nothing.
    }

    /**
     * Any exception from mapping or sending is caught by runCatching and handed to logFailure, so
     * a bad event does not reach the caller.
     */
    override fun log(logType: LogEvent) {
        runCatching {
            if (logType is LogEvent2) {
                logAnalytics(logType)
            }
        }.logFailure()
    }

    private fun logAnalytics(logType: LogEvent2) {
        val name = logType.category.toString()
        val params = firebaseLogMapper.toBundle(logType.toMap())

        val message = when (logType) {
            is PageViewLog -> logType.navigation.toString()
            else -> logType.category.toString()
        }

        // This key is overwritten on every event, so a crash report holds only the last one. Its
        // message is the navigation for page views and the category otherwise.
        firebaseCrashlytics.setCustomKey("* Last analytics log", "$message: $params")

        // Impression and TTI logs are not sent to Firebase Analytics
        if (name != NavigationName.IMPRESSION.toString() && name != NavigationName.TTI.toString()) {
            // Firebase event names are limited to 40 characters
            val nameShort = logType.category.toString().take(40)
            // The impression and TTI check compares the full name, and truncation happens only
            // afterwards, so a 45-character category is sent as its first 40 characters.
            firebaseAnalytics.logEvent(nameShort, params)
        }
    }
}
