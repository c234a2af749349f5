/*
 * Backs a store's category detail screen by loading a paged product list and turning it into the
 * list, loading flag, error and theme that the screen observes. A single state holder,
 * componentListResult, fetches the first page through its load lambda and hands later pages to
 * paginationHandler. Two mediators read the newest state together with the last successful list:
 * one builds the displayed list and the other builds the full-screen error. Filter, category and
 * sort actions change the stored ids and then call reloadComponentList, which cancels any running
 * load before it starts a new one.
 */
package com.dordedor.zigzag.presentation.ui.store_home.category_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.StoreHomePageInfo
import com.dordedor.zigzag.domain.model.UxFilterChipActionType
import com.dordedor.zigzag.domain.model.ZigzagTheme
import com.dordedor.zigzag.domain.model.toProductTheme
import com.dordedor.zigzag.domain.repository.StoreHomeRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.CategoryDetailUIModel
import com.dordedor.zigzag.presentation.model.ChipAndSortingUIModel
import com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.EmptyViewState
import com.dordedor.zigzag.presentation.model.FilterChipUIModel
import com.dordedor.zigzag.presentation.model.GroupStateViewModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.MediumErrorUIModel
import com.dordedor.zigzag.presentation.model.ScreenRefreshable
import com.dordedor.zigzag.presentation.model.ItemsClearable
import com.dordedor.zigzag.presentation.model.TextAndSortingUiModel
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.model.mapper.mapStoreHomePageInfo
import com.dordedor.zigzag.presentation.ui.common.paging.PaginationHandler
import com.dordedor.zigzag.presentation.ui.common.paging.PagingAware
import com.dordedor.zigzag.presentation.ui.common.paging.UxBasePaginationHandler
import com.dordedor.zigzag.presentation.ui.component.ToggleColumnCountBehavior
import com.dordedor.zigzag.presentation.ui.component.ToggleColumnCountBehaviorImpl
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.cart.CartService
import com.pelribex.design.z_components.product.base.ProductBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ProductCardUxItemStateHolder
import com.dordedor.zigzag.presentation.model.live_benefit_group.LiveBenefitGroup
import com.dordedor.zigzag.presentation.util.CombineRelatedItemListHelper

/**
 * Sorting, filter, category and expansion state live in mutable fields that each load reads, so
 * every change must be followed by a reload to reach the screen.
 */
