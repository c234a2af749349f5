/*
 * Reads a notification-agreement choice from a URI's query parameters. Type, category and agreed
 * must be present, and skip_flow is optional.
 */
package com.dordedor.zigzag.presentation.deep_link.model

import android.net.Uri

class AgreeUserNotificationCommand(
    val type: String,
    val category: String,
    val agreed: Boolean,
    val skipFlow: Boolean
): DeepLinkModel {
    companion object AgreeUserNotificationCommandFactory {
        private const val typeKey = "type"
        private const val categoryKey = "category"
        private const val agreedKey = "agreed"
        private const val skipFlowKey = "skip_flow"

        /**
         * Returns null when type, category or agreed is absent. toBoolean is true only for "true"
         * in any letter case, so agreed=yes gives agreed false rather than null, and a missing or
         * other skip_flow gives false.
         */
        fun parseUri(uri: Uri): AgreeUserNotificationCommand? {
            val type = uri.getQueryParameter(typeKey) ?: return null
            val category = uri.getQueryParameter(categoryKey) ?: return null

            val agreed = uri.getQueryParameter(agreedKey)?.toBoolean() ?: return null
            val skipFlow = uri.getQueryParameter(skipFlowKey)?.toBoolean() == true
            return AgreeUserNotificationCommand(
                type = type,
                category = category,
                agreed = agreed,
                skipFlow = skipFlow
            )
        }
    }
}
