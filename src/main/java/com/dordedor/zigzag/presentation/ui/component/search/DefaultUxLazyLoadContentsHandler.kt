/*
 * Keeps the current page's UX items in a list and swaps in lazily loaded content as it arrives.
 * updatePageInfo stores the page and appends its items; applyInputs gives each SearchLazyLoadModel
 * with usable text a search input and starts its load. When a load finishes, the loader's listener
 * rebuilds the list with the result in place of the matching UxSearchLazyLoading placeholder.
 * collectDebounced lets callers react to bursts of load events once.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.data.model.SearchLazyLoadContentsInput
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.domain.model.UxSearchLazyLoading
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.SearchLazyLoadModel
import com.dordedor.zigzag.util.ContextProvider
import com.dordedor.zigzag.util.CoroutineDispatchers
import com.dordedor.zigzag.util.nonEmptyOrNull
import kotlinx.coroutines.flow.debounce

internal class DefaultUxLazyLoadContentsHandler(
    private val inputManager: SearchInputManager,
    private val contextProvider: ContextProvider = CoroutineDispatchers.INSTANCE,
    private val repository: SearchRepository
) : UxLazyLoadContentsHandler{

    private var pageInfo: UxPageInfo? = null

    /**
     * Created on first use, so the listener is attached before the first load is started through
     * it; the listener always returns true.
     */
    private val lazyLoader: UxLazyLoadContentsLoader by lazy {
        UxLazyLoadContentsLoader(contextProvider, repository).apply {
            // Replaces the lazy-loading placeholder with the given id by the loaded item, or drops it when null
            loadListener = { id, item ->
                items.replaceWith(
                    items.mapNotNull {
                        // Every placeholder with this id is replaced, not only the first.
                        if (it is UxSearchLazyLoading && it.id == id) item else it
                    }
                )
                true
            }
        }
    }

    private val items = mutableListOf<UxItem>()

    private fun updateLazyItem(searchModel: SearchLazyLoadModel<*>) {
        lazyLoader.loadLazyLoadContents(searchModel)
    }

    /**
     * Returns a copy, so later rebuilds by the load listener don't change lists already handed
     * out.
     */
    override fun getItems(): List<UxItem> = items.toList()

    override fun updatePageInfo(pageInfo: UxPageInfo, clearItems: Boolean) {
        this.pageInfo = pageInfo
        // Without clearing, pages accumulate: a 20-item page followed by another 20-item page
        // leaves 40 items.
        if (clearItems) items.clear()
        items.addAll(pageInfo.items)
    }

    override fun resetLoader() {
        lazyLoader.destroy()
    }

    override suspend fun collectDebounced(action: suspend () -> Unit) {
        // Several events within 300 ms of each other run action only once, 300 ms after the last
        // of them.
        lazyLoader.loadEventsFlow.debounce(300).collect { action() }
    }

    override fun getPageInfo(): UxPageInfo? = pageInfo

    override fun loadMore() {
        lazyLoader.clearLoadState()
    }

    override fun cancelLoading() {
        lazyLoader.reloadAll()
    }

    private fun <T> MutableList<T>.replaceWith(list: List<T>): Boolean {
        clear()
        // Returns false when the new list is empty, because addAll added nothing.
        return addAll(list)
    }

    /**
     * Changes the models in place and returns the same list; models whose text is null or rejected
     * by nonEmptyOrNull get no input and are not loaded.
     */
    override fun List<ListItemModel>.applyInputs(): List<ListItemModel> = onEach { item ->
        if (item is SearchLazyLoadModel<*>) {
            item.text?.nonEmptyOrNull()?.let {
                item.searchInput = SearchLazyLoadContentsInput.fromSearchInputManager(it, inputManager)
                updateLazyItem(item)
            }
        }
    }
}
