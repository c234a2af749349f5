/*
 * Keeps the current page query as a StateFlow and publishes changed copies of it. setQueryInput
 * replaces the whole value, but only when it is given a PageInfoInput. updatePageInfo copies the
 * current value, overrides any fields it is given and publishes the result. toggleSubFilterId only
 * computes a new list and stores nothing, so callers pass its result to updatePageInfo to apply
 * it. Every read goes through currentPageInfo, which is the latest value of the flow.
 */
package com.dordedor.zigzag.presentation.ui.ux_item_list

import com.dordedor.zigzag.domain.model.PageInfoInput
import com.dordedor.zigzag.domain.model.UxItemListQueryInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PageInputStateHolder : UxItemListQueryHolder {
    /**
     * The starting value has an empty pageId and an empty sub-filter list, and every other field
     * is null.
     */
    private val mutablePageInfo = MutableStateFlow(
        PageInfoInput(
            pageId = "",
            after = null,
            departmentId = null,
            categoryId = null,
            categoryList = null,
            sortingId = null,
            ageFilterId = null,
            componentId = null,
            subFilterIdList = listOf()
        )
    )
    private val pageInfo: StateFlow<PageInfoInput> = mutablePageInfo.asStateFlow()

    override fun setQueryInput(queryInput: UxItemListQueryInput) {
        // Any other UxItemListQueryInput type is ignored without an error, and the current value
        // stays as it is.
        if (queryInput is PageInfoInput) {
            mutablePageInfo.value = queryInput
        }
    }

    override fun getQueryInputFlow(): StateFlow<PageInfoInput> {
        return pageInfo
    }

    fun containsSubFilterId(id: String): Boolean {
        val currentPageInfo = currentPageInfo
        return currentPageInfo.subFilterIdList.contains(id)
    }

    /**
     * For the list ["a","b"], toggling "a" gives ["b"] and toggling "c" gives ["a","b","c"]; the
     * filter also drops duplicates of the removed id.
     */
    fun toggleSubFilterId(id: String): List<String> {
        return if (containsSubFilterId(id)) {
            val currentPageInfo = currentPageInfo
            currentPageInfo.subFilterIdList
                .filter { item -> item != id }
        } else {
            val currentPageInfo = currentPageInfo
            currentPageInfo.subFilterIdList + id
        }
    }

    val currentPageInfo: PageInfoInput
        get() = getQueryInputFlow().value

    /**
     * Each default is read from currentPageInfo at call time, so a call such as
     * updatePageInfo(sortingId = 2) changes only the sorting and keeps every other field.
     */
    fun updatePageInfo(
        pageId: String = currentPageInfo.pageId,
        departmentId: String? = currentPageInfo.departmentId,
        categoryId: Int? = currentPageInfo.categoryId,
        categoryList: HashMap<Int, Int>? = currentPageInfo.categoryList,
        sortingId: Int? = currentPageInfo.sortingId,
        ageFilterId: Int? = currentPageInfo.ageFilterId,
        componentId: String? = currentPageInfo.componentId,
        after: String? = currentPageInfo.after,
        subFilterIdList: List<String> = currentPageInfo.subFilterIdList,
    ): PageInfoInput {
        val updatedPageInfo = currentPageInfo.copy(
            pageId = pageId,
            departmentId = departmentId,
            categoryId = categoryId,
            after = after,
            sortingId = sortingId,
            ageFilterId = ageFilterId,
            subFilterIdList = subFilterIdList,
            categoryList = categoryList,
            componentId = componentId,
        )
        // StateFlow conflates equal values, so collectors see no new emission when the copy equals
        // the current value.
        mutablePageInfo.value = updatedPageInfo
        return updatedPageInfo
    }
}
