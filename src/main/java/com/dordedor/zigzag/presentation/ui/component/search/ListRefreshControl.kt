package com.dordedor.zigzag.presentation.ui.component.search

import androidx.lifecycle.LiveData
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.util.CombineRelatedItemListHelper

/**
 * How a search list loads its pages: the first-page and next-page loaders, the click that merges
 * related items into the list, and work run while the list shows loading.
 */
interface ListRefreshControl {
    fun setPageLoader(pageLoader: suspend (UxPageInfo) -> UxPageInfo)

    fun getPageLoader(): suspend (UxPageInfo) -> UxPageInfo

    fun setPageFetcher(pageFetcher: suspend (UxPageInfo) -> UxPageInfo)

    fun getPageFetcher(): suspend (UxPageInfo) -> UxPageInfo

    fun setPageCallbacks(
        pageLoader: (suspend (UxPageInfo) -> UxPageInfo)?,
        pageFetcher: (suspend (UxPageInfo) -> UxPageInfo)?
    )

    suspend fun collectState(
        stateLiveData: LiveData<AsyncState<List<ListItemModel>>>,
        itemIndex: Int,
        saveStateKey: String?,
        retry: Boolean,
        saveStateLimitSize: Int,
        combineRelatedItemListHelper: CombineRelatedItemListHelper,
        block: (AsyncState<List<ListItemModel>>) -> Unit
    )

    suspend fun runWithLoading(block: suspend () -> Unit)
}
