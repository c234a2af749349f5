/*
 * Keeps the server session id and its cookie string in memory and mirrors both into
 * `AppPreference`, so they outlast the process. Values are loaded from preferences at
 * construction. `updateFromCookies` refreshes them from response cookies and signals
 * `EventHub.sessionChanged` only when the id differs. `clear` empties memory and removes both
 * stored properties.
 */
package com.dordedor.zigzag.domain.manager

import com.dordedor.zigzag.data.preference.AppPreference
import events.EventHub
import okhttp3.Cookie

class SessionManager(
    private val preference: AppPreference,
) {
    var sessionId: String = preference.sessionId
        private set

    /**
     * `sessionId` must stay declared above this line, because the fallback `createCookieString`
     * reads it during construction.
     */
    var sessionCookieStr: String = preference.sessionCookieStr.takeIf { it.isNotEmpty() } ?: createCookieString()
        private set

    private fun updateSessionId(value: String) {
        sessionId = value
        preference.sessionId = value
    }

    private fun updateSessionCookieStr(value: String) {
        sessionCookieStr = value
        preference.sessionCookieStr = value
    }

    fun clear() {
        sessionId = ""
        sessionCookieStr = ""
        preference.removeProperty(preference::sessionId)
        preference.removeProperty(preference::sessionCookieStr)
    }

    /**
     * Gives "$cookieName=abc;" for id "abc", and an empty string when there is no id.
     */
    fun createCookieString(): String {
        var cookieStr: String? = "${cookieName}=$sessionId;"
        if (sessionId.isEmpty()) {
            cookieStr = null
        }
        return cookieStr ?: ""
    }

    fun updateFromCookies(cookies: List<Cookie>) {
        var isNewSession = false

        val sessionCookie = cookies.find { it.name == cookieName }
        val newSessionId = sessionCookie?.value
        if (newSessionId != null && newSessionId != sessionId) {
            isNewSession = true
            updateSessionId(newSessionId)
        }

        // The cookie string is rewritten whenever the cookie is present, even when the id is
        // unchanged.
        sessionCookie?.run {
            updateSessionCookieStr(toString())
        }

        // The event fires only after both the id and the cookie string have been stored.
        if (isNewSession) {
            EventHub.sessionChanged.onNext(Unit)
        }
    }

    companion object {
        val cookieName: String =
            if ("PRODUCTION".lowercase() == "production") "connect.sid" else "production.connect.sid"
    }
}
