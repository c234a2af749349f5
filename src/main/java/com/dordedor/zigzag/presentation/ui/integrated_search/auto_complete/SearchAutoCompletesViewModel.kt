/*
 * Turns typed keywords into autocomplete rows. setKeyword feeds a state flow, the init block
 * debounces it and calls fetch, and fetch posts mapped rows to autoCompletes. Each lookup combines
 * matching recent searches with the repository's recommended keywords. Setting pageId refetches
 * the current keyword at once, without the debounce.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.auto_complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel
import com.dordedor.zigzag.presentation.model.mapper.SearchAutoCompleteItemModelMapper
import com.dordedor.zigzag.presentation.model.mapper.SearchAutoCompleteMapper
import com.dordedor.zigzag.service.SearchGoodsSuggestionService
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
class SearchAutoCompletesViewModel(
    pageId: String,
    private val searchRepository: SearchRepository,
    private val autoCompleteMapper: SearchAutoCompleteMapper,
    private val itemModelMapper: SearchAutoCompleteItemModelMapper,
    private val searchGoodsSuggestionService: SearchGoodsSuggestionService,
) : ViewModel() {
    private val debounceMillis: Long = 200L
    /**
     * It starts empty, and as a StateFlow it ignores a value equal to the current one, so setting
     * the same keyword again does not trigger another fetch.
     */
    private val keywordFlow = MutableStateFlow("")

    private val mutableAutoCompletes = MutableLiveData<List<SearchAutoCompleteItemModel>>()
    val autoCompletes: LiveData<List<SearchAutoCompleteItemModel>>
        get() = mutableAutoCompletes

    var pageId = pageId
        set(value) {
            field = value
            fetch(keywordFlow.value)
        }

    init {
        keywordFlow.debounce(debounceMillis)
            .onEach { keyword ->
                fetch(keyword)
            }
            .launchIn(viewModelScope)
    }

    private fun fetch(keyword: String) = viewModelScope.launch {
        // An empty keyword or the shop result page gives an empty list without any lookup.
        if (keyword.isEmpty() || pageId == SearchPageId.SRP_SHOP.id) {
            mutableAutoCompletes.postValue(listOf())
        } else {
            // These are the recent searches whose text contains the keyword, case-sensitively:
            // keyword "co" keeps "coat" and "jacob". They are then passed to the repository along
            // with the keyword.
            val keywordList = searchGoodsSuggestionService.getRecentKeywords()
                .filter { recentSearch -> recentSearch.keyword.contains(keyword) }
            // A failure in either the lookup or the mapping becomes an empty list, so the rows are
            // cleared instead of the error propagating.
            val searchAutoCompletes = runCatching {
                val searchKeywordRawList = searchRepository
                    .getRecommendKeywordList(keyword, pageId, keywordList)
                autoCompleteMapper.map(searchKeywordRawList)
            }.getOrElse { listOf() }
            mutableAutoCompletes.postValue(itemModelMapper.map(searchAutoCompletes))
        }
    }

    fun setKeyword(value: String?) {
        keywordFlow.value = value ?: ""

        // For null or empty input the rows are cleared synchronously, right away, instead of 200
        // ms later through the debounce.
        if (value.isNullOrEmpty())
            mutableAutoCompletes.value = listOf()
    }
}
