/*
 * Replaces goods group sections of the search form's loaded list with one mapped from the
 * request's recently browsed goods. updateState returns null unless the holder's state is Success.
 * Otherwise it maps each item in order and rebuilds the list.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.state_holder

import app.state.AsyncState
import app.ux.state.StateUpdater
import com.dordedor.zigzag.presentation.model.GroupItemUiModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxSearchFormGoodsGroupUiModel
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.ux_item_list.SearchFormStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * See [UpdateSearchFormRecentBrowsedGoods]
 */
class SearchFormRecentBrowsedGoodsUpdater(
    private val mapper: UxItemModelMapper
) : StateUpdater<UpdateSearchFormRecentBrowsedGoods> {

    override fun updateState(
        stateHolder: SearchFormStateHolder,
        request: UpdateSearchFormRecentBrowsedGoods
    ): AsyncState<List<ListItemModel>>? {
        val items = (stateHolder.uxUiModelLiveData.value as? AsyncState.Success)?.value
            ?: return null

        return items
            .map { item ->
                if (item is UxSearchFormGoodsGroupUiModel) {
                    // This blocks the calling thread until the mapping finishes on the Default
                    // dispatcher, so the returned list is complete when updateState returns. The
                    // mapping runs once for each goods group item.
                    runBlocking(Dispatchers.Default) {
                        // A null mapping result keeps the existing goods group, so the list never
                        // loses that section here.
                        mapper.mapItem(request.searchFormRecentBrowsedGoods) ?: item
                    }
                } else {
                    item
                }
            }
            .let {
                // The item count and order match the list that was read.
                AsyncState.Success(it)
            }
    }
}
