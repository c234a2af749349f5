/*
 * Builds the reward-load command from a URI's advertising_id and display_page_type query values,
 * so the load action carries both.
 */
package com.dordedor.zigzag.presentation.deep_link.model

import android.net.Uri

sealed class AdPopcornRewardCommand: DeepLinkModel {
    data class Load(
        val advertisingId: String?,
        val displayPageType: String?
    ): AdPopcornRewardCommand()

    companion object AdPopcornRewardCommandFactory {
        private const val advertisingIdKey = "advertising_id"
        private const val displayPageTypeKey = "display_page_type"

        /**
         * Unlike parseLoadAction, this builds Load without checking any action.
         */
        fun parseUri(uri: Uri): AdPopcornRewardCommand =
            Load(
                advertisingId = uri.getQueryParameter(advertisingIdKey),
                displayPageType = uri.getQueryParameter(displayPageTypeKey)
            )

        fun parseLoadAction(action: String?, uri: Uri): AdPopcornRewardCommand? =
            when (action) {
                "load" -> Load(
                    advertisingId = uri.getQueryParameter(advertisingIdKey),
                    displayPageType = uri.getQueryParameter(displayPageTypeKey)
                )
                else -> null
            }
    }
}
