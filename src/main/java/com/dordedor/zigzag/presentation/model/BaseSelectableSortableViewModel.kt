package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.Filter

abstract class BaseSelectableSortableViewModel<T : ListItemModel>(uxUIModel: T) :
    BaseComponentViewModel2<T>(uxUIModel), FilterSelectionItem, SelectableFilterItem {

    init {
        // Both checks run at construction, so a model lacking either interface fails here with
        // ClassCastException.
        uxUIModel as FilterSelectionItem
        uxUIModel as SelectableFilterItem
    }

    /**
     * Both read the current state, so a pick made through this view model shows in later reads.
     */
    private val sortable: FilterSelectionItem get() = state.value as FilterSelectionItem
    private val selectable: SelectableFilterItem get() = state.value as SelectableFilterItem

    fun selectedSortFilter(): Filter? = sortable.selectableItemList.firstOrNull { it.selected }

    override val itemList: List<Filter> get() = selectable.itemList

    fun selectedSelectFilter(): Filter? = selectable.itemList.firstOrNull { it.selected }

    override fun withCurrentSelectedSelectableItem(itemId: Int): FilterSelectionItem {
        return sortable.withCurrentSelectedSelectableItem(itemId).also {
            // T is erased, so this cast is unchecked; a wrong result type fails later, at use.
            @Suppress("UNCHECKED_CAST")
            setState(it as T)
        }
    }

    override fun withCurrentSelectedItem(itemId: Int): SelectableFilterItem {
        return selectable.withCurrentSelectedItem(itemId).also {
            @Suppress("UNCHECKED_CAST")
            setState(it as T)
        }
    }

    override val selectableItemList: List<Filter> get() = sortable.selectableItemList
}
