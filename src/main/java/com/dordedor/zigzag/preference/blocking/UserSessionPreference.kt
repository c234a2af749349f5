package com.dordedor.zigzag.preference.blocking

import android.content.Context

/**
 * Keys are the property names, so renaming any property here loses the value stored for existing
 * installs.
 */
abstract class UserSessionPreference(context: Context) : BasePreference(context) {

    // region session
    var sessionId: String by stringPreference("")

    var sessionCookieStr: String by stringPreference("")

    var userUuid: String by stringPreference("")

    var installDate by longPreference(0L)

    var lastAppVersion by stringPreference("")

    var orderSchemeVersion by intPreference(9)

    var dataVersion by stringPreference("")

    var userGroup by stringPreference("")

    var fcmToken by stringPreference("")

    var airbridgeDeferredDeepLink by stringPreference()

    var brazeDeviceId by stringPreference("")
    // endregion

}
