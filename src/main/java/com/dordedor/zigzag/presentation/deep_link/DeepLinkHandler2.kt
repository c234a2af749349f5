package com.dordedor.zigzag.presentation.deep_link

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.net.toUri
import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.presentation.deep_link.model.ActionLink
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.util.openInBrowser
import com.dordedor.zigzag.util.DeepLinkSource
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@StabilityInferred(parameters = 0)
object DeepLinkHandler2 : KoinComponent {
    /**
     * The getter resolves from Koin on every access instead of caching one instance.
     */
    private val preference: AppPreference get() = get()
    /**
     * Each slot holds at most one link, so a newer gated link overwrites an older one.
     */
    private var pendingDeepLink: DeepLink? = null
    private var pendingParsedLink: DeepLinkIntentParser.ParsedDeepLinkInfo? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. This scope is used only
     * when the caller passes no scope of its own.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val parser = DeepLinkIntentParser()

    /**
     * In-app links always pass; links from other sources wait until the required steps after
     * installation are done.
     */
    fun canDispatch(context: Context, source: DeepLinkSource): Boolean {
        return source == DeepLinkSource.IN_APP || preference.doneRequiredStepsAfterInstallation
    }

    /**
     * Stricter gate used for action links and pending replays: the app task must be running, the
     * normal source check must pass, and the host must not be a LockedActivity.
     */
    fun canDispatchIn(activity: Activity, source: DeepLinkSource): Boolean {
        return DeepLinkHandler.isAppTaskRunning(activity) && canDispatch(activity, source) && activity !is LockedActivity
    }

    /**
     * Also cancels any action link that ActionLinkHandler is still handling.
     */
    fun clear() {
        pendingParsedLink = null
        pendingDeepLink = null
        ActionLinkHandler.cancel()
    }

    fun dispatch(
        activity: Activity,
        deepLink: DeepLink,
        coroutineScope: CoroutineScope? = null,
        onResult: ((Result<DeepLink>) -> Unit)? = null,
    ) {
        // The link is wrapped in the same kind of app-link intent the app receives, so one parser
        // yields its source type, URL and extra parameters.
        val intent = DeepLinkHandleActivity.createAppLinkIntent(
            context = activity,
            uri = deepLink.link.toUri(),
            isInApp = true,
        )

        val parsed = parser.parse(intent)

        // Action links are checked first and return early, so they never reach the navigation
        // path.
        val actionLink = ActionLink.ActionLinkFactory.parseUrl(deepLink.link)
        if (actionLink != null) {
            if (canDispatchIn(activity, parsed.sourceType)) {
                executeActionLink(activity, actionLink, deepLink, coroutineScope, onResult)
            } else {
                setPendingDeepLink(deepLink.link, parsed)
                // Success here means the link was stored, not opened.
                onResult?.invoke(Result.success(deepLink))
            }
            return
        }

        // Navigation links use only the source check, without the task or LockedActivity
        // conditions.
        if (canDispatch(activity, parsed.sourceType)) {
            executeNavigationLink(activity, parsed, deepLink, coroutineScope, onResult)
        } else {
            setParsedLink(parsed)
            onResult?.invoke(Result.success(deepLink))
        }
    }

    private fun executeActionLink(
        activity: Activity,
        actionLink: ActionLink,
        deepLink: DeepLink,
        coroutineScope: CoroutineScope?,
        onResult: ((Result<DeepLink>) -> Unit)?,
    ) {
        ActionLinkHandler.handleActionLink(
            activity = activity,
            actionLink = actionLink,
            deepLink = deepLink,
            scope = coroutineScope,
            callback = onResult
        )
    }

    private fun executeNavigationLink(
        activity: Activity,
        parsed: DeepLinkIntentParser.ParsedDeepLinkInfo,
        deepLink: DeepLink,
        coroutineScope: CoroutineScope?,
        onResult: ((Result<DeepLink>) -> Unit)?,
    ) {
        val link = deepLink.link
        when {
            link.startsWith("zigzag://") -> {
                (coroutineScope ?: scope).launch {
                    val result = kotlin.runCatching {
                        val parsedUrl =
                            parsed.url ?: throw IllegalArgumentException("empty parsed url. origin link: $link")
                        val navigator = createNavigator(activity)
                        navigator.handleDeepLink(parsedUrl, parsed.sourceType, parsed.extraParametersMap)
                    }
                    result.fold(
                        onSuccess = { onResult?.invoke(Result.success(deepLink)) },
                        onFailure = { onResult?.invoke(Result.failure(it)) },
                    )
                }
            }
            // Any other non-empty string, such as an https link, opens in the browser and reports
            // success at once.
            link.isNotEmpty() -> {
                activity.openInBrowser(link)
                if (onResult != null) {
                    onResult(Result.success(deepLink))
                }
            }
            else -> {
                Logger.d("Failed to open empty url.")
                if (onResult != null) {
                    onResult(Result.failure(IllegalArgumentException("empty link")))
                }
            }
        }
    }

    fun dispatchPending(activity: Activity) {
        // If the gate fails, the link stays stored for a later call.
        pendingDeepLink?.takeIf { canDispatchIn(activity, it.source) }?.let { deepLink ->
            val loggable = activity as? NavigationLoggable
            // The host's navigation replaces the stored empty navigation when the activity
            // implements NavigationLoggable.
            dispatch(activity, if (loggable != null) deepLink.copy(navigation = loggable.navigation) else deepLink)
            // This is cleared once the activity can take the link and it has been dispatched; an
            // activity that is not NavigationLoggable keeps the link's own navigation.
            pendingDeepLink = null
        }
    }

    suspend fun executeDelayedDeepLink(context: Context, dispatcher: CoroutineDispatcher = Dispatchers.Main) {
        // The label lets each early exit leave the block without clearing the stored link.
        withContext(dispatcher) legacy@{
            val pendingParsedLink = pendingParsedLink ?: return@legacy
            if (canDispatch(context, pendingParsedLink.sourceType) == false) {
                return@legacy
            }

            val navigator = createNavigator(context)
            // A null URL also leaves the parsed link in place.
            val parsedUrl = pendingParsedLink.url ?: return@legacy
            navigator.handleDeepLink(parsedUrl, pendingParsedLink.sourceType, pendingParsedLink.extraParametersMap)
            // The slot is cleared only after handleDeepLink returns. If it throws, the link stays
            // and the exception reaches the caller.
            this@DeepLinkHandler2.pendingParsedLink = null
        }
    }

    fun hasPendingDeepLink() = pendingDeepLink != null

    fun hasPendingParsedLink(): Boolean = pendingParsedLink != null

    fun setPendingDeepLink(
        url: String,
        parsed: DeepLinkIntentParser.ParsedDeepLinkInfo? = null
    ) {
        // The link starts with an empty navigation and takes the source from parsed, or IN_APP
        // when parsed is null.
        pendingDeepLink = DeepLink(
            navigation = LogNavigation(NavigationName2.empty()),
            link = url,
            source = parsed?.sourceType ?: DeepLinkSource.IN_APP,
        )
    }

    fun setParsedLink(parsed: DeepLinkIntentParser.ParsedDeepLinkInfo?) {
        // Passing null clears the slot.
        pendingParsedLink = parsed
    }

    /**
     * A new navigator is built on each call, with its five dependencies taken from Koin.
     */
    private fun createNavigator(context: Context): DeepLinkHandler {
        return DeepLinkHandler(
            context,
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