class StoreHomeCategoryDetailViewModel(
    private val shopId: String,
    private val customCategoryId: String?,
    initialCategoryId: Int?,
    initialSortingId: Int?,
    private val storeHomeRepository: StoreHomeRepository,
    private val mapper: UxItemModelMapper,
    private val zPayService: CartService,
    private val preference: ZigZagPreference,
    private val resourceProvider: ResourceProvider
) : DisposableViewModel(), ScreenRefreshable, ItemsClearable, KoinComponent, ToggleColumnCountBehavior<ListItemModel>,
    PagingAware {

    // ToggleColumnCountBehavior 인터페이스 위임
    private val componentDelegate = ToggleColumnCountBehaviorImpl(
        mapper = mapper,
        getColumnCount = { preference.storeHomeCLPColumnCount },
        setColumnCount = { preference.storeHomeCLPColumnCount = it }
    )

    /**
     * Passed to the page mapper as showAllItem, so the expanded or collapsed image state chosen in
     * toggleGoodsImages survives later reloads.
     */
    private var imageToggled: Boolean = false
    /**
     * Read as categoryInFuture by the next first-page mapping and reset to false right after it,
     * so it affects exactly one load.
     */
    private var categoryIdChanged: Boolean = false

    /**
     * The caller's -1 means no category and becomes null here; getSelectedCategoryId turns null
     * back into -1.
     */
    var categoryId: Int? = initialCategoryId?.takeIf { it != -1 }
    /**
     * As with categoryId, a -1 sorting id becomes null, which the repository receives as no sort.
     */
    private var sortingId: Int? = initialSortingId?.takeIf { it != -1 }
    /**
     * Replaced on every first-page load, and read by getCategoryCount and by the mapper as
     * currentCategoryList.
     */
    private var categoryList: List<Filter> = listOf()

    /**
     * Both lists are passed to the repository on each page request, and hasSelectedFilters treats
     * any entry in either as an active filter.
     */
    private val selectedFilterIds: MutableList<String> = mutableListOf()
    private val selectedCategoryIds: MutableList<String> = mutableListOf()

    /**
     * Only posted when the response carries a non-empty URL, so an earlier image stays when a
     * later response has none.
     */
    private val topImageUrlData = MutableLiveData<String>()
    private val filterListData = MutableLiveData<List<Filter>>(listOf())

    private val themeState = MutableStateFlow(ZigzagTheme.NORMAL)
    val themeFlow = themeState.asStateFlow()

    /**
     * The load lambda requests the first page (page argument null), records side data from the
     * response, and maps it with an empty currentList, so each load replaces the list instead of
     * appending to it.
     */
    private val componentListResult: StateLiveData<List<ListItemModel>> = StateLiveData(
        load = {
            storeHomeRepository.getStoreHomeCategoryDetailList(
                shopId,
                customCategoryId,
                categoryId,
                sortingId,
                null,
                selectedFilterIds,
                selectedCategoryIds
            )
                .apply {
                    // `this` here is the nullable topImageUrl string of the response.
                    topImageUrl.run {
                        if (!isNullOrEmpty()) {
                            topImageUrlData.postValue(this)
                        }
                    }
                    // categoryList 값 저장
                    applyCategoryList(this)
                    // 페이지네이션 상태 업데이트
                    paginationHandler.applyResponse(this)
                    // A missing parent category list is posted as an empty list, so observers
                    // never receive null.
                    filterListData.postValue(this.parentCategoryList ?: listOf())

                    // 테마 동적 적용
                    this@StoreHomeCategoryDetailViewModel.mapper.setProductTheme(
                        theme = this.storeHomeTheme?.toProductTheme() ?: ProductBase.ProductTheme.NORMAL
                    )
                    // The theme falls back to NORMAL when the response has none; the mapper's
                    // product theme is set in the step above.
                    this@StoreHomeCategoryDetailViewModel.themeState.value = this.storeHomeTheme ?: ZigzagTheme.NORMAL
                }
                .mapStoreHomePageInfo(
                    currentList = emptyList(),
                    mapper = mapper,
                    currentCategoryList = categoryList,
                    showAllItem = imageToggled,
                    categoryInFuture = categoryIdChanged
                )
                .also { categoryIdChanged = false }
        },
        loadMore = { paginationHandler.handleFetchMoreAndBuildList() }
    )

    // componentListResult의 값이 있을 때만 전달
    private val componentList: MediatorLiveData<List<ListItemModel>> = MediatorLiveData()

    /**
     * Rebuilt from the latest state plus the last successful list, so a failure can keep the
     * sections already shown.
     */
    private val displayListData: MediatorLiveData<List<ListItemModel>> = MediatorLiveData()

    private val loadingState: LiveData<Boolean> = componentListResult.map { it is AsyncState.Loading }

    /**
     * Null means no full-screen error. It is also null when the failure is shown inline below the
     * existing sections.
     */
    private val errorTypeState = MediatorLiveData<ErrorType?>()
    private val hasErrorState: LiveData<Boolean> = errorTypeState.map { it != null }

    val displayList: LiveData<List<ListItemModel>> get() = displayListData
    val isLoading: LiveData<Boolean> get() = loadingState
    val errorState: LiveData<ErrorType?> get() = errorTypeState
    val hasError: LiveData<Boolean> get() = hasErrorState

    val topImageUrl: LiveData<String> get() = topImageUrlData
    val filterList: LiveData<List<Filter>> get() = filterListData

    // 페이지네이션 핸들러 구현  
    private val paginationHandler = UxBasePaginationHandler(
        pageInfoStateLiveData = componentListResult,
        uiModelMapper = { it.toItems() },
        fetchPageInfoInvoker = {
            storeHomeRepository.getStoreHomeCategoryDetailList(
                shopId,
                customCategoryId,
                categoryId,
                sortingId,
                it,
                selectedFilterIds,
                selectedCategoryIds
            )
        },
        paginationThreshold = PaginationHandler.PaginationThreshold.ThresholdNine,
        logIndexContext = mapper
    )

    /**
     * This init block sits after every property, including paginationHandler, so the first load
     * below runs only once the load lambda's dependencies exist.
     */
    init {
        mapper.setServerLogEnabled(false)
        mapper.useNewMapper = false
        componentList.apply {
            // componentList takes only non-null successful values, so it keeps the last good list
            // through later Loading and Failure states.
            addSource(componentListResult, MediatorValueMapper(componentList))
        }
        displayListData.apply {
            // Both sources trigger the same rebuild, which reads the current value of each, so it
            // does not matter which one fired.
            addSource(componentList) { refreshComponentListFromList(displayListData, it) }
            addSource(componentListResult) { refreshComponentListFromResult(displayListData, it) }
        }

        errorTypeState.apply {
            // updateErrorState also needs componentList, since a failure with sections already
            // loaded is shown inline instead.
            addSource(componentListResult) { refreshErrorStateFromResult(errorTypeState, it) }
            addSource(componentList) { refreshErrorStateFromList(errorTypeState, it) }
        }
        // Starts the first load as soon as the view model is created.
        reloadComponentList()
    }

    /**
     * Used by the pagination handler to map each further page's items.
     */
    private fun StoreHomePageInfo.toItems(): List<ListItemModel> = mapper.mapItems(itemList)

    /**
     * 응답의 categoryList를 저장
     */
    private fun applyCategoryList(pageInfo: StoreHomePageInfo) {
        categoryList = pageInfo.categoryList ?: listOf()
    }

    /**
     * 다음 페이지가 없고 마지막 항목이 정렬/칩 영역이면 EmptyViewState 항목을 추가한다.
     */
    private fun MutableList<ListItemModel>.appendNoDataItem() {
        // While more pages can still arrive, an empty-looking list is not yet final.
        if (paginationHandler.hasNext()) {
            return
        }

        // A chip or sorting bar as the last item means no products follow it. Example: [header,
        // ChipAndSorting] with hasNext() false gets an EmptyViewState appended.
        val hasFilterOrSorting = lastOrNull()?.let { model ->
            model is ChipAndSortingUIModel ||
                model is TextAndSortingUiModel ||
                model is CheckButtonAndSortingUiModel
        } ?: false

        if (hasFilterOrSorting) {
            add(
                EmptyViewState(
                    errorType = if (hasSelectedFilters()) {
                        // The message differs depending on whether a filter or category selection
                        // may be what emptied the list.
                        ErrorType.STORE_NO_DATA_WITH_FILTER
                    } else {
                        ErrorType.STORE_NO_DATA
                    },
                    topPadding = resourceProvider.getDimensionPixelSize(R.dimen.store_home_error_view_padding_vertical),
                    bottomPadding = resourceProvider.getDimensionPixelSize(R.dimen.store_home_error_view_padding_vertical),
                    isVisibleActionButton = false,
                    logIndexProxy = mapper.createProxy(size)
                )
            )
        }
    }

    private fun clearSelectedCategoryIds() {
        selectedCategoryIds.clear()
    }

    /**
     * Registered as the componentList observer of componentListResult. It copies only successful
     * values into the given mediator.
     */
    private inner class MediatorValueMapper(
        private val data: MediatorLiveData<List<ListItemModel>>
    ) : (Any?) -> Unit {
        override fun invoke(value: Any?) {
            value.setValueIfNotNull()
        }

        fun Any?.setValueIfNotNull() {
            // The cast relies on this observer being attached only to componentListResult.
            @Suppress("UNCHECKED_CAST")
            val value = (
                this as AsyncState<List<ListItemModel>>
            ).getOrNull()
            // When getOrNull gives null, the previous list is kept unchanged.
            if (value != null) {
                data.value = value
            }
        }
    }

    /**
     * The list argument is ignored; updateComponentList reads the current values itself.
     */
    private fun refreshComponentListFromList(
        data: MediatorLiveData<List<ListItemModel>>,
        list: List<ListItemModel>?
    ) {
        updateComponentList(data)
    }

    /**
     * The result argument is ignored for the same reason.
     */
    private fun refreshComponentListFromResult(
        data: MediatorLiveData<List<ListItemModel>>,
        result: AsyncState<List<ListItemModel>>?
    ) {
        updateComponentList(data)
    }

    private fun updateComponentList(data: MediatorLiveData<List<ListItemModel>>) {
        // Nothing is published before the first state exists.
        val result = componentListResult.value ?: return

        val existingList = componentList.value.orEmpty().toMutableList()

        // A load in progress leaves the displayed list as it is.
        when (result) {
            is AsyncState.Loading -> Unit

            is AsyncState.Success -> {
                // The no-data row is appended to a copy, so componentList itself never contains
                // it.
                existingList.appendNoDataItem()
                data.value = existingList
            }

            is AsyncState.Failure -> {
                // On failure only the category sections from the last good list are kept; other
                // rows are dropped.
                val successList = existingList.filterIsInstance<CategoryDetailUIModel>()
                val newList = successList.toMutableList<ListItemModel>()
                successList.run {
                    // With no sections left the list stays empty, and updateErrorState reports the
                    // error as a full-screen error instead.
                    if (isNotEmpty()) {
                        val errorType = result.throwable.toErrorType()
                        // The action button is hidden for both no-data types and shown for NETWORK
                        // or SERVER errors.
                        newList.add(
                            MediumErrorUIModel(
                                errorType = errorType,
                                paddingTopPx = resourceProvider.getDimensionPixelSize(R.dimen.store_home_error_view_padding_vertical),
                                paddingBottomPx = resourceProvider.getDimensionPixelSize(R.dimen.store_home_error_view_padding_vertical),
                                isVisibleActionButton = errorType !in listOf(ErrorType.STORE_NO_DATA, ErrorType.STORE_NO_DATA_WITH_FILTER),
                                logIndexProxy = mapper.createProxy(newList.size)
                            )
                        )
                    }
                }
                data.value = newList
            }
        }
    }

    private fun refreshErrorStateFromResult(
        data: MediatorLiveData<ErrorType?>,
        result: AsyncState<List<ListItemModel>>?
    ) {
        updateErrorState(data)
    }

    private fun refreshErrorStateFromList(
        data: MediatorLiveData<ErrorType?>,
        list: List<ListItemModel>?
    ) {
        updateErrorState(data)
    }

    private fun updateErrorState(data: MediatorLiveData<ErrorType?>) {
        // Mirrors updateComponentList: any non-failure state clears the error.
        val result = componentListResult.value ?: return
        if (result !is AsyncState.Failure) {
            data.value = null
            return
        }

        val existingItems = componentList.value.orEmpty()
        // True when at least one section exists. In that case the error is shown inline by
        // updateComponentList, so the full-screen error stays null.
        val hasOnlySections = existingItems.any { it is CategoryDetailUIModel }
        val errorType = result.throwable.toErrorType()
        data.value = if (hasOnlySections) null else errorType
    }

    private fun Throwable.toErrorType(): ErrorType {
        return when {
            // An empty result counts as filtered no-data only when a filter or category selection
            // is active.
            this is NoDataException -> if (hasSelectedFilters()) ErrorType.STORE_NO_DATA_WITH_FILTER else ErrorType.STORE_NO_DATA
            this.isNetworkError -> ErrorType.NETWORK
            else -> ErrorType.SERVER
        }
    }

    private fun hasSelectedFilters(): Boolean {
        return selectedFilterIds.isNotEmpty() || selectedCategoryIds.isNotEmpty()
    }

    /**
     * Clears the selected filter chips and categories (what hasSelectedFilters checks) and reloads
     * the list without them. The sort stays as chosen.
     */
    fun resetFilters() {
        selectedFilterIds.clear()
        clearSelectedCategoryIds()
        // Clearing selectedFilterIds also drops a SORT chip id added by selectFilterChip, while
        // sortingId keeps its value.
        reloadComponentList()
    }

    fun hasSelectedFilterId(id: String): Boolean {
        return selectedFilterIds.any { it == id }
    }

    /**
     * 사진 열기/닫기
     */
    fun toggleGoodsImages() {
        // Only acts on a successful list; during loading or after a failure neither the flag nor
        // the list changes.
        val currentState = componentListResult.value ?: return
        if (currentState is AsyncState.Success) {
            val list = currentState.value
            // The flag is flipped before the copy, so every section receives the new value and
            // later reloads keep it.
            imageToggled = !imageToggled
            val updated = list.map { model ->
                if (model is CategoryDetailUIModel) {
                    model.copy(isExpanded = imageToggled)
                } else {
                    model
                }
            }
            // Sets the state directly; componentList and the display list pick the new list up
            // through their sources.
            componentListResult.value = AsyncState.Success(updated)
        }
    }

    /**
     * Used by loadRecommendItems to place the recommendations and take out the previous batch.
     */
    private val relatedItemListHelper = CombineRelatedItemListHelper()

    /**
     * Loads the store's recommendations for the clicked card and puts them after the card's row,
     * as the search list and the store home list do; the previous batch is taken out. Nothing
     * changes when the card is no longer in the list, the request fails or nothing comes back.
     */
    fun loadRecommendItems(clicked: ProductCardUxItemStateHolder): Job = viewModelScope.launch {
        val items = (componentListResult.value as? AsyncState.Success)?.value ?: return@launch
        // The card is matched by identity (===), so only the same holder instance counts, not an
        // equal copy.
        val index = items.indexOfFirst { item ->
            when (item) {
                is GoodsCardUIModel -> item.domainStateHolder === clicked
                is LiveBenefitGroup -> item.domainStateHolder === clicked
                else -> false
            }
        }
        if (index == -1) return@launch
        // Any request failure becomes null, and then no models are added.
        val recommendItems = runCatching {
            storeHomeRepository.getStoreHomeRecommendItemList(shopId, clicked.goodsCard.goods.catalogProductId).itemList
        }.getOrNull()
        val models = withContext(Dispatchers.Default) { mapper.mapItems(recommendItems) }
        if (models.isEmpty()) return@launch
        // A reload while the request ran replaced the list the index was taken from.
        if ((componentListResult.value as? AsyncState.Success)?.value !== items) return@launch
        // The index still points into items, since the identity check above confirmed the list has
        // not been replaced.
        componentListResult.value = AsyncState.Success(relatedItemListHelper.combine(index, items, models))
    }

    /**
     * 상품 컬럼 수 변경
     * ToggleColumnCountBehavior 위임 패턴 사용
     */
    fun setGoodsImageColumnCount(): Job = viewModelScope.launch(Dispatchers.Default) {
        // This coroutine runs on Dispatchers.Default, so the result is published with postValue
        // instead of setting value.
        val currentState = componentListResult.value ?: return@launch
        if (currentState is AsyncState.Success) {
            val currentList = currentState.value.toMutableList()
            val modifiedList = toggleColumnCount(currentList)
            componentListResult.postValue(AsyncState.Success(modifiedList))
        }
    }

    override fun getColumnCount(): Int {
        return componentDelegate.getColumnCount()
    }

    fun deselectAllItems() {
        val currentState = componentListResult.value ?: return
        // Only a successful list is deselected; otherwise this returns without doing anything.
        val items = currentState.getOrNull() ?: return
        // Only GroupStateViewModel items have a selection to clear; other rows are skipped.
        items.filterIsInstance<GroupStateViewModel>().forEach { it.setSelected(false) }
    }

    override suspend fun toggleColumnCount(items:  List<ListItemModel>): List<ListItemModel> {
        return componentDelegate.toggleColumnCount(items)
    }

    override fun onColumnCountRequested(changeColumnCount: () -> Unit) {
        componentDelegate.onColumnCountRequested(changeColumnCount)
    }

    // PagingAware 인터페이스 위임
    override fun setEndReached(isReached: Boolean) {
        // The flag is forwarded unchanged to the handler's setLoading.
        paginationHandler.setLoading(isReached)
    }

    override fun setScrollPosition(currentVisibleItem: Int) {
        // The handler compares this position with its ThresholdNine threshold to decide when to
        // request the next page.
        paginationHandler.onScrollPositionChanged(currentVisibleItem)
    }

    /**
     * The category the screen shows (categoryId holds it); -1 when none, as the activity logs an
     * absent category id.
     */
    fun getSelectedCategoryId(): Int = categoryId ?: -1

    /**
     * Counts the categories from the most recent first-page response, and is 0 before any load
     * succeeds.
     */
    fun getCategoryCount(): Int {
        return categoryList.size
    }

    fun reloadComponentList() {
        // Highlights are cleared on the rows currently displayed before the reload replaces them.
        clearItemHighlights()
        // Any in-flight load is cancelled first so an older response cannot overwrite the state
        // after the filters or category have changed.
        componentListResult.cancel()
        componentListResult.load()
    }

    override fun refresh() = reloadComponentList()

    override fun clearItemHighlights() {
        // Only rows that implement Clearable are touched.
        displayList.value?.forEach { (it as? Clearable)?.clear() }
    }

    fun updateCategoryId(categoryId: Int?) {
        // This is a no-op when the id is unchanged. A real change also clears the selected
        // categories before reloading.
        if (this.categoryId != categoryId) {
            clearSelectedCategoryIds()
            this.categoryId = categoryId
            reloadComponentList()
        }
    }

    /**
     * Each call flips membership of the id and reloads, so two calls with the same id restore the
     * previous selection.
     */
    fun toggleCategoryId(id: String) {
        if (selectedCategoryIds.contains(id)) {
            selectedCategoryIds.remove(id)
        } else {
            selectedCategoryIds.add(id)
        }
        reloadComponentList()
    }

    fun selectFilterChip(model: FilterChipUIModel) {
        // Any chip tap discards the category selection before the chip's own state changes.
        clearSelectedCategoryIds()
        model.data.run {
            val type = this.type
            val id = this.id
            val isSelected = this.selected
            // For a SORT chip, tapping a selected one clears the sort; otherwise its id becomes
            // the sort. A non-numeric id gives null.
            if (type == UxFilterChipActionType.SORT) {
                sortingId = if (isSelected) {
                    null
                } else {
                    id.toIntOrNull()
                }
            }

            // The id is toggled in selectedFilterIds for every chip type, SORT included. Example:
            // an unselected sort chip "3" sets sortingId to 3 and adds "3".
            if (isSelected) {
                selectedFilterIds.remove(id)
            } else {
                selectedFilterIds.add(id)
            }
            reloadComponentList()
        }
    }

    fun updateCategoryIdAndReload(categoryId: Int?) {
        if (this.categoryId != categoryId) {
            clearSelectedCategoryIds()
            this.categoryId = categoryId
            // Only this path marks the category change. The flag is consumed by the next merge and
            // then reset to false.
            categoryIdChanged = true
            reloadComponentList()
        }
    }

    fun changeSortingId(selectedValue: Int?) {
        selectedFilterIds.run {
            // Only a non-null value that differs from the current sort replaces it. Any other call
            // still reloads with the existing state.
            if (selectedValue != null && (sortingId == null || sortingId != selectedValue)) {
                // 기존 선택된 sort가 있다면 제거
                componentListResult.value
                    .takeIf { it is AsyncState.Success }
                    ?.let { listResult -> (listResult as AsyncState.Success).value }
                    ?.filterIsInstance<ChipAndSortingUIModel>()
                    ?.firstOrNull()
                    ?.filterChipItemList
                    ?.filter { it.data.type == UxFilterChipActionType.SORT && it.data.selected }
                    ?.takeIf { filterChipA -> filterChipA.any { it.data.id == sortingId.toString() } }
                    ?.let { remove(sortingId.toString()) } // filterIds와 비교해서 있다면 remove

                // Example: with sortingId 2 and a selected sort chip "2" in the first chip bar,
                // choosing 5 removes "2" from selectedFilterIds and sets sortingId to 5.
                sortingId = selectedValue
            }
        }
        reloadComponentList()
    }

    fun getCartCount(): Int {
        // Reads the current value of the cart count flow once; callers get no updates.
        return zPayService.getItemCountFlow().value
    }

    override fun onCleared() {
        super.onCleared()
        // Highlights are cleared as well when the view model is destroyed.
        clearItemHighlights()
    }
}
