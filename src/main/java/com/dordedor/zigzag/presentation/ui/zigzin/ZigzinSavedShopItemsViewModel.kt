/*
 * Loads a shop's saved items as list models, first page and further pages, and lets the screen
 * narrow them by category, sorting and toggled ids. The first-page load sets the product theme and
 * exposes it, throws when there are no goods cards, and seeds the category filters and the
 * pagination handler. Each selection change updates its state and then calls refresh(false), which
 * clears the current items, resets the state and loads again; the handler reuses the same
 * selections for later pages.
 */
package com.dordedor.zigzag.presentation.ui.zigzin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.domain.model.ZigzagTheme
import com.dordedor.zigzag.domain.model.ZigzinSavedShopData
import com.dordedor.zigzag.domain.model.toProductTheme
import com.dordedor.zigzag.domain.repository.SavedShopRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ScreenRefreshable
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.common.paging.PagingAware
import com.dordedor.zigzag.presentation.ui.common.paging.PaginationHandler
import com.dordedor.zigzag.presentation.ui.common.paging.UxBasePaginationHandler
import com.pelribex.design.z_components.product.base.ProductBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.state.AsyncState

class ZigzinSavedShopItemsViewModel(
    private val shopId: String,
    private val itemModelMapper: UxItemModelMapper,
    private val zigzinSavedShopItemRepository: SavedShopRepository,
) : DisposableViewModel(), ScreenRefreshable, PagingAware {

    var selectedCategoryId: String? = null
        private set
    private var selectedSortingId: String? = null

    private val themeFlow = MutableStateFlow(ZigzagTheme.NORMAL)
    val themeState : StateFlow<ZigzagTheme> = themeFlow.asStateFlow()

    /**
     * The load lambda reads filtersMutable, selectedIds and paginationHandler, which are declared
     * below, only when it runs.
     */
    private val savedShopItems = StateLiveData<List<ListItemModel>>(
        load = {
            zigzinSavedShopItemRepository
                .getSavedShopItems(
                    shopId,
                    null,
                    selectedCategoryId,
                    selectedSortingId,
                    selectedIds
                )
                .also { data: ZigzinSavedShopData ->
                    itemModelMapper.setProductTheme(
                        data.storeHomeTheme?.toProductTheme() ?: ProductBase.ProductTheme.NORMAL
                    )
                    themeFlow.value = data.storeHomeTheme ?: ZigzagTheme.NORMAL
                    val categories = data.itemList.filterIsInstance<UxCategory>()
                    // This check runs after the theme is set but before filters, pagination and
                    // the mapper are touched; a response holding only categories fails with
                    // NO_DATA and leaves them as they were.
                    if (data.itemList.filterIsInstance<UxGoodsCard>().isEmpty()) {
                        throw NoDataException(action = ErrorType.NO_DATA)
                    }
                    // Only the first UxCategory supplies filters; with none the list becomes
                    // empty.
                    filtersMutable.postValue(categories.firstOrNull()?.items ?: emptyList())
                    paginationHandler.applyResponse(data)
                    // The mapper is reset before mapping the first page, and categories are left
                    // out of the mapped list, since they feed the filters.
                    itemModelMapper.reset()
                }.let { data: ZigzinSavedShopData ->
                    itemModelMapper.mapItems(
                        data.itemList
                            .filter { it !is UxCategory }
                    )
                }
        },
        loadMore = { paginationHandler.handleFetchMoreAndBuildList() },
    )

    val savedShopItemsLiveData: LiveData<AsyncState<List<ListItemModel>>> = savedShopItems

    /**
     * Both flags derive from the same state; at most one is true at a time.
     */
    val isLoading: LiveData<Boolean> = savedShopItemsLiveData.map { state -> state is AsyncState.Loading }
    val hasError: LiveData<Boolean> = savedShopItemsLiveData.map { state -> state is AsyncState.Failure }

    private val filtersMutable = MutableLiveData<List<Filter>>()
    val filters: LiveData<List<Filter>> = filtersMutable

    private val selectedIds = mutableListOf<String>()

    private fun clearSelections() {
        selectedCategoryId = null
        selectedSortingId = null
    }
    private fun clearSelectedIds() {
        selectedIds.clear()
    }

    /**
     * Later pages use the cursor from the last response with the current selections, and map every
     * item without removing categories.
     */
    private val paginationHandler: UxBasePaginationHandler<ZigzinSavedShopData> = UxBasePaginationHandler(
        pageInfoStateLiveData = this.savedShopItems,
        uiModelMapper = { data: ZigzinSavedShopData ->
            itemModelMapper.mapItems(data.itemList)
        },
        fetchPageInfoInvoker = { cursor ->
            zigzinSavedShopItemRepository.getSavedShopItems(
                shopId,
                cursor,
                selectedCategoryId,
                selectedSortingId,
                selectedIds,
            )
        },
        PaginationHandler.PaginationThreshold.ThresholdNine,
        logIndexContext = itemModelMapper
    )

    override fun setPaginationEnabled(enable: Boolean) {
        // The enable flag is passed straight to setLoading.
        paginationHandler.setLoading(enable)
    }

    override fun resetPagination() = super.resetPagination()

    /**
     * With clear, only category and sorting are reset; toggled ids stay. Any current items are
     * cleared before the state is reset and reloaded.
     */
    fun refresh(clear: Boolean = false) {
        if (clear) {
            clearSelections()
        }
        refresh()
        savedShopItems.reset()
        savedShopItems.load()
    }

    fun selectCategory(categoryId: String) {
        // Selecting the current category again does nothing, so it cannot trigger a second load.
        if (selectedCategoryId == categoryId) {
            return
        }
        // Toggled ids are dropped on each category change. For categoryId "a", only the filter
        // whose strId is "a" stays selected.
        clearSelectedIds()
        selectedCategoryId = categoryId
        filtersMutable.value = filtersMutable.value?.map {
            it.copy(selected = categoryId == it.strId)
        }
        refresh(false)
    }

    /**
     * Each call flips membership, so an id is never held twice, and every toggle reloads from the
     * first page.
     */
    fun toggleSelectedId(id: String) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id)
        } else {
            selectedIds.add(id)
        }
        refresh(false)
    }

    fun selectSortingId(sortingId: String) {
        // Selecting the current sorting again does not reload.
        if (selectedSortingId == sortingId) {
            return
        }
        selectedSortingId = sortingId
        refresh(false)
    }

    override fun setPageSize(pageSize: Int) {
        // The page size is passed on as the scroll position.
        paginationHandler.onScrollPositionChanged(pageSize)
    }

    /**
     * Only a Success state's items are cleared; Loading and Failure states are left alone.
     */
    override fun refresh() {
        (savedShopItemsLiveData.value as? AsyncState.Success<List<ListItemModel>>)?.value?.forEach {
            (it as? Clearable)?.clear()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Items still shown are cleared when the view model goes away.
        refresh()
    }

}
