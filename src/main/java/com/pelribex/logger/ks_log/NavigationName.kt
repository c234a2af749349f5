/*
 * Names the built-in event categories and maps raw strings to them, falling back to
 * CustomCategory. Each entry prints as its lowercased name.
 */
package com.pelribex.logger.ks_log

import kotlin.jvm.JvmStatic

@Suppress("EnumEntryName", "FunctionName")
enum class NavigationName : LogCategory {
    PAGEVIEW,
    PTR,
    CLICK,
    IMPRESSION,
    SAVE_PRODUCT,
    REMOVE_SAVED_PRODUCT,
    SAVE_CONTENT,
    REMOVE_SAVED_CONTENT,
    ADD_BOOKMARK,
    REMOVE_BOOKMARK,
    COMPLETE_META_PURCHASE,
    SIGN_UP,
    LOGIN,
    DEEPLINK,
    GROUP,
    TTI,

    ADD_TO_CART,
    REMOVE_FROM_CART,
    COMPLETE_ZPAY_PURCHASE,

    SEARCH;

    override fun toString(): String {
        return name.lowercase()
    }

    companion object {
        // unknown names fall back to a custom category
        @JvmStatic
        fun parseNavigationName(rawValue: String): LogCategory {
            for (value in values()) {
                // The match is exact and case-sensitive: "LOGIN" gives LOGIN, while "login" gives
                // CustomCategory("login"), which prints the same.
                if (value.name == rawValue) {
                    return value
                }
            }
            return CustomCategory(rawValue)
        }
    }
}
