/*
 * Turns filter UI events into edits of the filter list held by SearchInputManager, then asks the
 * list delegate to refresh. selectFilter treats one filter as a replaceable single choice, tracked
 * in lastSelectedFilter. toggleFilterValue and updateFilterSelection add or remove values matched
 * by tag. Every change ends in applyFilters, which writes the list before refreshing so the
 * refresh reads the new filters. buildFilterTags combines the rendered list items with the stored
 * filters into one comma-separated tag string.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel
import com.dordedor.zigzag.presentation.model.FilterListItemModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.SearchFilterUIModelBase
import com.dordedor.zigzag.service.FilterOptions

class DefaultSearchUxFilterHandler(
    val inputManager: SearchInputManager,
    val delegate: ListLifecycleCallbacks,
) : SearchItemDecorator {

    /**
     * Filter placed by the previous selectFilter call. It is matched by equality, not by tag, so
     * the next call can drop it before adding its replacement.
     */
    private var lastSelectedFilter: SearchFilterValueInput? = null
    override fun selectFilter(selected: SearchFilterValueInput?) {
        val baseInput = inputManager.input
        // Removing the previous choice first keeps at most one value from selectFilter in the
        // list. With a null selection the old choice is simply removed and nothing is added.
        val filterList = baseInput.filterList.orEmpty().filter {
            lastSelectedFilter != it
        }
        val newFilterList = filterList.toMutableList().apply {
            selected?.let {
                // Only the newly added value keeps lastSelected true. When selected is null, the
                // flags on the remaining values are left as they were.
                forEach { item -> item.lastSelected = false }
                it.lastSelected = true
                add(it)
            }
        }
        lastSelectedFilter = selected
        applyFilters(newFilterList)
    }

    override fun openSubFilter(subFilter: FilterOptions.FilterOption.SubCheckButtonOption) {
        delegate.openSubFilter(subFilter)
    }

    override fun toggleFilterValue(isChecked: Boolean, input: SearchFilterValueInput) {
        // Values are matched by tag, so a different instance with the same tag counts as already
        // present.
        val selectedFilterValue = inputManager.input.filterList?.firstOrNull {
            it.tag == input.tag
        }
        // Checking a tag that is already present, or unchecking one that is absent, changes
        // nothing and skips the refresh.
        if (isChecked && selectedFilterValue == null) {
            val baseInput = inputManager.input
            val filterList = (baseInput.filterList.orEmpty()).toMutableList().apply {
                // Unlike updateFilterSelection, other values keep their lastSelected flag and no
                // order is assigned.
                input.lastSelected = true
                add(input)
            }
            applyFilters(filterList)
        } else if (isChecked.not() && selectedFilterValue != null) {
            val baseInput = inputManager.input
            val filterList = (baseInput.filterList.orEmpty()).toMutableList().apply {
                removeIf { it.tag == input.tag }
            }
            applyFilters(filterList)
        }

    }

    override fun updateFilterSelection(isChecked: Boolean, input: SearchFilterValueInput) {
        val selectedFilterValues = inputManager.input.filterList.orEmpty().toMutableList()
        if (isChecked) {
            // Unlike toggleFilterValue, a tag that is already present leaves the list unchanged
            // but still triggers the refresh below.
            if (selectedFilterValues.none { it.tag == input.tag }) {
                selectedFilterValues.forEach { it.lastSelected = false }
                // The new value goes after the highest existing order, with null orders read as 0.
                // Orders 0 and 2 give 3, and an empty list gives 0.
                input.order = if (selectedFilterValues.isEmpty()) {
                    0
                } else {
                    selectedFilterValues.maxOf { it.order ?: 0 } + 1
                }
                input.lastSelected = true
                selectedFilterValues.add(input)
            }
            applyFilters(selectedFilterValues)
        } else {
            if (selectedFilterValues.any { it.tag == input.tag }) {
                selectedFilterValues.removeIf { it.tag == input.tag }
            }
            applyFilters(selectedFilterValues)
        }
    }

    /**
     * Filter values must be stored before refreshList so the delegate rebuilds the list from them.
     */
    override fun applyFilters(filterList: MutableList<SearchFilterValueInput>) {
        inputManager.setFilterValues(filterList)
        delegate.refreshList()
    }

    override fun buildFilterTags(itemsList: List<ListItemModel>?): String? {
        // Ids from the last check-button row come first, then stored filter tags. The let block
        // runs whenever the last search filter model has non-null data, even if none of its items
        // is selected.
        val flatTagList = arrayListOf<String?>()
        // Check button tags are collected only when the search filter model has items
        itemsList?.filterIsInstance<SearchFilterUIModelBase.SearchFilterUIModel>()?.lastOrNull()?.data?.filterIsInstance<FilterListItemModel.FilterItemModel>()?.filter { model ->
            model.data.selected
        }?.map { it.data.key }?.let { _ ->
            flatTagList.addAll(
                itemsList?.filterIsInstance<CheckButtonAndSortingUiModel>()?.lastOrNull()?.checkButtonItemList?.filter { model ->
                    model.selected
                }?.mapNotNull { it.strId }.orEmpty()
            )
        }

        // Check-button ids are appended as they are, but stored tags are skipped when already in
        // the list. For example, ids [a] plus tags a and b give "a,b".
        inputManager.input.filterList?.let { list ->
            list.forEach { item ->
                if (flatTagList.contains(item.tag).not()) {
                    flatTagList.add(item.tag)
                }
            }
        }
        // An empty result gives null rather than an empty string.
        return if (flatTagList.isNotEmpty()) flatTagList.joinToString(separator = ",") else null
    }
}
