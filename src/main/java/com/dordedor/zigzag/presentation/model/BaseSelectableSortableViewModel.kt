package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.Filter

abstract class BaseSelectableSortableViewModel<T : ListItemModel>(uxUIModel: T) :
    BaseComponentViewModel2<T>(uxUIModel), UxSortable, UxSelectable {

    /**
     * Both casts run at construction, so a model lacking either interface fails here with
     * ClassCastException.
     */
    private val sortable: UxSortable = uxUIModel as UxSortable
    private val selectable: UxSelectable = uxUIModel as UxSelectable

    override fun selectedSortFilter(): Filter? = sortable.selectedSortFilter()

    override fun selectFilters(): List<Filter> = selectable.selectFilters()

    override fun selectedSelectFilter(): Filter? = selectable.selectedSelectFilter()

    override fun selectSortable(index: Int): UxSortable {
        return (state.value as UxSortable).selectSortable(index).also {
            // T is erased, so this cast is unchecked; a wrong result type fails later, at use.
            @Suppress("UNCHECKED_CAST")
            setState(it as T)
        }
    }

    override fun selectSelectable(index: Int): UxSelectable {
        return (state.value as UxSelectable).selectSelectable(index).also {
            @Suppress("UNCHECKED_CAST")
            setState(it as T)
        }
    }

    override fun sortFilters(): List<Filter> = sortable.sortFilters()
}
