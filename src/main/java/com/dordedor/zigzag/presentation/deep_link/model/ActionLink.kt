package com.dordedor.zigzag.presentation.deep_link.model

import android.net.Uri
import com.dordedor.zigzag.presentation.deep_link.DeepLinkIntentParser
import com.dordedor.zigzag.util.DeepLinkSource
import java.util.Locale

data class ActionLink(
    val type: DeepLinkType,
    val command: DeepLinkModel,
    val source: DeepLinkSource = DeepLinkSource.IN_APP
) {
    companion object ActionLinkFactory {
        private const val actionScheme = "zigzag"
        private const val actionHost = "action"
        private const val minPathSegments = 1

        @JvmStatic
        fun parseUri(
            uri: Uri,
            parsedDeepLinkInfo: DeepLinkIntentParser.ParsedDeepLinkInfo? = null
        ): ActionLink? {
            if (uri.scheme != actionScheme) return null
            if (uri.host != actionHost) return null
            if (uri.pathSegments.size < minPathSegments) return null

            // Uppercasing with Locale.US keeps the mapping independent of the device locale, so
            // "bookmarks" becomes BOOKMARKS; an unknown name makes valueOf throw, which is caught
            // and turned into null.
            val type = uri.pathSegments.firstOrNull()?.uppercase(Locale.US)?.let {
                try {
                    DeepLinkType.valueOf(it)
                } catch (ignored: IllegalArgumentException) {
                    null
                }
            } ?: return null
            // The second segment is optional; when it is missing, action is null and factories
            // that switch on it, such as BookmarkCommand and AdPopcornRewardCommand, return null.
            val action = uri.pathSegments.getOrNull(1)?.lowercase(Locale.US)
            // Without parsed intent info, the link counts as coming from inside the app, like the
            // constructor default.
            val source = parsedDeepLinkInfo?.source ?: DeepLinkSource.IN_APP
            // A listed type whose factory returns null, and any unlisted type, fall through to the
            // final null.
            when (type) {
                DeepLinkType.BOOKMARKS -> {
                    val parsedCommand = BookmarkCommand.parseBookmark(action, uri)
                    if (parsedCommand != null) {
                        return ActionLink(DeepLinkType.BOOKMARKS, parsedCommand, source)
                    }
                }
                DeepLinkType.COUPON -> {
                    val parsedCommand = CouponDeepLink.parse(action, uri)
                    if (parsedCommand != null) {
                        return ActionLink(DeepLinkType.COUPON, parsedCommand, source)
                    }
                }
                DeepLinkType.NOTIFICATION -> {
                    val parsedCommand = AgreementDeepLink.parse(action)
                    if (parsedCommand != null) {
                        return ActionLink(DeepLinkType.NOTIFICATION, parsedCommand, source)
                    }
                }
                DeepLinkType.AGREE_USER_NOTIFICATION -> {
                    val parsedCommand = AgreeUserNotificationCommand.parseUri(uri)
                    if (parsedCommand != null) {
                        return ActionLink(DeepLinkType.AGREE_USER_NOTIFICATION, parsedCommand, source)
                    }
                }
                DeepLinkType.TOPIC_NOTIFICATION -> {
                    val parsedCommand = TopicItemDeepLink.parse(uri)
                    if (parsedCommand != null) {
                        return ActionLink(DeepLinkType.TOPIC_NOTIFICATION, parsedCommand, source)
                    }
                }
                DeepLinkType.AD_POPCORN_REWARD -> {
                    val parsedCommand = AdPopcornRewardCommand.parseLoadAction(action, uri)
                    if (parsedCommand != null) {
                        return ActionLink(DeepLinkType.AD_POPCORN_REWARD, parsedCommand, source)
                    }
                }
                else -> Unit
            }
            return null
        }

        /**
         * parseUrl hands any string on to parseUri, whose checks alone decide whether a link
         * results.
         */
        @JvmStatic
        fun parseUrl(
            urlString: String,
            parsedDeepLinkInfo: DeepLinkIntentParser.ParsedDeepLinkInfo? = null
        ): ActionLink? = Uri.parse(urlString).let { uri ->
            parseUri(uri, parsedDeepLinkInfo)
        }
    }
}
