/*
 * Replaces the popular keyword section of the search form's loaded list with one mapped from the
 * request. updateState returns null when the holder's state is not Success. Otherwise it walks the
 * list in order and rebuilds it with each popular keyword item swapped.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.state_holder

import app.state.AsyncState
import app.ux.state.StateUpdater
import com.dordedor.zigzag.presentation.model.GroupItemUiModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.ux_item_list.SearchFormStateHolder

/**
 * See [UpdateSearchFormPopularKeyword]
 */
class SearchFormPopularKeywordUpdater(
    private val mapper: UxItemModelMapper
) : StateUpdater<UpdateSearchFormPopularKeyword> {

    override fun updateState(
        stateHolder: SearchFormStateHolder,
        request: UpdateSearchFormPopularKeyword
    ): AsyncState<List<ListItemModel>>? {
        val items = (stateHolder.uxUiModelLiveData.value as? AsyncState.Success)?.value
            ?: return null

        return items
            .map {
                if (it is UxSearchFormPopularKeywordUiModel) {
                    // When the mapper returns null, the existing section stays in place. Every
                    // popular keyword item in the list receives the same mapped result.
                    mapper.mapItem(request.searchFormPopularKeyword) ?: it
                } else {
                    it
                }
            }
            .let {
                // The rebuilt list keeps the original item order and count.
                AsyncState.Success(it)
            }
    }
}
