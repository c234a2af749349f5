/*
 * Holds the User-Agent string and the current locale list used for request headers, plus shared
 * header and content-type constants.
 */
package com.dordedor.zigzag.data.network

import android.os.Build
import android.os.LocaleList
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.util.VersionUtils
import org.koin.core.component.KoinComponent

@StabilityInferred(parameters = 1)
object UserAgentProvider : KoinComponent {
    private const val USER_AGENT_DESCRIPTION_TEMPLATE = "%s/%s (%s; Android %s)"
    private const val USER_AGENT_NAME = "ZigZag"

    /**
     * Formatted once, when the object is first used, as "ZigZag/<versionName> (<device model>;
     * Android <release>)".
     */
    val userAgentValue: String = String.format(
        USER_AGENT_DESCRIPTION_TEMPLATE,
        USER_AGENT_NAME,
        VersionUtils.versionName,
        Build.MODEL,
        Build.VERSION.RELEASE,
    )

    /**
     * Recomputed on every read, so a locale change shows up on the next request; the tags are
     * comma-joined, as in "en-US,ko-KR".
     */
    val acceptLanguage: String
        get() = LocaleList.getDefault().toLanguageTags()

    const val CONTENT_TYPE_HEADER = "content-type"
    const val JSON_CONTENT_TYPE = "application/json"
    const val OCTET_STREAM_CONTENT_TYPE = "application/octet-stream"

    const val HOME_AD_PLACEMENT: String = "home_ad"

    const val JSON_MIME_TYPE: String = "application/json"
}
