package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.SearchQuickFilterInput

data class SearchQuickFilterEssential(
    val type: String,
    val itemList: List<SearchQuickFilterItemEssential>
) {
    /**
     * Maps each item in order; an empty itemList gives an empty list.
     */
    fun toDomain(): SearchQuickFilterInput = SearchQuickFilterInput(
        type,
        itemList.map { it.toDomain() }
    )
}
