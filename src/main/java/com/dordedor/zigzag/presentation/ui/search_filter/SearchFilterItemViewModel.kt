/*
 * Holds and refreshes the item list for one search filter section. Edits to the section's search
 * box come back through onFilterValueChanged into a debounced input flow, which drives fetch.
 * fetch asks the use case for filters with this section's own key excluded and maps the first
 * result into UI models. It writes Success or Error into a single state flow, from which items and
 * errorMessage are derived eagerly in the view model's own main scope.
 */
package com.dordedor.zigzag.presentation.ui.search_filter

import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.domain.usecase.GetSearchFilterUseCase
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.model.FilterItemUIModel
import com.dordedor.zigzag.presentation.model.mapper.SearchFilterUIModelMapper
import search.filter.SearchFilterService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SearchFilterItemViewModel(
    private val filterKey: String,
    private val filterIndex: Int,
    itemList: List<FilterItemUIModel>,
    private val getFilter: GetSearchFilterUseCase,
    private val mapper: SearchFilterUIModelMapper,
    private val service: SearchFilterService,
) : SearchFilterListener, CoroutineScope by MainScope() {
    companion object {
        /**
         * A burst of input changes triggers one fetch only after 200 ms pass without a newer
         * value.
         */
        private const val INITIAL_DELAY_MS = 200L
        /**
         * The loading flag is raised only if a fetch runs longer than 400 ms, so quick responses
         * never show it.
         */
        private const val LOADING_DELAY_MS = 400L
    }

    sealed class SearchFilterUiState {
        data class Success(val itemList: List<FilterItemUIModel>) : SearchFilterUiState()

        data class Error(val error: Throwable? = null, val cachedItem: List<FilterItemUIModel>? = null) :
            SearchFilterUiState()

        val isError: Boolean get() = this is Error
        val isSuccess: Boolean get() = this is Success
    }

    private var fetchJob: Job? = null

    private val _isLoading = MutableStateFlow(false)

    /**
     * Computed once from the constructor list and never updated afterwards.
     */
    val hasInitialItems: Boolean = itemList.any { it.hasSelectedItem() }

    private val uiState = MutableStateFlow<SearchFilterUiState>(
        SearchFilterUiState.Success(
            itemList.map {
                // Search box items get this view model as their listener so their edits reach
                // onFilterValueChanged.
                when (it) {
                    is FilterItemUIModel.SearchBoxUIModel -> it.copy(
                        listener = this,
                    )

                    else -> it
                }
            },
        ),
    )
    private val input = MutableStateFlow<SearchFilterValueInput?>(null)

    val items: StateFlow<List<FilterItemUIModel>> = uiState.map { state ->
        when (state) {
            is SearchFilterUiState.Success -> state.itemList
            is SearchFilterUiState.Error -> state.cachedItem.orEmpty()
        }
    }
        .stateIn(this, SharingStarted.Eagerly, itemList)

    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    val isFetching: StateFlow<Boolean> = uiState.map { it.isError }.stateIn(this, SharingStarted.Eagerly, false)
    val errorMessage: StateFlow<String?> = uiState.map { (it as? SearchFilterUiState.Error)?.error?.message }
        .stateIn(this, SharingStarted.Eagerly, null)

    init {
        // Refetch once the filter input has settled
        launch {
            input.debounce(INITIAL_DELAY_MS)
                .filterNotNull()
                .collectLatest {
                    fetch(it)
                }
        }
    }

    override fun onFilterValueChanged(input: SearchFilterValueInput) {
        this.input.value = input
    }

    /**
     * Cancels the whole scope, including the input collector and the derived flows; later launches
     * in this scope will not run.
     */
    fun cancelFetches() = cancel()

    fun refetch() {
        // The input is null if no value has arrived yet, and then it is passed on as a null
        // filter.
        fetch(input.value)
    }

    private fun fetch(input: SearchFilterValueInput?) {
        val loadingJob =
            launch {
                // Cancelled on success or on a non-cancellation failure, so the flag is not raised
                // after a fetch finishes.
                delay(LOADING_DELAY_MS)
                _isLoading.update { true }
            }
        // Cancelling the previous fetch keeps an older response from overwriting the state after a
        // newer request has started.
        fetchJob?.cancel()
        fetchJob =
            launch {
                // runCatching also catches the cancellation thrown when a newer fetch replaces
                // this one, which is why the failure branch filters it out.
                runCatching {
                    // An empty filter list, or a first filter with no components, becomes
                    // NoDataException and ends in the error state.
                    getFilter.excludeFilter(
                        excludedFilterKeys = filterKey,
                        filter = input,
                    ).filterList.firstOrNull()
                        ?.takeIf { it.componentList.isNotEmpty() }
                        ?.let { filter ->
                            mapper.mapFilterComponents(
                                filter,
                                filterIndex,
                                this@SearchFilterItemViewModel,
                            )
                        } ?: throw NoDataException()
                }.onSuccess {
                    loadingJob.cancel()
                    _isLoading.update { false }
                    uiState.update { _ -> SearchFilterUiState.Success(it) }
                }.onFailure {
                    if (it !is CancellationException) {
                        loadingJob.cancel()
                        setErrorState(it)
                    }
                }
            }
    }

    private fun setErrorState(error: Throwable) {
        _isLoading.update { false }
        // For example, Success [search box, chip list of 5 chips, other item] becomes Error with
        // cached [search box, empty chip list]. Store lists are kept too, and an existing Error
        // keeps its cached items across repeated failures.
        uiState.update { currentState ->
            val cachedItems = when (currentState) {
                is SearchFilterUiState.Success -> currentState.itemList.mapNotNull {
                    when (it) {
                        is FilterItemUIModel.ChipListUIModel -> it.copy(itemList = emptyList())
                        is FilterItemUIModel.StoreListUIModel,
                        is FilterItemUIModel.SearchBoxUIModel,
                        -> it
                        else -> null
                    }
                }
                is SearchFilterUiState.Error -> currentState.cachedItem
            }
            SearchFilterUiState.Error(error, cachedItems)
        }
    }

    /**
     * Has no effect while the state is Error. The block receives the snapshot read here rather
     * than the value passed to update.
     */
    fun updateCachedItems(block: (SearchFilterUiState.Success) -> SearchFilterUiState.Success) {
        val state = uiState.value
        if (state is SearchFilterUiState.Success) {
            uiState.update {
                block(state)
            }
        }
    }
}
