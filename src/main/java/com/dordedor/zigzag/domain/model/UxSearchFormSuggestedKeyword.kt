/*
 * Immutable UxItem data for a search-form block of suggested keywords, with its own id, an
 * optional header and a list of keyword entries.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.paris.element.TextElement

data class UxSearchFormSuggestedKeyword(
    val id: String,
    val searchContentHeader: UxSearchFormContentHeader?,
    val suggestedKeywordItemList: List<UxSearchFormSuggestedKeywordItem>,
) : UxItem {
    /**
     * Unlike the quick-menu entry, title is non-null here; emoji and landing URL may be null.
     */
    data class UxSearchFormSuggestedKeywordItem(
        val id: String,
        val isAnimated: Boolean,
        val title: TextElement,
        val emoji: String?,
        val landingUrl: String?,
    )
}
