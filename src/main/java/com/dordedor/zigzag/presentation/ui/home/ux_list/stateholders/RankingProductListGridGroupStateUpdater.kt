/*
 * Applies ranking grid-group update requests to the list held by a SearchFormStateHolder and
 * returns the rebuilt list wrapped as a new success state. A fetch request marks the chosen
 * filter, empties the grids and shows loading. A fetch response maps the returned component
 * through the shared UxItemModelMapper, whose range is temporarily swapped for the response's
 * indices.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders

import app.state.AsyncState
import app.ux.state.StateUpdater
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxRankingProductListGridGroupUiModel
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.home.ux_list.RankingProductListGridGroupStateUpdateRequest
import com.dordedor.zigzag.presentation.ui.ux_item_list.SearchFormStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class RankingProductListGridGroupStateUpdater(
    private val mapper: UxItemModelMapper,
) : StateUpdater<RankingProductListGridGroupStateUpdateRequest> {
    /**
     * Returns null when the holder has no success value yet, so callers get nothing to apply;
     * otherwise every item keeps its position and only grid groups whose componentId matches the
     * request are replaced.
     */
    override fun updateState(
        stateHolder: SearchFormStateHolder,
        request: RankingProductListGridGroupStateUpdateRequest
    ): AsyncState<List<ListItemModel>>? {
        // A loading or error state, or an empty LiveData, ends the update here without touching
        // the list.
        val itemList = (stateHolder.uxUiModelLiveData.value as? AsyncState.Success)?.value ?:
            return null

        // Items of other types, or grid groups with a different componentId, pass through
        // unchanged.
        val updatedListItemModelList = itemList.map { itemModel ->
            if (itemModel is UxRankingProductListGridGroupUiModel && itemModel.componentId == request.updateInfo.componentId) {
                when (val updateInfo = request.updateInfo) {
                    is RankingProductListGridGroupStateUpdateRequest.UpdateInfo.FetchRequest -> {
                        // Exactly the filter whose id equals the requested filterId ends up
                        // selected, all others cleared; a null filter list stays null.
                        val copiedFilterItemList = itemModel.filterItemList?.map { filter ->
                            filter.copy(selected = filter.filterId == updateInfo.filterId)
                        }
                        // Clearing gridGroupList while setting isLoading means the old grids are
                        // not shown while the new filter loads.
                        itemModel.copy(
                            filterItemList = copiedFilterItemList,
                            gridGroupList = emptyList(),
                            isLoading = true,
                        )
                    }
                    is RankingProductListGridGroupStateUpdateRequest.UpdateInfo.FetchResponse -> {
                        // The block blocks the calling thread until mapping finishes, and its last
                        // expression becomes the replacement item.
                        runBlocking(Dispatchers.Default) {
                            // Map the fetched component with the response's range, then restore the mapper's previous range
                            val updatedItemModel = runCatching {
                                // Both values are read before the range changes so the finally
                                // block can put them back.
                                val currentStartIndex = mapper.startIndex
                                val currentSelectedIndex = mapper.selectedIndex
                                mapper.updateRange(startIndex = updateInfo.replaceComponentIdx, endIndex = updateInfo.replaceGoodsPosition)
                                // The try/finally restores the range even when mapItem throws;
                                // runCatching then turns the exception into null.
                                try {
                                    mapper.mapItem(updateInfo.component)
                                } finally {
                                    mapper.updateRange(startIndex = currentStartIndex, endIndex = currentSelectedIndex)
                                }
                            }.getOrNull()
                            // If mapping throws or yields null, the old item is kept, marked as an
                            // error, and carries the response's tapRetry.
                            updatedItemModel ?: itemModel.copy(
                                isLoading = false,
                                isError = true,
                                tapRetry = updateInfo.tapRetry,
                            )
                        }
                    }
                }
            } else {
                itemModel
            }
        }

        return AsyncState.Success(updatedListItemModelList)
    }

    /**
     * Adds no behaviour of its own and delegates entirely to the interface's default apply.
     */
    override fun apply(
        stateHolder: SearchFormStateHolder,
        request: RankingProductListGridGroupStateUpdateRequest
    ) {
        super.apply(stateHolder, request)
    }
}
