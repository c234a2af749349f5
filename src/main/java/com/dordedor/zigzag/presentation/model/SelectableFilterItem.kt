package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.Filter

/**
 * A model whose selection filters (the age filters) can be picked by id.
 */
interface SelectableFilterItem {
    val itemList: List<Filter>

    /**
     * A copy in which only the selection filter with the given id is selected.
     */
    fun withCurrentSelectedItem(itemId: Int): SelectableFilterItem
}
