package com.dordedor.zigzag.presentation.deep_link

import android.app.Activity
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink

/**
 * The application's entry to the deep links that DeepLinkHandler2 holds back until an activity
 * can take them.
 */
object DeepLinkManager {

    /** A navigation link is waiting to be opened. */
    fun isPending(): Boolean = DeepLinkHandler2.hasPendingParsedLink()

    /** A screen that can take links resumed: the held navigation link and the held action link run. */
    suspend fun handle(activity: Activity) {
        DeepLinkHandler2.executeDelayedDeepLink(activity)
        DeepLinkHandler2.dispatchPending(activity)
    }

    /** An action link is waiting for an activity that can run it. */
    fun isSaved(): Boolean = DeepLinkHandler2.hasPendingDeepLink()

    fun restore(activity: Activity) {
        DeepLinkHandler2.dispatchPending(activity)
    }

    fun openLink(activity: Activity, deepLink: DeepLink) {
        DeepLinkHandler2.dispatch(activity, deepLink)
    }

    fun clear() {
        DeepLinkHandler2.clear()
    }
}
