/*
 * Turns the selected filter choices found in a screen's UX item list into a flat list of filter
 * options. Only the first UxCheckButtonAndSorting and the first UxSearchResultToolbar in the list
 * are read. Options are appended in a fixed order: selected check buttons, then selected sortings
 * from the check-button block, then selected sortings from the toolbar. Unselected entries and
 * missing components add nothing, so an input without these components yields an empty list.
 */
package com.dordedor.zigzag.presentation.model.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.SearchSorting
import com.dordedor.zigzag.domain.model.UxCheckButtonAndSorting
import com.dordedor.zigzag.domain.model.UxSearchResultToolbar
import com.dordedor.zigzag.service.FilterOptions

/**
 * 필터 모델을 FilterOptionId 모델로 MAPPING 해주는 오브젝트
 */
@StabilityInferred(parameters = 1)
object GoodsFilterIdListMapper {

    fun mapFilterIds(from: List<UxItem>): List<FilterOptions.FilterOption> {
        // If several items of the same type exist, only the first is used and the rest are
        // ignored.
        val uxCheckButtonAndSorting = from.filterIsInstance<UxCheckButtonAndSorting>().firstOrNull()
        val uxSearchResultToolbar = from.filterIsInstance<UxSearchResultToolbar>().firstOrNull()

        val filterList = mutableListOf<FilterOptions.FilterOption>()

        // CheckButton
        uxCheckButtonAndSorting?.checkButtonItemList?.forEach { filter: Filter ->
            if (filter.selected) {
                // A selected filter whose strId is null is still added, with an empty id, rather
                // than being dropped.
                FilterOptions.FilterOption.SubCheckButtonOption(
                    filter.strId ?: ""
                )
            } else {
                null
            }?.let { filterOption -> filterList.add(filterOption) }
        }

        // Sorting
        uxCheckButtonAndSorting?.sortingItemList?.forEach { filter: Filter ->
            if (filter.selected) {
                FilterOptions.FilterOption.SortingOption(
                    filter.strId ?: ""
                )
            } else {
                null
            }?.let { filterOption -> filterList.add(filterOption) }
        }

        // Sorting - SearchResultToolbar
        uxSearchResultToolbar?.sortingItemList?.forEach { filter: SearchSorting ->
            if (filter.selected) {
                // Toolbar sortings take their id from `id`, not `strId`, because they are
                // SearchSorting rather than Filter.
                FilterOptions.FilterOption.SortingOption(
                    filter.id
                )
            } else {
                null
            }?.let { filterOption -> filterList.add(filterOption) }
        }

        // Nothing is deduplicated. One selected check button plus a selected sorting in each
        // source gives [SubCheckButtonOption, SortingOption, SortingOption].
        return filterList
    }
}
