/*
 * Converts an incoming Intent into a ParsedDeepLinkInfo holding the URL to route, the channel it
 * came through, and any parcelable browser extras. parse branches on the intent's data. Links in
 * the app's own scheme go to parseZigzagLink, which strips the prefix and infers the source. Other
 * schemes use their url query parameter. Intents without data read url and notificationId extras
 * instead. Results for non-null intents pass through normalizeUrl. stringProvider supplies both
 * the scheme and the prefix.
 */
package com.dordedor.zigzag.presentation.deep_link

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.URLUtil
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.R
import com.dordedor.zigzag.util.DeepLinkSource
import com.dordedor.zigzag.util.StoryEmptyPageFragmentFactory as IntentExtraKey
import com.dordedor.zigzag.util.KoinJavaUtils
import com.facebook.bolts.AppLinks
import org.koin.core.component.KoinComponent

class DeepLinkIntentParser : KoinComponent {
    /**
     * url stays null when nothing supplied one. extraParameters is keyed by SimpleBrowserExtra
     * entry names and stays empty unless parseZigzagLink found extras.
     */
    data class ParsedDeepLinkInfo(
        val url: String?,
        val source: DeepLinkSource,
        val extraParameters: Map<String, DeepLink.ExtraParameters> = mapOf()
    ) {
        /** The names DeepLinkHandler2 and DeepLinkHandleActivity read the fields by. */
        val sourceType: DeepLinkSource
            get() = source

        val extraParametersMap: Map<String, DeepLink.ExtraParameters>
            get() = extraParameters

        fun normalizeUrl() : ParsedDeepLinkInfo {
            val normalized = url.orEmpty()
            return if (normalized.startsWith(PATH_SEPARATOR) || URLUtil.isNetworkUrl(normalized)) {
                this
            } else {
                ParsedDeepLinkInfo(
                    "$PATH_SEPARATOR$normalized",
                    source,
                    extraParameters
                )
            }
        }
    }

    private val stringProvider: ResourceProvider = ResourceUtils.getResourceProvider()

    // Removes the app's deep link prefix and a leading "open" keyword.
    private fun stripDeepLinkPrefix(uri: Uri) : String {
        // The prefix length comes from formatting the deep link template with an empty argument.
        // The URI is assumed to begin with that prefix, and a shorter URI makes substring throw.
        val uriStr = uri.toString().substring(stringProvider.getString(R.string.zigzag_deeplink_format, "").length)
        return if (uriStr.startsWith(OPEN_KEYWORD)) {
            // The startsWith check means replaceFirst removes the leading keyword. For example,
            // "openproduct/1" becomes "product/1".
            uriStr.replaceFirst(OPEN_KEYWORD, "")
        } else {
            uriStr
        }
    }

    private fun parseZigzagLink(uri: Uri, intent: Intent) : ParsedDeepLinkInfo {
        val url = stripDeepLinkPrefix(uri)

        val appLink = AppLinks.getAppLinkData(intent)

        // Branch order decides the source. Facebook app-link data or fb_deeplink=true wins first,
        // then an Airbridge referrer parameter. Only the fallback branch checks the origin and
        // collects extras.
        when {
            appLink != null || uri.getBooleanQueryParameter("fb_deeplink", false) -> return ParsedDeepLinkInfo(url, DeepLinkSource.FB_APP_LINK)
            uri.getQueryParameter(IntentExtraKey.AIRBRIDGE_REFERRER.key) != null -> return ParsedDeepLinkInfo(url, DeepLinkSource.AIRBRIDGE)
            else -> {
                val parsedOrigin = when {
                    uri.getQueryParameter(IntentExtraKey.ZZ_ORIGIN.key) != null -> DeepLinkSource.IN_APP
                    intent.getStringExtra("source") == "Appboy" -> DeepLinkSource.PUSH
                    intent.getBooleanExtra("EXTRA_IS_IN_APP", false) -> DeepLinkSource.IN_APP
                    else -> DeepLinkSource.UNKNOWN
                }
                val extraParameters = DeepLink.ExtraParameters.SimpleBrowserExtra.entries.mapNotNull { key ->
                    val parameter: DeepLink.ExtraParameters? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // On API 34 and up, the typed lookup is used, and any exception it throws
                        // becomes null, which drops that entry.
                        runCatching {
                            intent.getParcelableExtra(key.name, DeepLink.ExtraParameters::class.java)
                        }.getOrNull()
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<DeepLink.ExtraParameters>(key.name)
                    }
                    if (parameter != null) key.name to parameter
                    else null
                }.associate { it }
                return ParsedDeepLinkInfo(url, parsedOrigin, extraParameters)
            }
        }
    }

    fun parse(intent: Intent?) : ParsedDeepLinkInfo {
        // A null intent returns here and skips normalizeUrl, so its url stays null rather than
        // becoming "/".
        intent ?: return ParsedDeepLinkInfo(null, DeepLinkSource.UNKNOWN)

        val data = intent.data
        val info : ParsedDeepLinkInfo
        if (data != null) {
            val scheme = data.scheme
            val host = data.host
            val zigzagScheme = stringProvider.getString(R.string.zigzag_scheme)
            if (scheme == zigzagScheme) {
                info = parseZigzagLink(data, intent)
            } else {
                // Other schemes carry the target in the url query parameter, which may be absent.
                // TextUtils.equals tolerates a null host.
                val uri = data.getQueryParameter("url")
                val source = when {
                    TextUtils.equals(host, "kakaolink") -> DeepLinkSource.KAKAO_LINK
                    else -> DeepLinkSource.UNKNOWN
                }
                info = ParsedDeepLinkInfo(uri, source)
            }
        } else {
            var source = DeepLinkSource.UNKNOWN
            val notificationId = intent.getStringExtra("notificationId")
            val url = intent.getStringExtra("url")
            // Reporting the notification id is a side effect of parsing, so parsing the same
            // intent twice reports it twice.
            if (notificationId != null) {
                val pushService = KoinJavaUtils.pushService
                pushService.handleNotificationId(notificationId)
                source = DeepLinkSource.PUSH
            }
            info = ParsedDeepLinkInfo(url, source)
        }

        return info.normalizeUrl()
    }

    companion object {
        private const val PATH_SEPARATOR = "/"
        private const val OPEN_KEYWORD = "open"
    }
}
