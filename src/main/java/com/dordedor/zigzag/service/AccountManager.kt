package com.dordedor.zigzag.service

import com.dordedor.zigzag.data.preference.ZigZagPreference
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Login state of the app user. A user counts as logged in while a login uuid is stored; the uuid
 * is written on login and cleared on logout by AccountService.
 */
object AccountManager : KoinComponent {

    private val preference: ZigZagPreference get() = get()

    /**
     * Set while a social or external login flow (Kakao, Toss) runs outside the app, cleared when
     * the login screen finishes or closes.
     */
    @Volatile
    private var externalLoginInProgress = false

    @JvmStatic
    val instance: AccountManager
        get() = this

    @JvmStatic
    fun isLoggedIn(): Boolean = preference.zigzagLoginUuid.isNotEmpty()

    val isLoggedIn: Boolean
        @JvmName("getIsLoggedIn")
        get() = isLoggedIn()

    /**
     * True while an external login flow is open; the app's usage time is not sent then.
     */
    @JvmStatic
    fun isIcon(): Boolean = externalLoginInProgress

    @JvmStatic
    fun setLoginInProgress(inProgress: Boolean) {
        externalLoginInProgress = inProgress
    }

    @JvmStatic
    fun setSocialLoginFlag(inProgress: Boolean) {
        externalLoginInProgress = inProgress
    }

    @JvmStatic
    fun setExternalLoginStarted(started: Boolean) {
        externalLoginInProgress = started
    }

    @JvmStatic
    fun onLoginScreenFinished() {
        externalLoginInProgress = false
    }

    @JvmStatic
    fun onLoginScreenClosed() {
        externalLoginInProgress = false
    }

    fun clear() {
        externalLoginInProgress = false
    }
}
