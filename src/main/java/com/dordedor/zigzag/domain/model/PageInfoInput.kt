/*
 * Carries paging, sorting and category filters for an item list query, and derives copies with a
 * new category selection.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

data class PageInfoInput(
    override val pageId: String,
    @SerializedName("cursor") override val after: String? = null,

    val departmentId: String?,
    val categoryId: Int?,
    /**
     * key: category depth, value: category id
     */
    val categoryList: HashMap<Int, Int>?,
    val sortingId: Int?,
    val ageFilterId: Int?,

    val componentId: String? = null,
    val subFilterIdList: List<String> = emptyList(),
) : UxItemListQueryInput {
    fun cloneWithCategoryId(
        categoryId: Int,
        location: Int?
    ): PageInfoInput {
        // Without a depth, only the flat categoryId changes and categoryList stays as it is.
        if (location == null) return this.copy(
            categoryId = categoryId
        )

        val categoryList = hashMapOf<Int, Int>()
        // Only depths shallower than location are kept, so choosing id 8 at depth 1 from {0:5,
        // 1:7, 2:9} gives {0:5, 1:8}.
        this.categoryList?.filterKeys { it < location }?.let {
            categoryList.putAll(it)
        }
        categoryList[location] = categoryId

        return this.copy(
            categoryList = categoryList
        )
    }
}
