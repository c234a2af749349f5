/*
 * Refreshes the recent keyword section of a search form's list state with keywords from the
 * suggestion service. updateState reads the holder's current list state and returns it unchanged
 * unless it is a loaded Success. Otherwise it builds up to 30 keyword items through
 * buildKeywordItems. If there are none, it drops the section; if there are some, it swaps in the
 * new keyword list.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.state_holder

import app.state.AsyncState
import app.ux.state.StateUpdater
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.model.GroupItemUiModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxSearchFormRecentKeywordUiModel as SearchFormRecentKeywordModel
import com.dordedor.zigzag.presentation.ui.ux_item_list.SearchFormStateHolder
import com.dordedor.zigzag.presentation.ui.integrated_search.form.state_holder.SearchFormStateHolder as UpdateSearchFormRecentKeyword
import com.dordedor.zigzag.service.SearchGoodsSuggestionService

class RecentKeywordUpdater(
    private val searchGoodsSuggestionService: SearchGoodsSuggestionService,
) : StateUpdater<UpdateSearchFormRecentKeyword> {

    fun buildKeywordItems(): List<SearchFormRecentKeywordModel.Item> {
        // The list is capped at 30 before indexing, so each position is zero-based within the
        // capped list: 45 stored keywords yield items at positions 0 to 29.
        return searchGoodsSuggestionService.getRecentKeywords().take(30).mapIndexed { index, it ->
            SearchFormRecentKeywordModel.Item(
                keyword = TextElement(it.keyword),
                position = index
            )
        }
    }

    override fun updateState(stateHolder: SearchFormStateHolder, request: UpdateSearchFormRecentKeyword): AsyncState<List<ListItemModel>>? {
        // Loading, error or null states are handed back as they are, so a list that has not
        // finished loading is not rewritten.
        val items = (stateHolder.uxUiModelLiveData.value as? AsyncState.Success)?.value
            ?: return stateHolder.uxUiModelLiveData.value

        val recentKeywords = buildKeywordItems()
        // No recent keywords left: drop the recent keyword section
        if (recentKeywords.isEmpty()) {
            return AsyncState.Success(
                items.toMutableList().apply {
                    // Only the first recent keyword section found is removed, and the rest of the
                    // list keeps its order; when none exists, the list is returned as it was.
                    val index = indexOfFirst { it is SearchFormRecentKeywordModel }
                    if (index >= 0) removeAt(index)
                }
            )
        }

        return ((stateHolder.uxUiModelLiveData.value as? AsyncState.Success)?.value ?: return null)
            .map {
                // A matching section keeps all its other fields through copy, and only its keyword
                // list is replaced; every other item passes through untouched.
                if (it is SearchFormRecentKeywordModel) {
                    it.copy(
                        searchKeywordList = recentKeywords
                    )
                } else {
                    it
                }
            }
            .let {
                AsyncState.Success(it)
            }
    }
}
