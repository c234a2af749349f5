/*
 * Declares session identifiers, device tokens and version markers as delegated properties on the
 * default SharedPreferences; being abstract, it is used only through a subclass.
 */
package com.dordedor.zigzag.preference.blocking

import android.content.Context

abstract class UserSessionPreference(context: Context) : BasePreference(context) {

    // region session
    var sessionId: String by stringDelegator("")

    var sessionCookieStr: String by stringDelegator("")

    var userUuid: String by stringDelegator("")

    var installDate by longDelegator(0L)

    var lastAppVersion by stringDelegator("")

    var orderSchemeVersion by intDelegator(9)

    var dataVersion by stringDelegator("")

    var userGroup by stringDelegator("")

    var fcmToken by stringDelegator("")

    /**
     * Unlike its neighbours it passes no argument, leaving the value to stringDelegator's own
     * parameter default.
     */
    var airbridgeDeferredDeepLink by stringDelegator()

    var brazeDeviceId by stringDelegator("")
    // endregion

}
