/*
 * Holds the state of a categorized product list. A loader fetches a page from UxRepository using
 * the current pageInfoInput, records the selected category and maps the page to list items, and
 * the result is exposed as AsyncState LiveData with loading and error flags. pageInfoInput is the
 * shared query state: the setters change its category, age filter and sorting, and the loader
 * fills in ids that are still null. refresh(force) trims or empties the list, marks it loading and
 * reloads, while the no-argument refresh only clears Clearable items.
 */
package com.dordedor.zigzag.presentation.ui.categorized_product_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.PageInfoInput
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.domain.repository.UxRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.CategoryDetailUIModel
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.ItemUiModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ScreenRefreshable
import com.dordedor.zigzag.presentation.model.mapper.CategorizedProductListUIModelMapper
import app.state.AsyncState

class CategorizedProductListViewModel(
    private val recommendRepository: UxRepository,
    private val mapper: CategorizedProductListUIModelMapper,
    pageInfoInput: PageInfoInput
) : DisposableViewModel(), ScreenRefreshable {

    /**
     * Runs on each load() and reads pageInfoInput, expanded and selectedFilter as they are at that
     * moment, so setters called earlier shape the next request.
     */
    private val itemsState = StateLiveData {
        val result = recommendRepository.list(this@CategorizedProductListViewModel.pageInfoInput)
        val category = result.items.firstOrNull { it is UxCategory } as? UxCategory
        applyCategory(category)
        val productListItems = mapper.toProductListItems(
            category = category,
            pageInfo = result,
            isExpanded = expanded,
            parentCategoryId = selectedFilter?.id
        )
        // Only fills in a missing age filter id, taking it from the first ItemUiModel's selected
        // filter. An id that is already set is never overwritten here.
        if (this@CategorizedProductListViewModel.pageInfoInput.ageFilterId == null) {
            this@CategorizedProductListViewModel.pageInfoInput =
                this@CategorizedProductListViewModel.pageInfoInput.copy(
                    ageFilterId = productListItems.filterIsInstance<ItemUiModel>().firstOrNull()
                        ?.selectedSelectFilter()?.id
                )
        }
        productListItems
    }
    val itemsResult: LiveData<AsyncState<List<ListItemModel>>> = itemsState

    private var selectedFilter: Filter? = null
    private var expanded = false
    private val selectedCategory = MutableLiveData<UxCategory>()
    val category: LiveData<UxCategory> = selectedCategory

    val isLoading: LiveData<Boolean> = itemsResult.map { state -> state is AsyncState.Loading }
    val hasError: LiveData<Boolean> = itemsResult.map { state -> state is AsyncState.Failure }

    var pageInfoInput = pageInfoInput
        private set

    /**
     * Placed after every property so the first load sees selectedFilter, expanded and
     * selectedCategory already initialized.
     */
    init {
        refresh(force = false)
    }

    /**
     * Sets selected on exactly the filters whose id equals selectedId and clears it on all others.
     * With selectedId 5 and ids 4, 5, 6, only the middle one ends up selected.
     */
    private fun List<Filter>.markSelectedFilter(selectedId: Int?) : List<Filter> {
        return map { filter ->
            val isSelected = filter.id == selectedId
            filter.copy(selected = isSelected)
        }
    }

    private fun resetItems(force: Boolean) {
        // Nothing is trimmed or emptied unless the current state is a success.
        if (itemsState.value?.isSuccess != true) {
            return
        }

        if (force) {
            itemsState.value = AsyncState.Success(emptyList())
        } else {
            val items = (itemsState.value as? AsyncState.Success)?.value?.toMutableList() ?: return
            // The order of the when branches matters. ItemUiModel and CategoryDetailUIModel items
            // are kept even if they also implement Clearable, other Clearable items are cleared
            // and dropped, and any other item is dropped.
            itemsState.value = AsyncState.Success(items.mapNotNull { item ->
                when (item) {
                    is ItemUiModel -> item
                    is CategoryDetailUIModel -> item.copy(data = item.filterList.markSelectedFilter(selectedId = pageInfoInput.categoryId))
                    is Clearable -> {
                        item.clear()
                        null
                    }
                    else -> null
                }
            })
        }
    }

    private fun applyCategory(uiModel: UxCategory?) {
        selectedCategory.postValue(uiModel)
        // selectedFilter is the first selected top-level item. When no category id is set yet, a
        // selected child wins over it: a filter 10 with selected child 12 gives categoryId 12, and
        // without a selected child it gives 10.
        selectedFilter = uiModel?.items?.find { it.selected }
        if (pageInfoInput.categoryId == null) {
            val filter = selectedFilter ?: return
            pageInfoInput = pageInfoInput.copy(categoryId = filter.children?.find { it.selected }?.id ?: filter.id)
        }
    }

    fun toggleExpanded() {
        // Without a loaded list nothing changes, not even the expanded flag.
        val items = (itemsState.value as? AsyncState.Success)?.value?.toMutableList() ?: return
        expanded = !expanded
        itemsState.value = AsyncState.Success(items.map { item ->
            if (item is CategoryDetailUIModel) {
                item.copy(isExpanded = expanded)
            } else {
                item
            }
        })
    }

    fun setAgeFilterId(value: Int) {
        if (pageInfoInput.ageFilterId == value) {
            return
        }
        // The query is updated even when no list is loaded, so the next load uses the new age
        // filter.
        pageInfoInput = pageInfoInput.copy(ageFilterId = value)
        val items = (itemsState.value as? AsyncState.Success)?.value?.toMutableList() ?: return
        val newItems = items.map { item ->
            if (item is ItemUiModel) {
                // The same ItemUiModel objects are updated in place, and setting a new Success
                // list lets observers see the change.
                item.also { it.withCurrentSelectedItem(itemId = value) }
            } else {
                item
            }
        }
        itemsState.value = AsyncState.Success(newItems)
    }

    fun setCategoryId(value: Int, isRootCategory: Boolean) {
        if (pageInfoInput.categoryId == value) {
            return
        }
        // Only the query changes, plus the selected markers on selectedCategory for a root
        // category. The list is not reloaded here.
        pageInfoInput = pageInfoInput.copy(categoryId = value)
        if (isRootCategory) {
            selectedCategory.value?.let { uxCategory ->
                selectedCategory.value = uxCategory.copy(
                    items = uxCategory.items.markSelectedFilter(selectedId = value)
                )
            }
        }
    }

    fun setSortingId(value: Int) {
        if (pageInfoInput.sortingId == value) {
            return
        }
        pageInfoInput = pageInfoInput.copy(sortingId = value)
        val items = (itemsState.value as? AsyncState.Success)?.value?.toMutableList() ?: return
        val newItems = items.map { item ->
            if (item is ItemUiModel) {
                item.also { it.withCurrentSelectedSelectableItem(itemId = value) }
            } else {
                item
            }
        }
        itemsState.value = AsyncState.Success(newItems)
    }

    fun refresh(force: Boolean = false) {
        // A forced refresh also collapses the category detail, since the next load reads expanded
        // as false.
        if (force) {
            expanded = false
        }
        resetItems(force = force)
        itemsState.update(AsyncState.Loading)
        itemsState.load()
    }

    // Releases the resources held by clearable items of the current list
    override fun refresh() {
        val items = (itemsResult.value as? AsyncState.Success)?.value ?: return
        for (item in items) {
            if (item is Clearable) {
                item.clear()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        refresh()
    }
}
