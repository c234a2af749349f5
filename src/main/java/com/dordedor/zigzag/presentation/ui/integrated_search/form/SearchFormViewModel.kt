/*
 * Holds the state of the integrated search form page. It loads the section list through the
 * inherited list view model, ties it to the current search page id, and reacts to changes in the
 * search suggestion history. Construction sets the tracking keyword and page info before the first
 * fetch. Afterwards, a new page id triggers a full reload, and so does a suggestion change when no
 * recent keyword section is shown. The popular keyword and recently viewed goods sections are
 * instead updated piecewise by passing repository results to handleRequest.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form

import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxSearchFormRecentKeywordUiModel as SearchFormRecentKeywordModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.integrated_search.form.state_holder.SearchFormStateHolder
import com.dordedor.zigzag.presentation.ui.integrated_search.form.state_holder.SearchFormUxUIModelListStateHolder
import com.dordedor.zigzag.presentation.ui.integrated_search.form.state_holder.UpdateSearchFormPopularKeyword
import com.dordedor.zigzag.presentation.ui.integrated_search.form.state_holder.UpdateSearchFormRecentBrowsedGoods
import com.dordedor.zigzag.presentation.ui.ux_item_list.CommonUxListViewModel
import com.dordedor.zigzag.presentation.ui.ux_item_list.UxItemListViewStateImpl
import com.dordedor.zigzag.service.SearchGoodsSuggestionService
import kotlinx.coroutines.launch
import app.state.AsyncState

class SearchFormViewModel constructor(
    pageId: String?,
    val trackingKeyword: String?,
    private val searchGoodsSuggestionService: SearchGoodsSuggestionService,
    preference: ZigZagPreference,
    private val uxItemListStateHolder: SearchFormUxUIModelListStateHolder,
    stickyHeaderStateHolder: UxItemListViewStateImpl,
    ddpMapperParameters: DDPUIModelMapper.Parameters,
) : CommonUxListViewModel(
    preference,
    null,
    uxItemListStateHolder,
    stickyHeaderStateHolder,
    ddpMapperParameters,
) {

    /**
     * Falls back to the default search page id when no page id is given. The setter updates page
     * info before storing and fetching, so fetch sees the new page id.
     */
    var currentPageId: String = pageId ?: SearchPageId.default.id
        set(value) {
            uxItemListStateHolder.pageInputStateHolder.updatePageInfo(value)
            field = value
            fetch()
        }

    /**
     * The initializer of currentPageId does not go through its setter, so page info is set here
     * explicitly, and only when a page id was given.
     */
    init {
        uxItemListStateHolder.setSearchKeyword(trackingKeyword)
        pageId?.let { updatePageInfoInput(it) }
        subscribeSearchSuggestions()
        fetch()
    }

    fun clearSuggestions() {
        // Only tells the service; the form shows the change if the service emits on
        // keywordSubject, which onSuggestionsUpdated handles.
        searchGoodsSuggestionService.clearHistory()
    }

    fun removeSearchKeyword(keyword: String) {
        searchGoodsSuggestionService.removeKeyword(keyword)
    }

    private fun subscribeSearchSuggestions() {
        val disposable = searchGoodsSuggestionService.keywordSubject.subscribe { onSuggestionsUpdated() }
        addDisposable(disposable)
    }

    fun updatePopularKeywordAgeFilter(filter: Filter) {
        viewModelScope.launch {
            // runCatching drops any failure, so an error or a null result leaves the popular
            // keyword section as it was; the request uses the page id current when the coroutine
            // runs.
            runCatching {
                uxItemListStateHolder.searchRepository.getSearchFormPopularKeyword(
                    currentPageId,
                    trackingKeyword,
                    filter.filterId,
                )
            }.getOrNull()?.let {
                handleRequest(UpdateSearchFormPopularKeyword(it))
            }
        }
    }

    fun updateRecentBrowsedGoodsList() {
        viewModelScope.launch {
            runCatching {
                uxItemListStateHolder.searchRepository.getSearchFormRecentViewedProduct()
            }.getOrNull()?.let {
                handleRequest(UpdateSearchFormRecentBrowsedGoods(it))
            }
        }
    }

    // Refreshes the recent keyword section in place when it is shown, otherwise refetches the whole list.
    private fun onSuggestionsUpdated() {
        // When the list is not in a success state, items is null and the whole form is fetched.
        val items = (itemListState.value as? AsyncState.Success<*>)?.value as List<ListItemModel>?
        items?.firstOrNull { it is SearchFormRecentKeywordModel } ?: run {
            fetch()
            return
        }
        handleRequest(SearchFormStateHolder.INSTANCE)
    }

    // Loads the form again from its first page: the reset marks the list unfetched, so the reload fetches at once.
    private fun fetch() {
        uxItemListStateHolder.reset(true)
        reloadItems()
    }
}
