/*
 * Reads a topic deep link from four query parameters without any command dispatch; three of them
 * are required and skip_flow is optional.
 */
package com.dordedor.zigzag.presentation.deep_link.model

import android.net.Uri

class TopicItemDeepLink(
    val topic: String,
    val topicItem: String,
    val isAgreed: Boolean,
    private val skipFlow: Boolean,
) : DeepLinkModel {
    /**
     * Exposes the private skipFlow constructor value as read-only.
     */
    val isSkipFlow: Boolean
        get() = skipFlow

    companion object {
        private const val TOPIC_PARAM = "topic"
        private const val TOPIC_ITEM_PARAM = "topic_item"
        private const val AGREED_PARAM = "agreed"
        private const val SKIP_FLOW_PARAM = "skip_flow"

        fun parse(uri: Uri): TopicItemDeepLink? {
            val topic = uri.getQueryParameter(TOPIC_PARAM) ?: return null
            val topicItem = uri.getQueryParameter(TOPIC_ITEM_PARAM) ?: return null
            // toBoolean is true only for "true", ignoring case, so any other present value means
            // false; only a missing agreed parameter aborts parsing.
            val agreed = uri.getQueryParameter(AGREED_PARAM)?.toBoolean() ?: return null
            val skipFlow = uri.getQueryParameter(SKIP_FLOW_PARAM)?.toBoolean() ?: false
            return TopicItemDeepLink(
                topic = topic,
                topicItem = topicItem,
                isAgreed = agreed,
                skipFlow = skipFlow,
            )
        }
    }
}
