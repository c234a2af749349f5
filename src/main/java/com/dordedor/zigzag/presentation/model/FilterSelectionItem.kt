package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.Filter

/**
 * A model whose sorting filters can be picked by id.
 */
interface FilterSelectionItem {
    val selectableItemList: List<Filter>

    /**
     * A copy in which only the sorting filter with the given id is selected.
     */
    fun withCurrentSelectedSelectableItem(itemId: Int): FilterSelectionItem
}
