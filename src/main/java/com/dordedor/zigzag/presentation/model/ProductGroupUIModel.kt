package com.dordedor.zigzag.presentation.model

import kotlinx.coroutines.flow.StateFlow

/**
 * A list row that shows a group of products which arrive after the row itself: [uiState] holds
 * the group's current products. The store home list leaves out a group whose state is empty.
 */
interface ProductGroupUIModel : ListItemModel {
    val uiState: StateFlow<UiState>

    data class UiState(val productList: List<ListItemModel>) {
        val isEmpty: Boolean
            get() = productList.isEmpty()
    }
}
