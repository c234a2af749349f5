/*
 * Pairs a quick filter item's type and key and copies both unchanged into the domain item input.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.SearchQuickFilterItemInput

data class SearchQuickFilterItemEssential(
    val type: String,
    val key: String
) {
    fun toDomain(): SearchQuickFilterItemInput = SearchQuickFilterItemInput(
        type,
        key
    )
}
