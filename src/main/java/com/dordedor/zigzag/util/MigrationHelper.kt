/*
 * Runs startup migrations on ZigZagPreference, which runMigration resolves through Koin. The
 * version step records whether a previous version was stored, may register the Firebase push token
 * with Airbridge, and then saves the current version name. The data step then marks the stored
 * data version as v7.
 */
package com.dordedor.zigzag.util

import co.ab180.airbridge.Airbridge
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object MigrationHelper : KoinComponent {
    var isFirstLaunch = false

    private fun migrateVersion(zigZagPreference: ZigZagPreference) {
        val currentAppVersion = VersionUtils.versionName
        val lastAppVersion = zigZagPreference.lastAppVersion
        // An empty stored version counts as a first launch; it must be read before lastAppVersion
        // is overwritten below.
        isFirstLaunch = lastAppVersion.isEmpty()

        if (VersionUtils.compareVersions(lastAppVersion, "7.74.0") != ComparisonResult.POSITIVE) {
            // The token arrives asynchronously, so registration can complete after runMigration
            // has returned.
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                registerPushToken(it)
            }
        }

        zigZagPreference.lastAppVersion = currentAppVersion
    }

    private fun registerPushToken(pushToken: String) {
        Airbridge.Interface.registerPushToken(pushToken)
    }

    private fun migrateV7(zigZagPreference: ZigZagPreference) {
        if ("v7" != zigZagPreference.dataVersion) {
            zigZagPreference.dataVersion = "v7"
        }
    }

    fun runMigration() {
        val zigZagPreferences = get<ZigZagPreference>()
        migrateVersion(zigZagPreferences)
        migrateV7(zigZagPreferences)
    }
}
