package com.dordedor.zigzag.presentation.ui.component.search

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.presentation.model.ListItemModel

/**
 * Keeps a search result's ux items and loads the contents of its lazy-loading placeholders.
 */
interface UxLazyLoadContentsHandler {

    fun getItems(): List<UxItem>

    fun updatePageInfo(pageInfo: UxPageInfo, clearItems: Boolean)

    fun resetLoader()

    /**
     * Runs action after each burst of loaded contents.
     */
    suspend fun collectDebounced(action: suspend () -> Unit)

    fun getPageInfo(): UxPageInfo?

    fun loadMore()

    fun cancelLoading()

    /**
     * Gives each lazy-load model its search input and starts its load; returns the same list.
     */
    fun List<ListItemModel>.applyInputs(): List<ListItemModel>
}
