/*
 * Drives a search-filter screen by turning the user's filter choices into a new filter result and
 * a screen state. Each action updates the selection held by `service` and then copies it into
 * `selectedFilters`. The collector started in `init` runs `fetch` for every new value, and
 * `collectLatest` cancels a fetch still running when a newer selection arrives. `fetch` maps the
 * result through `mapper` into `UiState.Success`, which is exposed read-only as `uiState`. It also
 * records each filter's first component key, which is used to pick the filter to expand and to
 * find the opening keyword.
 */
package com.dordedor.zigzag.presentation.ui.search_filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SearchFilterAndCount
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.domain.usecase.GetSearchFilterUseCase
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.model.FilterItemUIModel
import com.dordedor.zigzag.presentation.model.FilterUIModel
import com.dordedor.zigzag.presentation.model.SearchFilterHost
import com.dordedor.zigzag.presentation.model.SelectedFilterUIModel
import com.dordedor.zigzag.presentation.model.mapper.SearchFilterUIModelMapper
import com.dordedor.zigzag.presentation.util.ResourceUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search.filter.SearchFilterService
import java.util.Locale
import java.util.concurrent.CancellationException

class SearchFilterViewModel(
    keyword: String?,
    private val service: SearchFilterService,
    private val getSearchFilter: GetSearchFilterUseCase,
    private val mapper: SearchFilterUIModelMapper,
) : ViewModel() {
    /**
     * The last input the user selected. The next result expands the filter whose key matches this
     * input's key.
     */
    private var selectedInput: SearchFilterValueInput? = null
    
    var focusedPosition: Int? = null

    /**
     * The opening keyword. It is used by only one fetch and then set to null.
     */
    private var searchText: String? = keyword

    private val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Starts as null, so the collector in `init` fetches once right away with no filters. A
     * StateFlow skips a value equal to its current one, so assigning an equal list does not start
     * a new fetch.
     */
    private val selectedFilters = MutableStateFlow<List<SearchFilterValueInput>?>(null)

    /**
     * Holds one key per filter, null when a filter has no components. It is empty before the first
     * load and after an error, which makes the next fetch show `InitialLoading`.
     */
    private var selectedKeys = listOf<String?>()

    init {
        viewModelScope.launch {
            selectedFilters
                .collectLatest {
                    fetch(it)
                }
        }
    }

    private suspend fun fetch(filters: List<SearchFilterValueInput>?) {
        // 진행 중이던 작업 취소
        cancelItemJobs()

        mutableUiState.update { if (selectedKeys.isEmpty()) UiState.InitialLoading else UiState.Loading }

        try {
            val result = getSearchFilter.applyFilterList(filters)

            // key path 업데이트
            selectedKeys = result.filterList.map { it.componentList.firstOrNull()?.key }

            // 키워드 검색의 경우 해당하는 필터 인덱스를 찾기
            val index = searchText?.let { findKeywordIndex(it) }.also {
                searchText = null
            }

            // The expanded filter is chosen as the selected input's key, then the keyword index,
            // then 0. For example, with keys ["PRICE","COLOR"] and a selected key "color", index 1
            // is expanded. With no selection and the keyword "price", index 0 is expanded.
            applySearchResult(result, index)

            // focus 초기화
            focusedPosition = null
        } catch (error: CancellationException) {
            // 취소는 무시
        } catch (error: Exception) {
            mutableUiState.update {
                UiState.Error(error)
            }
            // Clearing the keys makes a retry show `InitialLoading` again.
            selectedKeys = emptyList()
        }
    }

    /**
     * Returns the service's current selection. When `excludeSearchBox` is true, it drops any entry
     * whose type is SEARCH_BOX, compared case-insensitively.
     */
    fun getSelectableInputs(excludeSearchBox: Boolean = false): List<SearchFilterValueInput> =
        service.getSelectedValues()
            .mapNotNull {
                // 비교 결과는 사용되지 않음
                it == selectedInput
                if (excludeSearchBox && it.type.equals("SEARCH_BOX", ignoreCase = true)) {
                    null
                } else it
            }

    /**
     * Compares keys without regard to case, using `Locale.ROOT`, and returns the index of the
     * first match or null.
     */
    private fun findKeywordIndex(keyword: String): Int? {
        return selectedKeys.withIndex().find { (_, key) ->
            key?.uppercase(Locale.ROOT) == keyword.uppercase(Locale.ROOT)
        }?.index
    }

    /**
     * Only a `Success` state holds per-filter view models, so any other state cancels nothing.
     */
    private fun cancelItemJobs() {
        (mutableUiState.value as? UiState.Success)?.filterList?.forEach {
            it.viewModel.cancelFetches()
        }
    }

    private fun applySearchResult(result: SearchFilterAndCount, searchIndex: Int?) {
        val filterList = mapper.mapFilters(
            filters = result.filterList,
            expandedStateIndex = selectedInput?.let { input ->
                selectedKeys.indexOfFirst {
                    it?.uppercase(Locale.ROOT) == input.key.uppercase(Locale.ROOT)
                }.takeIf { it >= 0 }
            } ?: searchIndex ?: 0
        )
        // Puts the total result count into the "done" label.
        val searchStr = ResourceUtils.resourceProvider.getString(R.string.goods_filter_done, result.totalCount)
        val selectedFilterList = mapper.mapSelectedFilters(
            result.selectedFilterList.sortedByDescending { it.order }
        )
        val ctaButton = result.ctaButton?.uxCommonTextToTextElement()
        mutableUiState.update {
            // `focusedToPosition` takes the keyword index, not the expanded index.
            UiState.Success(
                filterList = filterList,
                ctaButton = ctaButton,
                searchStr = searchStr,
                selectedFilterList = selectedFilterList,
                focusedToPosition = searchIndex,
            )
        }
    }

    /**
     * Works like an accordion. The filter whose title matches has its expanded state flipped, and
     * every other filter is collapsed. If two filters share a title, both flip, and
     * `focusedPosition` ends at the last one.
     */
    fun onItemSelected(item: FilterUIModel) {
        val successState = uiState.value
        if (successState !is UiState.Success) return

        // If the list is null, the method returns without changing state.
        val filters = successState.filterList?.let {
            val action = !item.isExpanded
            it.mapIndexed { index, filter ->
                val isExpanded = when (filter.title) {
                    item.title -> {
                        focusedPosition = index
                        action
                    }
                    else -> false
                }
                filter.copy(isExpanded = isExpanded)
            }
        } ?: return

        mutableUiState.update {
            successState.copy(
                filterList = filters,
                focusedToPosition = focusedPosition
            )
        }
    }

    /**
     * Store items are applied even while loading. Any other item is dropped while the state is
     * `Loading`.
     */
    fun onFilterValueSelected(item: SearchFilterHost) {
        // 로딩 중에도 적용
        if (item is FilterItemUIModel.StoreUIModel) {
            selectedInput = item.getSearchFilterValueInput()
            service.select(selectedInput!!)
            selectedFilters.value = service.getSelectedValues()
            return
        }

        // `InitialLoading` is a separate object, so this check does not block input during the
        // first load.
        if (uiState.value is UiState.Loading) {
            return
        }

        selectedInput = item.getSearchFilterValueInput()
        service.select(selectedInput!!)
        selectedFilters.value = service.getSelectedValues()
    }

    fun clearFilters() {
        if (uiState.value is UiState.Loading) return

        // When nothing else will set a focus, keeps the currently expanded filter's index. A
        // successful fetch resets it to null.
        if (searchText == null && selectedInput == null && focusedPosition == null) {
            focusedPosition = (uiState.value as? UiState.Success)?.filterList?.indexOfFirst {
                it.isExpanded
            }?.takeIf { it >= 0 }
        }

        service.clear()
        selectedFilters.value = service.getSelectedValues()
    }

    fun deselectFilter(tag: String) {
        if (uiState.value is UiState.Loading) return

        service.removeByTag(tag)
        selectedFilters.value = service.getSelectedValues()
    }

    /**
     * Calls `fetch` directly because assigning the same list to `selectedFilters` would not emit
     * again.
     */
    fun retry() {
        if (uiState.value is UiState.Loading) return

        viewModelScope.launch {
            fetch(selectedFilters.value)
        }
    }

    /**
     * Cancels the child fetches of each filter item before the ViewModel is cleared.
     */
    override fun onCleared() {
        cancelItemJobs()
        super.onCleared()
    }

    sealed class UiState {
        fun isInitialLoading() = this is InitialLoading
        fun isLoading() = this is Loading
        fun isError() = this is Error
        fun isSuccess() = this is Success

        data object Loading : UiState()

        data object InitialLoading : UiState()

        data class Error(val error: Throwable? = null) : UiState()

        /**
         * Every field can be null. `onItemSelected` does nothing when `filterList` is null.
         */
        data class Success(
            val filterList: List<FilterUIModel>? = null,
            val ctaButton: TextElement? = null,
            val searchStr: String? = null,
            val focusedToPosition: Int? = null,
            val selectedFilterList: List<SelectedFilterUIModel>? = null,
        ) : UiState()
    }
}
