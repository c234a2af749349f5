/*
 * Backs a search result list by implementing several list-control interfaces and passing each call
 * straight to one CommonSearchUxUIModelListStateHolder. The holder owns all shared state: the list
 * LiveData, the first-page and more-page loader lambdas, the position map and the product inputs.
 * Setters and getters here therefore read and write the same holder fields. updateGroupChecked is
 * the only method with logic of its own: it reads the current list from getStateLiveData and
 * writes the changed list back through setState.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.data.model.SearchClickedProductListInput
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.presentation.model.DRProductCarouselGroupUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel
import com.dordedor.zigzag.presentation.model.SearchProductItem
import com.dordedor.zigzag.presentation.ui.ddp.DdpBaseViewModel
import com.dordedor.zigzag.presentation.ui.ddp.DispatcherHolder
import com.dordedor.zigzag.presentation.util.CombineRelatedItemListHelper
import app.state.AsyncState

@StabilityInferred(parameters = 0)
abstract class CommonSearchUxListViewModel(
    uxItemListStateHolder: CommonSearchUxUIModelListStateHolder,
    delegator: DispatcherHolder = DispatcherHolder()
) : DdpBaseViewModel(delegator), SearchListController, ListRefreshControl, PageChangeListener, ListLifecycleCallbacks {
    private val stateHolder = uxItemListStateHolder

    override fun getUxItems(): List<UxItem> {
        return stateHolder.getItems()
    }

    // Applies the checked flag to the group matching groupId and republishes the list when it is loaded.
    fun updateGroupChecked(checked: Boolean, groupId: String) {
        (getStateLiveData().value as? AsyncState.Success<List<ListItemModel>>)?.value?.map {
            // Only a loaded Success value is mapped; when the state is null or not Success the
            // cast yields null and nothing is published. Items whose id does not match groupId
            // pass through unchanged.
            when {
                // This model kind is changed in place with setChecked and the same instance is
                // returned, so the published list holds the already mutated object.
                it is DRProductCarouselGroupUIModel && it.state.value.id == groupId -> {
                    it.setChecked(checked)
                    it
                }

                // For this kind the checked flag is stored as isActionLoading on a copy, leaving
                // the old instance untouched.
                it is ProductCarouselGroupUiModel && it.id == groupId -> it.copy(isActionLoading = checked)

                it is SearchProductItem && it.id == groupId -> it.copy(checked = checked)

                else -> it
            }
        }?.let { setState(AsyncState.Success(it)) }
    }

    override fun getClickedProductInputs(excludeRecommendation: Boolean): List<SearchClickedProductListInput> {
        return stateHolder.drainClickedAndSavedInputs(excludeRecommendation)
    }

    override fun setPageLoader(pageLoader: suspend (UxPageInfo) -> UxPageInfo) {
        stateHolder.processFirstPage = pageLoader
    }

    override fun refresh() {
        stateHolder.resetUxUiModelList()
    }

    override fun getPositionIds(): Map<Int, String> {
        return stateHolder.getTextMap()
    }

    override fun setRefreshing(refreshing: Boolean) {
        stateHolder.setLoading(refreshing)
    }

    override suspend fun collectState(
        stateLiveData: LiveData<AsyncState<List<ListItemModel>>>,
        itemIndex: Int,
        saveStateKey: String?,
        retry: Boolean,
        saveStateLimitSize: Int,
        combineRelatedItemListHelper: CombineRelatedItemListHelper,
        block: (AsyncState<List<ListItemModel>>) -> Unit
    ) {
        // All arguments, including the result block, are forwarded unchanged to the holder.
        stateHolder.handleProductCardClick(stateLiveData, itemIndex, saveStateKey, retry, saveStateLimitSize, combineRelatedItemListHelper, block)
    }

    override fun loadPage(pageInfo: UxPageInfo, isFirstPage: Boolean) {
        stateHolder.updatePageInfo(pageInfo, isFirstPage)
    }

    /**
     * This is also the write path of updateGroupChecked, so every published list goes through the
     * holder's setUxUiModelListState.
     */
    override fun setState(value: AsyncState<List<ListItemModel>>) {
        stateHolder.setUxUiModelListState(value)
    }

    override fun selectItem(itemId: Int) {
        stateHolder.setPosition(itemId)
    }

    override fun clearItems() {
        stateHolder.resetLoader()
    }

    override fun setPageCallbacks(
        pageLoader: (suspend (UxPageInfo) -> UxPageInfo)?,
        pageFetcher: (suspend (UxPageInfo) -> UxPageInfo)?
    ) {
        // Both lambdas may be null here and are handed to the holder together, unlike
        // setPageLoader and setPageFetcher, which set one field each.
        stateHolder.setProcessHandlers(pageLoader, pageFetcher)
    }

    override suspend fun runWithLoading(block: suspend () -> Unit) {
        stateHolder.collectDebounced(block)
    }

    override fun setEditable(editable: Boolean) {
        stateHolder.refresh(editable)
    }

    override fun reset() {
        stateHolder.clearItemModels()
    }

    override fun getPageLoader(): suspend (UxPageInfo) -> UxPageInfo {
        // Reads the same processFirstPage field that setPageLoader writes.
        return stateHolder.processFirstPage
    }

    override fun getCurrentPageInfo(): UxPageInfo? {
        return stateHolder.getPageInfo()
    }

    override fun prefetchNext() {
        stateHolder.loadMore()
    }

    override fun stopObserving() {
        stateHolder.clearTextMap()
    }

    override fun startObserving() {
        stateHolder.cancelLoading()
    }

    override fun toUiItems(items: List<ListItemModel>): List<ListItemModel> {
        // run makes the holder the receiver, so its member extension applyInputs can be called on
        // items.
        return stateHolder.run { items.applyInputs() }
    }

    override fun getPageFetcher(): suspend (UxPageInfo) -> UxPageInfo {
        // Reads the same processMorePage field that setPageFetcher writes.
        return stateHolder.processMorePage
    }

    override fun getStateLiveData(): LiveData<AsyncState<List<ListItemModel>>> {
        return stateHolder.uxUiModelList
    }

    override fun selectProduct(productId: String) {
        stateHolder.addSavedProductId(productId)
    }

    override fun clearSelection() {
        stateHolder.onLoaded()
    }

    override fun setPageFetcher(pageFetcher: suspend (UxPageInfo) -> UxPageInfo) {
        stateHolder.processMorePage = pageFetcher
    }
}
