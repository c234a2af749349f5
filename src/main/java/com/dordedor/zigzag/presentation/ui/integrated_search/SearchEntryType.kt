/*
 * Names how a search was started; toString gives lowercase names, except RECENT, which returns
 * "recent_search".
 */
package com.dordedor.zigzag.presentation.ui.integrated_search

import java.util.Locale

enum class SearchEntryType {
    INPUT,
    KEYWORD,
    POPULAR_KEYWORD,
    LINK,
    RECENT { override fun toString() = "recent_search" },
    AUTO_COMPLETE,
    RECOMMENDED_KEYWORD,
    STYLE_KEYWORD;

    override fun toString(): String = name.lowercase(Locale.US)
}
