/*
 * Keeps the WebView cookie store in step with the app's session: it makes sure the client UUID
 * cookie is on the shared domain, expires a stale session-id cookie for a page URL, and clears
 * session cookies or single named cookies on request. Reads go through Android's CookieManager,
 * whose "a=1; b=2" string is parsed by splitting on ";" and then "=". Writes go through
 * CookieHelper.setCookie, and deletion writes an empty value with max-age=0. syncCookies takes the
 * session id and cookie string from SessionManager.
 */
package com.dordedor.zigzag.domain.manager

import android.webkit.CookieManager
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.util.CookieHelper
import kotlin.jvm.JvmStatic
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object CookieManager2 : KoinComponent {
    private const val DOMAIN = ".shop.example"
    private const val UUID_COOKIE = "ZIGZAGUUID"
    private const val SESSION_DATA_COOKIE = "zz_session_data"
    const val NAME_KEY = "name"
    const val VALUE_KEY = "value"

    @JvmStatic
    fun syncCookies(url: String?) {
        val cookieManager = CookieManager.getInstance()

        val domainCookieString = cookieManager.getCookie(DOMAIN) ?: ""
        val cookies = domainCookieString.split(";")
        // Builds "ZIGZAGUUID=<uuid>". The check compares whole trimmed pairs, so a UUID cookie
        // with a different value counts as missing and is set again.
        val uuidCookie = UUID_COOKIE + "=" + get<ZigZagPreference>().clientUuid
        // 도메인에 UUID cookie 가 없을 때만 설정
        if (cookies.none { it.trim() == uuidCookie }) {
            CookieHelper.setCookie(DOMAIN, uuidCookie)
        }

        val sessionManager = get<SessionManager>()

        if (url != null) {
            cookieManager.getCookie(url)?.run {
                split(";").forEach {
                    // Entries without "=", or whose value itself holds "=", do not split into
                    // exactly two parts and are skipped.
                    val parts = it.split("=")
                    if (parts.size == 2) {
                        // Trimming every char <= ' ' strips spaces and control characters, not
                        // just blanks.
                        val name = parts[0].trim { char -> char <= ' ' }
                        val value = parts[1].trim { char -> char <= ' ' }
                        if (name == SessionManager.cookieName) {
                            // sessionId cookie 가 다른 경우, 이전 cookie 삭제
                            if (value != sessionManager.sessionId) {
                                // Expires the URL's stale session cookie; the current one is
                                // written on DOMAIN at the end.
                                CookieHelper.setCookie(url, "$name=; max-age=0")
                            }
                        }
                    }
                }
            }
        }

        CookieHelper.setCookie(DOMAIN, sessionManager.sessionCookieStr)
    }

    fun removeSessionCookies2(complete: (Boolean) -> Unit) {
        // runCatching only catches a synchronous throw; complete(true) runs later from the
        // callback.
        runCatching {
            // 삭제 결과와 관계없이 완료 시 true 전달
            CookieManager.getInstance().removeSessionCookies { complete(true) }
        }.onFailure {
            CrashLogger.logNonFatalMessage("Failed to remove session cookies." + it.message)
            complete(false)
        }
    }

    fun removeCookieValue(url: String?, name: String?, value: String?) {
        // Needs a URL, a non-empty name and a value. Only an exact name and value match is
        // expired: with name "a" and value "1", "a=1" goes but "a=2" stays.
        if (url != null && (name.isNullOrEmpty() != true) && value != null) {
            val cookieManager = CookieManager.getInstance()

            cookieManager.getCookie(url)?.run {
                split(";").forEach {
                    val parts = it.split("=")
                    if (parts.size == 2) {
                        val keyPart = parts[0].trim { char -> char <= ' ' }
                        val valuePart = parts[1].trim { char -> char <= ' ' }
                        if (name == keyPart && value == valuePart) {
                            CookieHelper.setCookie(url, "$name=; max-age=0")
                        }
                    }
                }
            }
        }
    }

    /**
     * Expires zz_session_data on DOMAIN whatever its value.
     */
    fun removeSessionDataCookie() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.getCookie(DOMAIN)?.run {
            split(";").forEach {
                val parts = it.split("=")
                if (parts.size == 2) {
                    val name = parts[0].trim { char -> char <= ' ' }
                    if (name == SESSION_DATA_COOKIE) {
                        CookieHelper.setCookie(DOMAIN, "$name=; max-age=0")
                    }
                }
            }
        }
    }
}
