/*
 * Adds session, client identity, locale and timestamp headers to every outgoing request. After
 * each call it hands the cookies parsed from the response headers back to SessionManager. Because
 * SessionManager is read before proceed and updated after it, this interceptor sits on both sides
 * of every call.
 */
package com.dordedor.zigzag.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.manager.SessionManager
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.VersionUtils
import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.Response

@StabilityInferred(parameters = 0)
class HeaderInterceptor(
    private val sessionManager: SessionManager,
    preference: ZigZagPreference,
) : Interceptor {
    /**
     * Both values are captured once at construction; cookie, language and client time are read on
     * every request. The answer's cookies go to the session manager, which keeps the session cookie.
     */
    private val clientUuid: String = preference.clientUuid
    private val clientVersion: String = VersionUtils.versionName

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so any of these headers already set by the
        // caller is sent twice.
        val request = chain.request()
            .newBuilder()
            .addHeader(COOKIE_HEADER, sessionManager.sessionCookieStr)
            .addHeader(USER_AGENT_HEADER, UserAgentProvider.userAgentValue)
            .addHeader(ACCEPT_LANGUAGE_HEADER, UserAgentProvider.acceptLanguage)
            .addHeader(CLIENT_TIME_HEADER, MetadataService.getCurrentServerTimeMillis().toString())
            .addHeader(CLIENT_UUID_HEADER, clientUuid)
            .addHeader(CLIENT_VERSION_HEADER, clientVersion)
            .build()

        // Cookies are parsed against the URL of the request the response answers, which after
        // redirects may differ from the URL built above.
        return chain.proceed(request).also { sessionManager.updateFromCookies(Cookie.parseAll(it.request.url, it.headers)) }
    }

    /**
     * The first three are standard HTTP header names and the last three are custom client headers.
     */
    private companion object {
        const val ACCEPT_LANGUAGE_HEADER = "Accept-Language"
        const val COOKIE_HEADER = "Cookie"
        const val USER_AGENT_HEADER = "User-Agent"

        private const val CLIENT_TIME_HEADER = "Dordedor-Client-Time"
        private const val CLIENT_UUID_HEADER = "Dordedor-Client-UUID"
        private const val CLIENT_VERSION_HEADER = "Dordedor-Client-Version"
    }
}
