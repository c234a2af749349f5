/*
 * Collects WebView and navigation diagnostics and sends them to two reporters.
 * PerformanceException subclasses go through report to CrashLogger, while white-screen and
 * page-load failures go to EwsLogger as EwsException.WebView. setLastNavigation and
 * setLastFragmentNavigation keep the current screens in memory and write their string forms to
 * ZigZagPreference from a background coroutine. On a later start, logLastNavigationIfNeeded reads
 * those stored values, reports them, adds a low-memory report when the system recorded such a
 * kill, and then clears them. Render-process events compare their navigation with the in-memory
 * lastNavigation to mark whether they hit the latest screen.
 */
package com.dordedor.zigzag.util

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.webkit.ConsoleMessage
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.log.ews.EwsException
import com.dordedor.zigzag.log.ews.EwsLogger
import com.dordedor.zigzag.service.log.CrashLogger
import com.pelribex.logger.ks_log.LogNavigation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@StabilityInferred(parameters = 0)
object PerformanceLogHelper : KoinComponent {

    /**
     * The constructor is private, so only the nested subclasses below can extend this type, and
     * every report built here is one of them.
     */
    abstract class PerformanceException private constructor(message: String) :
        RuntimeException(message) {

        // Replaces the stack trace with a single frame named after the log, keeping the original location.
        fun setLogName(logName: String) {
            // When the stack trace is empty nothing is changed. Otherwise the new frame always
            // uses PerformanceLogHelper as the class and logName as the method, and takes only
            // fileName and lineNumber from the first frame.
            stackTrace.firstOrNull()?.run {
                stackTrace = arrayOf(
                    StackTraceElement(PerformanceLogHelper::class.java.simpleName, logName, fileName, lineNumber),
                )
            }
        }

        /**
         * Each subclass's simple name is the start of the logName passed to setLogName, so the
         * subclass chosen sets the name the report carries.
         */
        @StabilityInferred(parameters = 0)
        class BrowserBackWhenNotLoadingException(message: String) : PerformanceException(message)

        @StabilityInferred(parameters = 0)
        class LastNavigationException(message: String) : PerformanceException(message)

        @StabilityInferred(parameters = 0)
        class LowMemoryKilled(message: String) : PerformanceException(message)

        @StabilityInferred(parameters = 0)
        class ExternalLogWebLoadingException(message: String) : PerformanceException(message)

        @StabilityInferred(parameters = 0)
        class WebConsoleErrorException(message: String) : PerformanceException(message)

        @StabilityInferred(parameters = 0)
        class RenderProcessResponsiveException(message: String) : PerformanceException(message)

        @StabilityInferred(parameters = 0)
        class RenderProcessUnresponsiveException(message: String) : PerformanceException(message)
    }

    private const val PAGE_LOAD_FAILURE = "Page Load Failure"

    private const val WHITE_SCREEN = "White Screen"

    private val preferences: ZigZagPreference by inject()

    /**
     * Holds the navigation last passed to setLastNavigation. It lets repeated equal values skip a
     * preference write, and it backs the is_last_navigation flag in the render-process reports.
     */
    private var lastNavigation: LogNavigation? = null

    private var lastFragmentNavigation: LogNavigation? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Main is only the default,
     * because the save methods pass Dispatchers.IO.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Builds the EwsException title. For example, WHITE_SCREEN with a navigation named home gives
     * "White Screen home", and a null navigation or null name leaves the message unchanged.
     */
    private fun messageWithNavigation(message: String, navigation: LogNavigation?): String {
        val navigationName = navigation?.nameValue
        return if (navigationName != null) {
            "$message $navigationName"
        } else {
            message
        }
    }

    /**
     * With name home and a non-null subMap this returns "navigation: [home] navigation_sub:
     * [<subMap string>]". A null navigation or name returns "", so callers that append it end with
     * a trailing space.
     */
    private fun navigationInfo(navigation: LogNavigation? = null): String {
        val navigationName = navigation?.nameValue
        return if (navigationName == null) {
            ""
        } else {
            val builder = StringBuilder("navigation: [$navigationName]")
            navigation?.subMap?.let { builder.append(" navigation_sub: [$it]") }
            builder.toString()
        }
    }

    private fun report(e: Exception) {
        CrashLogger.logException(e)
    }

