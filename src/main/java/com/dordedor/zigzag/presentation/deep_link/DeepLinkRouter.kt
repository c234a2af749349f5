package com.dordedor.zigzag.presentation.deep_link

import android.app.Activity
import android.content.Context
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.util.DeepLinkSource
import kotlinx.coroutines.CoroutineScope

/**
 * Single entry for opening deep links; the work is done by DeepLinkHandler2.
 */
object DeepLinkRouter {

    /**
     * Opens the link now when the activity can take it, otherwise keeps it pending. callback gets
     * the result.
     */
    fun handle(
        activity: Activity,
        deepLink: DeepLink,
        scope: CoroutineScope? = null,
        callback: ((Result<DeepLink>) -> Unit)? = null,
    ) {
        DeepLinkHandler2.dispatch(activity, deepLink, scope, callback)
    }

    /**
     * Keeps an incoming link until a screen that can take it resumes.
     */
    fun route(
        deepLink: String,
        parsedDeepLinkInfo: DeepLinkIntentParser.ParsedDeepLinkInfo,
    ) {
        DeepLinkHandler2.setPendingDeepLink(deepLink, parsedDeepLinkInfo)
    }

    fun canHandle(context: Context, source: DeepLinkSource): Boolean {
        return DeepLinkHandler2.canDispatch(context, source)
    }

    /**
     * A link that cannot be opened yet is kept and run later by executeDelayedDeepLink.
     */
    fun handleFallback(parsedDeepLinkInfo: DeepLinkIntentParser.ParsedDeepLinkInfo) {
        DeepLinkHandler2.setParsedLink(parsedDeepLinkInfo)
    }
}
