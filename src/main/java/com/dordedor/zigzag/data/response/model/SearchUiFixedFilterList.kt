/*
 * Holds a search response's fixed filters, split into quick filters and category filters, and
 * converts both into the domain input type.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.SearchUiFixedFilterInput

@StabilityInferred(parameters = 0)
data class SearchUiFixedFilterList(
    val quickFilterList: List<SearchQuickFilterEssential>?,
    val categoryFilterList: List<SearchCategoryFilterEssential>?,
) {
    fun toDomain(): SearchUiFixedFilterInput {
        return SearchUiFixedFilterInput(
            quickFilterList?.map { it.toDomain() },
            categoryFilterList?.map { it.toDomain() }
        )
    }
}
