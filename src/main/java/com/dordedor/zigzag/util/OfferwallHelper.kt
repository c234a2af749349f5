package com.dordedor.zigzag.util

import android.view.ViewGroup
import android.webkit.WebView
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Answers a web page's request for the offerwall points the user can still earn (the "goar" bridge
 * call of the in-app browsers).
 */
object OfferwallHelper : KoinComponent {

    /**
     * Waits for the offerwall's available reward (null once OfferwallManager's timeout passes) and
     * hands it to the page's onOfferwallAvailableReward handler. [web] is the page's WebView itself
     * or the container that holds it. The request's own argument ([body]) carries nothing the answer
     * depends on.
     */
    suspend fun requestAvailableReward(web: ViewGroup, body: String?) {
        val script = availableRewardScript()
        if (web is WebView) {
            web.evaluateJavascript(script, null)
        } else {
            WebViewHelper.evaluateJavascript(web, script)
        }
    }

    /**
     * The page's answer: the available reward (null once OfferwallManager's timeout passes) for its
     * onOfferwallAvailableReward handler.
     */
    suspend fun availableRewardScript(): String {
        val reward = get<OfferwallManager>().getAvailableRewardWithTimeoutOrNull()
        return WebViewScript.offerwallAvailableRewardScript(reward)
    }
}
