/*
 * Turns a popup JSON string into a Modal or a BottomSheet, and builds the JSON for a revive-coupon
 * popup. parse returns null for malformed JSON, for a missing or unknown type, or for NONE. The
 * Modal types fill empty texts from string resources, while BottomSheet keeps its texts as given.
 */
package com.dordedor.zigzag.webkit

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.presentation.util.ResourceUtils
import resource.getStringResource
import org.json.JSONObject

sealed class HomePopup {
    companion object {
        fun parse(jsonString: String): HomePopup? {
            // Malformed JSON yields null instead of throwing.
            val json = runCatching { JSONObject(jsonString) }.getOrNull() ?: return null
            // A missing or unrecognised type yields null, as does NONE below.
            val type = HomePopupType.fromKey(json.optString("type")) ?: return null
            val title = json.optString("title")
            val subtitle = json.optString("subTitle")
            val context = ResourceUtils.getResourceProvider()

            return when (type) {
                HomePopupType.NONE -> null
                // An empty title or subtitle falls back to the localized revive-coupon text. For
                // example, {"type":"revive_coupon","title":"Hi"} keeps "Hi" and takes the default
                // subtitle.
                HomePopupType.REVIVE_COUPON -> Modal(
                    title = title.ifEmpty { context.getStringResource(R.string.home_popup_revive_coupon_title) },
                    subtitle = subtitle.ifEmpty { context.getStringResource(R.string.home_popup_revive_coupon_subtitle) },
                )
                // No defaults apply here: missing texts stay empty, and an empty imageUrl becomes
                // null.
                HomePopupType.SIGNUP_BENEFIT -> BottomSheet(
                    imageUrl = json.optString("imageUrl").takeIf { it.isNotEmpty() },
                    title = title,
                    subtitle = subtitle,
                )
                HomePopupType.POINT -> Modal(
                    title = title.ifEmpty { context.getStringResource(R.string.home_popup_point_title) },
                    subtitle = subtitle.ifEmpty { context.getStringResource(R.string.home_popup_point_subtitle) },
                )
            }
        }

        /**
         * Returns null when disabled. Otherwise returns JSON whose type key parse maps back to
         * REVIVE_COUPON, along with the localized title and subtitle.
         */
        fun buildReviveCouponJson(isEnabled: Boolean, resourceProvider: ResourceProvider): String? {
            if (!isEnabled) return null
            return JSONObject().apply {
                put("type", HomePopupType.REVIVE_COUPON.key)
                put("title", resourceProvider.getStringResource(R.string.home_popup_revive_coupon_title))
                put("subtitle", resourceProvider.getStringResource(R.string.home_popup_revive_coupon_subtitle))
            }.toString()
        }
    }

    data class Modal(
        val title: String?,
        val subtitle: String?,
    ) : HomePopup()

    data class BottomSheet(
        val imageUrl: String?,
        val title: String?,
        val subtitle: String?,
    ) : HomePopup()
}
