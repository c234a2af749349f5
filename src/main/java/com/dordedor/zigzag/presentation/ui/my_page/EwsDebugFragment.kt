/*
 * Builds a debug preference screen in code whose entries each trigger an error condition for
 * EwsLogger to record. API and GraphQL entries report hand-made EwsHttpResponse objects directly.
 * WebView entries open SimpleBrowserActivity at failing addresses or at inline data: pages. Deep
 * link entries dispatch an unregistered route or show the security URL screen. onCreatePreferences
 * must set preferenceScreen before any category is added, and each addLinkPreference call ties a
 * title to its click action. Result and console pages are HTML strings that are escaped,
 * percent-encoded and loaded as data: URLs.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import app.analytics.PageName
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.ews.EwsLogger
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandler2
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.browser.SecurityUrlInfoActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.LogNavigation
import ews.EwsHttpResponse

class EwsDebugFragment : PreferenceFragmentCompat() {
    private fun addApiErrorItems() {
        val category = addCategory("API / GraphQL")
        addLinkPreference(category, "EWS - API Error") {
            sendApiErrorLog()
        }
        addLinkPreference(category, "EWS - GraphQL Error") {
            sendGraphqlErrorLog()
        }
    }

    private fun addDeepLinkItems() {
        val category = addCategory("DeepLink")
        addLinkPreference(category, "EWS - DeepLink Unknown Route") {
            // The link targets a route that no handler knows, and it is dispatched under
            // PageName.UNKNOWN.
            val requestActivity = requireActivity()

            DeepLinkHandler2.dispatch(
                requestActivity,
                DeepLink(
                    navigation = LogNavigation(PageName.UNKNOWN),
                    link = "shopapp://open/ews_debug_unknown_route"
                )
            )

            // After the dispatch, a result page opens that lists the link that was sent and the
            // log entry expected from it.
            showResultPage(
                title = "EWS DeepLink Unknown Route",
                description = "Unknown route 딥링크를 실행했습니다.",
                rows = listOf(
                    "딥링크" to "shopapp://open/ews_debug_unknown_route",
                    "기대 로그" to "DeepLink unknown route non-fatal"
                )
            )

            SingleToast.showToast("Unknown route 딥링크를 실행했습니다.")
        }

        addLinkPreference(category, "EWS - DeepLink Whitelist Violation") {
            // The .invalid top-level domain is reserved and never resolves, so this URL cannot
            // match any real host.
            startActivity(
                SecurityUrlInfoActivity.createIntent(
                    requireContext(),
                    "https://ews-whitelist-violation.invalid/simple_browser"
                )
            )

            SingleToast.showToast("Whitelist violation 화면을 노출했습니다.")
        }
    }

    private fun addWebViewItems() {
        val category = addCategory("WebView")

        addLinkPreference(category, "EWS - WebView DNS Failure") {
            // Appending the current time in milliseconds gives every tap a different host name.
            openPage(
                url = "https://ews-debug.invalid/dns-failure-${System.currentTimeMillis()}",
                title = "EWS WebView DNS Failure"
            )
        }

        addLinkPreference(category, "EWS - WebView HTTP 404") {
            openPage(
                url = "https://httpstat.us/404",
                title = "EWS WebView HTTP 404"
            )
        }

        addLinkPreference(category, "EWS - WebView HTTP 500") {
            openPage(
                url = "https://httpstat.us/500",
                title = "EWS WebView HTTP 500"
            )
        }

        addLinkPreference(category, "EWS - WebView White Screen") {
            openPage(
                url = "chrome://crash",
                title = "EWS WebView White Screen"
            )
        }

        addLinkPreference(category, "EWS - WebView Console Error") {
            // The page's inline script calls console.error as soon as it loads.
            openPage(
                url = buildConsoleErrorUrl(),
                title = "EWS WebView Console Error"
            )
        }
    }

    /**
     * Adds the category straight to preferenceScreen, so it must be called only after
     * onCreatePreferences has assigned the screen. Turning off the reserved icon space removes the
     * empty left indent.
     */
    private fun addCategory(title: String): PreferenceCategory {
        return PreferenceCategory(requireContext()).apply {
            setTitle(title)
            setIconSpaceReserved(false)
            preferenceScreen.addPreference(this)
        }
    }

    /**
     * The title doubles as the preference key. The listener returns true, so the click counts as
     * handled once onClick has run.
     */
    private fun addLinkPreference(
        category: PreferenceCategory,
        title: String,
        onClick: () -> Unit,
    ) {
        Preference(requireContext()).apply {
            setKey(title)
            setTitle(title)
            setIconSpaceReserved(false)
            setOnPreferenceClickListener {
                onClick()
                true
            }
        }.also(category::addPreference)
    }

    private fun openPage(
        url: String,
        title: String,
    ) {
        SimpleBrowserActivity.start(requireContext(), url, title)
    }

    private fun showResultPage(
        title: String,
        description: String,
        rows: List<Pair<String, String>>,
    ) {
        SimpleBrowserActivity.start(
            context = requireContext(),
            url = buildResultPageUrl(title, description, rows),
            title = title,
        )
    }

    /**
     * operationName is the URL's last path segment, and isSuccessful holds only for codes 200 to
     * 299. Example: ".../ews-debug-rest" with 500 gives "ews-debug-rest" and false, while
     * ".../graphql" with 200 gives "graphql" and true.
     */
    private fun createHttpResponse(
        url: String,
        code: Int,
        message: String,
    ): EwsHttpResponse {
        return EwsHttpResponse(
            url = url,
            statusCode = code,
            message = message,
            operationName = url.substringAfterLast('/'),
            isSuccessful = code in 200..299
        )
    }

    /**
     * Sends a REST failure as a 500 response with a fixed debug message, then confirms with a
     * toast.
     */
    private fun sendApiErrorLog() {
        EwsLogger.reportApiError(
            response = createHttpResponse(
                url = "https://api.shop.example/api/2/ews-debug-rest",
                code = 500,
                message = "EWS Debug REST Error"
            )
        )

        SingleToast.showToast("API Error 로그를 전송했습니다.")
    }

    /**
     * GraphQL reports errors in the response body, so the response is a successful 200 and the
     * error is carried in rawJson's "errors" array.
     */
    private fun sendGraphqlErrorLog() {
        EwsLogger.reportJsonErrors(
            response = createHttpResponse(
                url = "https://api.shop.example/graphql",
                code = 200,
                message = "OK"
            ),
            rawJson = """{"errors":[{"message":"EWS debug GraphQL error","extensions":{"code":"EWS_DEBUG"},"path":["ewsDebug"]}]}"""
        )

        SingleToast.showToast("GraphQL Error 로그를 전송했습니다.")
    }

    private fun buildConsoleErrorUrl(): String {
        val html = """
            <!DOCTYPE html>
            <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <title>EWS WebView Console Error</title>
            </head>
            <body>
                <h1>EWS WebView Console Error</h1>
                <script>
                    console.error("EWS debug WebView console error");
                </script>
            </body>
            </html>
        """.trimIndent()

        // Uri.encode percent-encodes everything outside the unreserved set, so characters such as
        // '#' or spaces cannot cut the data: URL short.
        return "data:text/html;charset=utf-8," + Uri.encode(html)
    }

    private fun buildResultPageUrl(
        title: String,
        description: String,
        rows: List<Pair<String, String>>,
    ): String {
        // Each row becomes a dt/dd pair with both sides escaped. An empty list leaves the dl
        // element empty.
        val rowsHtml = rows.joinToString(separator = "\n") { row ->
            "<dt>${escapeHtml(row.first)}</dt><dd>${escapeHtml(row.second)}</dd>"
        }

        val html = """
            <!DOCTYPE html>
            <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <title>${escapeHtml(title)}</title>
                <style>
                    body {
                        font-family: sans-serif;
                        margin: 24px;
                        line-height: 1.5;
                        color: #1f2933;
                    }
                    h1 {
                        font-size: 22px;
                        margin-bottom: 8px;
                    }
                    p {
                        margin: 0 0 20px;
                    }
                    dl {
                        margin: 0;
                    }
                    dt {
                        font-weight: 700;
                        margin-top: 16px;
                    }
                    dd {
                        margin: 6px 0 0;
                        padding: 12px;
                        border-radius: 8px;
                        background: #f3f5f7;
                        word-break: break-all;
                    }
                </style>
            </head>
            <body>
                <h1>${escapeHtml(title)}</h1>
                <p>${escapeHtml(description)}</p>
                <dl>
                    $rowsHtml
                </dl>
            </body>
            </html>
        """.trimIndent()

        // Encoding matters here because the CSS contains '#' colour values, which would otherwise
        // start a URL fragment and truncate the page.
        return "data:text/html;charset=utf-8," + Uri.encode(html)
    }

    /**
     * '&' must be replaced first. Otherwise the entities made by the later steps would be escaped
     * again, and "<" would turn into "&amp;lt;".
     */
    private fun escapeHtml(value: String): String {
        return value
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&#39;")
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The screen is created first because addCategory adds to it. The calls that follow fix
        // the display order: API, WebView, then DeepLink.
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
        addApiErrorItems()
        addWebViewItems()
        addDeepLinkItems()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The background colour and divider are applied to the list view that the preference base
        // class inflates.
        return super.onCreateView(inflater, container, savedInstanceState).also { view ->
            val resourceProvider = ResourceProvider(view.context)
            view.setBackgroundColor(resourceProvider.getColor(R.color.surface))
            setDivider(resourceProvider.getDrawable(android.R.drawable.divider_horizontal_bright))
        }
    }
}
