package com.dordedor.zigzag.presentation.ui.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.PageInfoInput
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.domain.repository.UxRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.model.ItemUiModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonUIModel
import com.dordedor.zigzag.presentation.model.mapper.CategorizedProductListUIModelMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View model of [CategorizedBrandRankingActivity]: the brand best page's goods ranking for one
 * category, sort and age filter. The page's category row, its selection and sorting row and its
 * goods come from one page info request; the selection and sorting row is handed out on its own,
 * the screen shows it above the list.
 */
class BrandRankingViewModel(
    categoryId: Int?,
    sortingId: Int?,
    ageFilterId: Int?,
    private val uxRepository: UxRepository,
    private val mapper: CategorizedProductListUIModelMapper,
) : DisposableViewModel() {

    private var fetchJob: Job? = null

    private var pageInfoInput = PageInfoInput(
        pageId = PAGE_ID,
        departmentId = null,
        categoryId = categoryId,
        categoryList = null,
        sortingId = sortingId,
        ageFilterId = ageFilterId,
    )

    private val itemRankingState = MutableLiveData<AsyncState<List<ListItemModel>>>()
    val itemRankingLiveData: LiveData<AsyncState<List<ListItemModel>>> = itemRankingState

    private val categoryState = MutableLiveData<UxCategory?>()
    val categoryLiveData: LiveData<UxCategory?> = categoryState

    private val selectionAndSortingState = MutableLiveData<SelectionAndSortingButtonUIModel?>()
    val selectionAndSortingLiveData: LiveData<SelectionAndSortingButtonUIModel?> = selectionAndSortingState

    /** Whether the ranking failed to load; the error view shows. */
    val hasError: LiveData<Boolean> = itemRankingState.map { it is AsyncState.Failure }

    init {
        fetch()
    }

    /** Loads the ranking for these ids; a null id leaves the choice to the server. */
    fun fetch(categoryId: Int?, sortingId: Int?, ageFilterId: Int?) {
        pageInfoInput = pageInfoInput.copy(categoryId = categoryId, sortingId = sortingId, ageFilterId = ageFilterId)
        fetch()
    }

    /** Loads the ranking again for the current ids (the error view's retry). */
    fun fetch() {
        itemRankingState.value = AsyncState.Loading
        val input = pageInfoInput
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            runCatching { uxRepository.list(input) }
                .onSuccess { pageInfo ->
                    val category = pageInfo.items.firstOrNull { it is UxCategory } as? UxCategory
                    categoryState.value = category
                    val items = mapper.toProductListItems(
                        category = category,
                        pageInfo = pageInfo,
                        isExpanded = false,
                        parentCategoryId = category?.items?.find { it.selected }?.id,
                    )
                    selectionAndSortingState.value = items.filterIsInstance<ItemUiModel>().firstOrNull()?.state?.value
                    itemRankingState.value = AsyncState.Success(items.filterNot { it is ItemUiModel })
                }
                .onFailure { if (it !is CancellationException) itemRankingState.value = AsyncState.Failure(it) }
        }
    }

    companion object {
        /** The page id of the brand best ranking. */
        const val PAGE_ID = "brand_best"
    }
}
