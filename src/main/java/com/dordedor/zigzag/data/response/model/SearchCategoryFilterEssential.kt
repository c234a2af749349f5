/*
 * Mirrors a nested category filter tree and turns it into SearchCategoryTabFilterInput of the same
 * shape.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.SearchCategoryTabFilterInput

data class SearchCategoryFilterEssential(
    val id: String?,
    val name: String,
    val children: List<SearchCategoryFilterEssential>?
) {
    /**
     * Converts children recursively; a null children list stays null rather than becoming empty.
     */
    fun toDomain(): SearchCategoryTabFilterInput {
        return SearchCategoryTabFilterInput(
            id,
            name,
            children?.map { it.toDomain() }
        )
    }
}