    private fun reportLastNavigation(navigationName: String, lastNavigation: String, lastFragmentNavigation: String) {
        PerformanceException.LastNavigationException(
            "last_navigation $lastNavigation last_fragment_navigation: $lastFragmentNavigation"
        ).run {
            setLogName(this::class.java.simpleName + " $navigationName")
            report(this)
        }
    }

    /**
     * Works only on API 30 and later and returns false below that. It reads the single most recent
     * exit record for this package, and pid 0 means any process. It returns true only for a
     * low-memory exit while the app ranked above cached importance, since lower importance values
     * mean more important.
     */
    private fun wasKilledForLowMemory(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val applicationExitInfo = activityManager.getHistoricalProcessExitReasons(context.packageName, 0, 1)
            applicationExitInfo.firstOrNull()?.let { info ->
                if (info.reason == ApplicationExitInfo.REASON_LOW_MEMORY &&
                    info.importance < ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                ) {
                    return true
                }
            }
        }
        return false
    }

    private fun reportLowMemoryKilled(navigationName: String, lastNavigation: String, lastFragmentNavigation: String) {
        PerformanceException.LowMemoryKilled(
            "low_memory_killed: last_navigation $lastNavigation last_fragment_navigation: $lastFragmentNavigation"
        ).run {
            setLogName(this::class.java.simpleName + " $navigationName")
            report(this)
        }
    }

    /**
     * The log name includes the navigation name. For example, progress 40 and delay 1200 give
     * "back_when_not_loading progress: [40] delay: [1200ms] navigation: [home]".
     */
    @JvmStatic
    fun reportBrowserBackWhenNotLoading(progress: Int, delayMillis: Long, navigation: LogNavigation) {
        PerformanceException.BrowserBackWhenNotLoadingException(
            "back_when_not_loading progress: [$progress] delay: [${delayMillis}ms] ${navigationInfo(navigation)}"
        ).run {
            setLogName(this::class.java.simpleName + " ${navigation.nameValue}")
            report(this)
        }
    }

    @JvmStatic
    fun reportRenderProcessGone(detail: RenderProcessGoneDetail, navigation: LogNavigation?) {
        // Compares with the in-memory value from setLastNavigation using ==, so the result depends
        // on LogNavigation equality.
        val isLastNavigation = lastNavigation == navigation
        val message = "event: [render_process_gone] did_crash: [${detail.didCrash()}] is_last_navigation: [$isLastNavigation] " +
            navigationInfo(navigation)
        EwsLogger.report(EwsException.WebView(messageWithNavigation(WHITE_SCREEN, navigation), message))
    }

    @JvmStatic
    fun reportWebConsoleError(consoleMessage: ConsoleMessage, navigation: LogNavigation?) {
        val message = "level: [${consoleMessage.messageLevel()}] source_id: [${consoleMessage.sourceId()}] " +
            "line_number: [${consoleMessage.lineNumber()}] message: [${consoleMessage.message()}]"
        PerformanceException.WebConsoleErrorException("web_console_error $message ${navigationInfo(navigation)}").run {
            // The raw console text becomes part of the log name, so each distinct message gets its
            // own log name.
            setLogName(this::class.java.simpleName + " ${consoleMessage.message()}")
            report(this)
        }
    }

    fun reportExternalLogWebLoading(
        count: Int,
        url: String,
        navigation: LogNavigation? = null,
    ) {
        PerformanceException.ExternalLogWebLoadingException(
            "external_log_web_loading count: $count url: $url ${navigationInfo(navigation)}"
        ).run {
            // Only the class name is used here. The count and url appear in the message alone.
            setLogName(this::class.java.simpleName)
            report(this)
        }
    }

    // Reports the navigation stored before the previous process ended, then clears it.
    suspend fun logLastNavigationIfNeeded(context: Context, dispatcher: CoroutineDispatcher = Dispatchers.IO) {
        withContext(dispatcher) {
            runCatching {
                // Saved values are reported only when a name was stored, and saveNavigation
                // removes the name when the navigation or its name is null.
                val lastNavigationName = preferences.lastNavigationName
                if (lastNavigationName.isNotEmpty()) {
                    val lastNavigationValue = preferences.lastNavigation
                    val lastFragmentNavigationValue = preferences.lastFragmentNavigation
                    reportLastNavigation(
                        navigationName = lastNavigationName,
                        lastNavigation = lastNavigationValue,
                        lastFragmentNavigation = lastFragmentNavigationValue,
                    )
                    if (wasKilledForLowMemory(context)) {
                        reportLowMemoryKilled(
                            navigationName = lastNavigationName,
                            lastNavigation = lastNavigationValue,
                            lastFragmentNavigation = lastFragmentNavigationValue,
                        )
                    }
                    // Keys are removed only after both reports return. If reporting throws,
                    // runCatching skips this step and the same values are reported again on the
                    // next call.
                    preferences.removeProperty(preferences::lastNavigation)
                    preferences.removeProperty(preferences::lastNavigationName)
                    preferences.removeProperty(preferences::lastFragmentNavigation)
                }
            }.logFailure()
        }
    }

    fun reportRenderProcessResponsive(navigation: LogNavigation?) {
        // is_last_navigation shows whether the event's navigation equals the one most recently set
        // through setLastNavigation.
        val isLastNavigation = lastNavigation == navigation
        val message = "render_process_responsive is_last_navigation: [$isLastNavigation] ${navigationInfo(navigation)}"
        PerformanceException.RenderProcessResponsiveException(message).run {
            setLogName(this::class.java.simpleName)
            report(this)
        }
    }

    fun reportRenderProcessUnresponsive(navigation: LogNavigation?) {
        val isLastNavigation = lastNavigation == navigation
        val message = "render_process_unresponsive is_last_navigation: [$isLastNavigation] ${navigationInfo(navigation)}"
        // Shares the message format with reportRenderProcessResponsive, and only the prefix and
        // the exception type differ.
        PerformanceException.RenderProcessUnresponsiveException(message).run {
            setLogName(this::class.java.simpleName)
            report(this)
        }
    }

    fun reportWebResourceError(
        request: WebResourceRequest?,
        error: WebResourceError?,
        navigation: LogNavigation? = null,
    ) {
        // A null request or a subframe request reports nothing. A null error still reports, and
        // its code and description print as null.
        if (request?.isForMainFrame == true) {
            val url = request.url
            val errorCode = error?.errorCode
            val description = error?.description
            val message = messageWithNavigation(PAGE_LOAD_FAILURE, navigation)
            val details = "url: [$url] error_code: [$errorCode] error: [$description] ${navigationInfo(navigation)}"
            EwsLogger.report(EwsException.WebView(message, details))
        }
    }

    fun reportWebResourceResponse(
        request: WebResourceRequest?,
        response: WebResourceResponse?,
        navigation: LogNavigation? = null,
    ) {
        // Reports every main-frame response it receives and does not check the status code here. A
        // null response prints null for the status and the reason.
        if (request?.isForMainFrame == true) {
            val url = request.url
            val statusCode = response?.statusCode
            val reasonPhrase = response?.reasonPhrase
            val message = messageWithNavigation(PAGE_LOAD_FAILURE, navigation)
            val details = "url: [$url] status_code: [$statusCode] reason: [$reasonPhrase] ${navigationInfo(navigation)}"
            EwsLogger.report(EwsException.WebView(message, details))
        }
    }

    fun setLastFragmentNavigation(navigation: LogNavigation?) {
        // Equal values return early, so repeating the same navigation causes no preference write.
        if (lastFragmentNavigation != navigation) {
            lastFragmentNavigation = navigation
            saveFragmentNavigation(navigation)
        }
    }

    fun setLastNavigation(navigation: LogNavigation?) {
        if (lastNavigation != navigation) {
            lastNavigation = navigation
            saveNavigation(navigation)
        }
    }

    /**
     * The returned Job is not awaited by the callers here, so the in-memory field is updated
     * before the preference write finishes.
     */
    private fun saveNavigation(navigation: LogNavigation?, dispatcher: CoroutineDispatcher = Dispatchers.IO): Job {
        return scope.launch(dispatcher) {
            navigation?.nameValue?.let { name ->
                preferences.lastNavigationName = name.toString()
            } ?: run {
                preferences.removeProperty(preferences::lastNavigationName)
            }
            // Stores the navigation's string form, or an empty string when navigation is null.
            preferences.lastNavigation = navigation?.let { "$it" }.orEmpty()
        }
    }

    private fun saveFragmentNavigation(navigation: LogNavigation?, dispatcher: CoroutineDispatcher = Dispatchers.IO): Job {
        return scope.launch(dispatcher) {
            // A null navigation removes the key instead of storing an empty string.
            navigation?.let {
                preferences.lastFragmentNavigation = "$it"
            } ?: run {
                preferences.removeProperty(preferences::lastFragmentNavigation)
            }
        }
    }

    const val UNSET_VALUE = -1L
}
