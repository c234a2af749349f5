/*
 * Drives a sale screen from one filter state, a `SalePageInput`. Each selection method rewrites
 * that state and then calls `updateSalePageInfo`, which reloads the whole page.
 * `updateSaleComponents` pages in more components using the cursor and `hasNext` that each
 * response stores back into the state. Output is published as three lists (header items, component
 * items, and a status list for loading or error) plus a load state. Failures are turned into error
 * item variants, and these decide which lists are trimmed or cleared. Component items that are
 * `SaleComponentViewModel`s are fetched on demand, and a listener on each reacts to its failures.
 */
package com.dordedor.zigzag.presentation.ui.home.sale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.domain.model.SaleComponent.SaleComponentType
import com.dordedor.zigzag.domain.model.SaleComponent.SaleFilterItem
import com.dordedor.zigzag.domain.model.SaleComponent.SaleSortingItem
import com.dordedor.zigzag.domain.model.SaleComponent.SaleStickyType
import com.dordedor.zigzag.domain.model.SaleComponent.SaleTabItem
import com.dordedor.zigzag.domain.model.SaleComponents
import com.dordedor.zigzag.domain.model.SalePageComponent
import com.dordedor.zigzag.domain.model.SalePageInfo
import com.dordedor.zigzag.domain.usecase.SalePageUseCase
import com.dordedor.zigzag.domain.usecase.SalePageUseCase.Input as SalePageInput
import com.dordedor.zigzag.domain.usecase.SetSaleNotiStatusUseCase
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.model.SaleListItem
import com.dordedor.zigzag.presentation.model.mapper.SaleComponentMapper
import com.dordedor.zigzag.presentation.model.mapper.SalePageComponentMapper
import com.dordedor.zigzag.presentation.ui.sale.LoadResult
import com.dordedor.zigzag.presentation.ui.sale.SaleBaseItem
import com.dordedor.zigzag.presentation.ui.sale.SaleComponentViewModel
import com.dordedor.zigzag.presentation.ui.sale.component.SaleRecommendCarouselItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lazyload.LazyLoadable
import java.util.concurrent.CancellationException

/**
 * `tabId` only seeds the first filter state. After that, the current tab is read through
 * `selectedTabId`, which reflects whatever the latest request or response put into `filterState`.
 */
class SaleViewModel(
    tabId: String?,
    val initialTabId: String?,
    private val setSaleNotiStatus: SetSaleNotiStatusUseCase,
    private val getSalePageInfo: SalePageUseCase.GetSalePageInfo,
    private val getSaleComponents: SalePageUseCase.GetSaleComponentList,
    private val salePageComponentMapper: SalePageComponentMapper,
    private val saleComponentMapper: SaleComponentMapper,
) : DisposableViewModel(), LazyLoadable {

    companion object {
        /**
         * Used by `loadMoreIfNeeded`: a page is requested once fewer than 6 items remain past the
         * last visible position. For example, 30 items with position 25 visible gives 30 < 31, so
         * loading starts.
         */
        private const val PREFETCH_THRESHOLD = 6

        /**
         * Used when a tab reload fails. Only the tab list and notification items survive; every
         * other header item is dropped.
         */
        private fun isRemovableItem(item: SaleListItem): Boolean {
            return item !is SaleListItem.SaleTabListModel &&
                    item !is SaleListItem.NotificationItem
        }
    }

    /**
     * Kept so a new page reload can cancel the previous one, and so its cancellation handler can
     * tell whether it is still the current job.
     */
    private var salePageInfoJob: Job? = null
    /**
     * Checked by `loadMoreIfNeeded` so that only one paging request runs at a time. It is also
     * cancelled whenever the page is reloaded.
     */
    private var saleComponentsJob: Job? = null

    /** 세일 필터링 상태 */
    private var filterState = SalePageInput(tabId = tabId)

    /** 세일 화면 로드 상태 */
    private val loadStateSource = MutableLiveData<AsyncState<Unit>>()
    val loadState: LiveData<AsyncState<Unit>> = loadStateSource

    /** 헤더 아이템 */
    private val itemListSource = MediatorLiveData<List<SaleListItem>>()
    val itemList: LiveData<List<SaleListItem>> = itemListSource

    /** 컴포넌트 아이템 */
    private val componentItemsSource = MediatorLiveData<List<SaleBaseItem>>()
    val componentItems: LiveData<List<SaleBaseItem>> = componentItemsSource

    /** 상태 아이템 (로딩, 에러) */
    private val statusItemsSource = MediatorLiveData<List<SaleListItem>>()
    /**
     * `replaceStatusItem` always publishes a new list, even an empty one. Because lists compare by
     * content, repeated empty or identical lists are not re-emitted to observers.
     */
    val statusItems: LiveData<List<SaleListItem>> = statusItemsSource.distinctUntilChanged()

    /** 알림 동의 여부 */
    private val notiAgreedSource = MutableLiveData<Boolean>()
    val notiAgreed: LiveData<Boolean> = notiAgreedSource

    /** Sticky 헤더 설정 */
    private val stickyTypeSource = MediatorLiveData<SaleComponent.SaleStickyType>()
    val stickyType: LiveData<SaleComponent.SaleStickyType> = stickyTypeSource

    private val canScrollSource = MutableLiveData(false)
    /**
     * Observers are notified only when the offset crosses the threshold, not on every call to
     * `updateScrollState`.
     */
    val canScroll: LiveData<Boolean> = canScrollSource.distinctUntilChanged()

    val selectedTabId: String?
        get() = filterState.tabId

    /**
     * Position of the tab list within the header items. It is null if no header list exists yet or
     * if it has no tab item, since `indexOfFirst` returns -1 and `takeIf` drops it.
     */
    val pageItemIndex: Int?
        get() = itemListSource.value?.indexOfFirst {
            it is SaleListItem.SaleTabListModel
        }?.takeIf { it >= 0 }

    /**
     * Position of the header item matching the component that triggered the latest reload. Any
     * other `updatedType`, including null, matches nothing and gives null.
     */
    val componentItemIndex: Int?
        get() = itemListSource.value?.indexOfFirst {
            when (filterState.updatedType) {
                SaleComponentType.SALE_TAB -> it is SaleListItem.SaleTabListModel
                SaleComponentType.SALE_SEGMENT -> it is SaleListItem.SaleSegmentTabItem
                SaleComponentType.SALE_QUICK_MENU -> it is SaleListItem.QuickMenuItem
                SaleComponentType.SALE_CHIP_FILTER -> it is SaleListItem.ChipFilterListItem
                SaleComponentType.SALE_LIST_HEADER -> it is SaleListItem.SaleHeaderModel
                else -> false
            }
        }?.takeIf {
            it >= 0
        }

    /**
     * A screen that is still loading with an empty list is not reported as empty; only an empty
     * list outside the Loading state counts.
     */
    override fun isEmptyState(): Boolean =
        componentItems.value.isNullOrEmpty() && loadState.value !is AsyncState.Loading

    /**
     * 필터 선택/해제 토글
     */
    fun toggleFilter(filter: SaleFilterItem) {
        // Matching is by id, so a filter with the same id but other fields is removed rather than
        // added twice.
        val mutableList = filterState.listFilters.toMutableList()
        val index = mutableList.indices.find { mutableList[it].id == filter.id }
        if (index != null) {
            mutableList.removeAt(index)
        } else {
            mutableList.add(filter)
        }

        if (filterState.listFilters == mutableList) return

        // Only the list filters and cursor change, so segment, quick menu and chip choices stay.
        // `SALE_LIST_HEADER` means a failed reload trims no header items.
        filterState = filterState.copy(
            listFilters = mutableList,
            cursor = null,
            updatedType = SaleComponentType.SALE_LIST_HEADER,
        )
        updateSalePageInfo()
    }

    /**
     * 퀵메뉴 필터 선택
     */
    fun selectQuickMenu(filter: SaleFilterItem) {
        if (filterState.quickMenuFilter == filter) return

        // Segment > quick menu > chip > list header: choosing a quick menu keeps the segment but
        // clears every level below it, including sorting.
        filterState = filterState.copy(
            quickMenuFilter = filter,
            chipFilter = null,
            listFilters = emptyList(),
            listSorting = null,
            cursor = null,
            updatedType = SaleComponentType.SALE_QUICK_MENU,
        )
        updateSalePageInfo()
    }

    /**
     * 칩 필터 선택
     */
    fun selectChipFilter(filter: SaleFilterItem) {
        if (filterState.chipFilter == filter) return

        // Keeps the segment and quick menu and clears the list filters and sorting below the chip.
        filterState = filterState.copy(
            chipFilter = filter,
            listFilters = emptyList(),
            listSorting = null,
            cursor = null,
            updatedType = SaleComponentType.SALE_CHIP_FILTER,
        )
        updateSalePageInfo()
    }

    /**
     * 세일 컴포넌트 페이지네이션 로드
     */
    fun updateSaleComponents() {
        saleComponentsJob = viewModelScope.launch {
            // Read before the request. It decides whether a Loading status item is shown, whether
            // results are appended or replace the list, and which error variant is used.
            val isPagination = filterState.hasNext

            runCatching {
                if (isPagination) {
                    replaceStatusItem(item = SaleListItem.Loading)
                }
                getSaleComponents.invoke(input = filterState)
            }.onSuccess { componentsData ->
                updateComponentsPaging(componentsData = componentsData)
                replaceStatusItem()
                appendComponents(
                    components = componentsData.componentList,
                    append = isPagination,
                )
            }.onFailure { throwable ->
                if (throwable is CancellationException) return@onFailure
                applyLoadResultItems(
                    item = when {
                        // `PagingError` only clears the status item and keeps the loaded
                        // components. `StatusError` is shown as the status item.
                        isPagination -> SaleListItem.ItemViewModel.PagingError(throwable)
                        else -> SaleListItem.ItemViewModel.StatusError(throwable)
                    }
                )
            }
        }
    }

    /**
     * 페이지네이션이 필요하면 추가 로드 수행
     */
    fun loadMoreIfNeeded(lastVisibleItemPosition: Int) {
        // Paging needs a non-empty cursor, `hasNext`, and no paging request already active.
        val needPaging = !filterState.cursor.isNullOrEmpty()
        if (!needPaging) return

        val isLoading = saleComponentsJob?.isActive == true
        if (filterState.hasNext && !isLoading) {
            if (getTotalItemCount() < lastVisibleItemPosition + PREFETCH_THRESHOLD) {
                updateSaleComponents()
            }
        }
    }


    /**
     * 적용된 Flag 기준 필터링 정보 업데이트
     */
    fun updateSalePageInfo() {
        // Both jobs are cancelled so a response for the old filter cannot overwrite items built
        // for the new one.
        if (salePageInfoJob?.isActive == true) {
            salePageInfoJob?.cancel()
        }
        saleComponentsJob?.cancel()

        salePageInfoJob = viewModelScope.launch {
            runCatching {
                loadStateSource.value = AsyncState.Loading
                getSalePageInfo.invoke(input = filterState)
            }.onSuccess { salePageInfo ->
                updateSalePageState(salePageInfo = salePageInfo)
                setStickyType(type = salePageInfo.pageComponent.stickyType)

                replaceStatusItem()
                setHeaderComponents(component = salePageInfo.pageComponent)
                appendComponents(components = salePageInfo.componentList)

                loadStateSource.value = AsyncState.Success(Unit)
            }.onFailure { throwable ->
                when (throwable) {
                    is CancellationException -> {
                        // If this job is still the current one, its cancellation did not come from
                        // a newer reload, so Loading is replaced with Success. If a newer job
                        // replaced it, that job owns the load state.
                        if (salePageInfoJob === coroutineContext[Job]) {
                            loadStateSource.value = AsyncState.Success(Unit)
                        }
                    }

                    else -> {
                        val item = when {
                            // With a tab selected and something already on screen, `ErrorWithType`
                            // keeps part of the UI and reports Success. Otherwise `Error` clears
                            // the header and components and reports Failure.
                            filterState.hasTabId && getTotalItemCount() > 0 -> {
                                SaleListItem.ItemViewModel.ErrorWithType(
                                    typeValue = filterState.updatedType,
                                    throwable = throwable,
                                )
                            }

                            else -> SaleListItem.ItemViewModel.Error(
                                throwable = throwable
                            )
                        }

                        applyLoadErrorItems(item = item)
                        applyLoadResultItems(item = item)
                        updateLoadState(item = item)
                    }
                }
            }
        }
    }

    /**
     * 세그먼트 필터 선택
     */
    fun selectSegment(filter: SaleFilterItem) {
        if (filterState.segmentFilter == filter) return

        filterState = filterState.copy(
            segmentFilter = filter,
            quickMenuFilter = null,
            chipFilter = null,
            listFilters = emptyList(),
            listSorting = null,
            cursor = null,
            updatedType = SaleComponentType.SALE_SEGMENT,
        )
        updateSalePageInfo()
    }

    /**
     * 정렬 필터 선택
     */
    fun selectSorting(filter: SaleSortingItem) {
        if (filterState.listSorting == filter) return

        filterState = filterState.copy(
            listSorting = filter,
            cursor = null,
            updatedType = SaleComponentType.SALE_LIST_HEADER,
        )
        updateSalePageInfo()
    }

    /**
     * 세일 탭 선택
     */
    fun selectTab(item: SaleTabItem? = null) {
        // A null item means no tab, which matches a state with no tab id. Changing tab builds a
        // fresh input, dropping every filter, the sorting and the cursor.
        if (filterState.tabId == item?.id) return

        filterState = SalePageInput(
            tabId = item?.id,
            updatedType = SaleComponentType.SALE_TAB,
        )
        updateSalePageInfo()
    }

    /** 첫 번째 값이 두 번째 값보다 클 때 스크롤 상태를 true 로 설정 */
    fun updateScrollState(offset: Int, threshold: Int) {
        canScrollSource.value = offset > threshold
    }

    /** 로딩 중이거나 로드 완료 상태가 아니면 다시 로드 */
    fun loadIfNeeded() {
        val state = loadStateSource.value
        // Reloads when nothing has been loaded yet (state still null) or the last load failed.
        if (state !is AsyncState.Success && state !is AsyncState.Loading) {
            updateSalePageInfo()
        }
    }

    /** 컴포넌트 아이템들의 데이터 로드 */
    fun fetchItems() {
        // Only components whose state is still Empty are fetched; see `fetchItemWhenReady`.
        componentItems.value?.forEach { item ->
            if (item is SaleComponentViewModel) {
                fetchItemWhenReady(model = item)
            }
        }
    }

    /** 페이지네이션 커서 초기화 */
    fun resetPagingCursor() {
        // Clears the cursor and `hasNext` before the reload, so paging restarts from the first
        // page.
        updateEndCursor()
        updateSalePageInfo()
    }

    /** 헤더 목록에서 알림 아이템 제거 */
    fun removeStatusItems() {
        // Removes notification items from the header list. A missing list stays null.
        itemListSource.value = itemListSource.value?.toMutableList()?.apply {
            removeAll { it is SaleListItem.NotificationItem }
        }
    }

    /** 페이징 정보 업데이트 */
    fun updateEndCursor(cursor: String? = null, hasNext: Boolean = false) {
        // With the default arguments, the cursor is cleared and paging stops.
        filterState = filterState.copy(
            cursor = cursor,
            hasNext = hasNext,
        )
    }

    /** 세일 알림 받기 설정 */
    fun setNotification() {
        viewModelScope.launch {
            // `notiAgreed` is set to whatever value the use case returns.
            notiAgreedSource.value = setSaleNotiStatus
                .setSaleNotiStatus(status = NotiStatus.AGREE)
        }
    }

    override fun refresh() {
        // The base refresh runs first, then the whole page reloads with the current filter state.
        super.refresh()
        updateSalePageInfo()
    }

    /** Item Views */
    private fun replaceStatusItem(item: SaleListItem? = null) {
        // The status list holds at most one item. Only Loading or an `ItemViewModel` is kept, and
        // a null argument just clears it.
        statusItemsSource.value = (statusItemsSource.value?.toMutableList() ?: mutableListOf()).apply {
            clear()
            if (item is SaleListItem.Loading || item is SaleListItem.ItemViewModel) {
                add(element = item)
            }
        }
    }

    private fun setStickyType(type: SaleStickyType?) {
        stickyTypeSource.value = type
    }

    private fun setHeaderComponents(component: SalePageComponent) {
        // The header list is replaced as a whole by the mapper's output, not merged.
        itemListSource.value = salePageComponentMapper.map(component = component)
    }

    private fun appendComponents(
        components: List<SaleComponent>,
        append: Boolean = false,
    ) {
        // Mapping runs off the main thread, and only the final step goes back to Main. There the
        // current list is copied and, unless appending, cleared, and the published value is that
        // copy plus the newly mapped components.
        viewModelScope.launch(Dispatchers.Default) {
            val mapped = saleComponentMapper.toUIModels(input = components)
            viewModelScope.launch(Dispatchers.Main) {
                val items = componentItemsSource.value?.toMutableList() ?: mutableListOf()
                if (!append) items.clear()
                items.addAll(mapped)
                componentItemsSource.value = items
            }
        }
    }

    /** Handle Errors */
    private fun applyLoadErrorItems(item: SaleListItem.ItemViewModel) {
        // For a typed error, header items below the level that failed are dropped: a tab failure
        // keeps only tabs and notifications, a segment failure drops list header, chip and quick
        // menu, a quick menu failure drops list header and chip, and a chip failure drops the list
        // header. The remaining selectors are then re-marked with the selection in `filterState`.
        when (item) {
            is SaleListItem.ItemViewModel.Error -> {
                itemListSource.value = emptyList()
            }

            is SaleListItem.ItemViewModel.ErrorWithType -> {
                itemListSource.value = itemListSource.value?.toMutableList()
                    ?.apply {
                        when (filterState.updatedType) {
                            SaleComponentType.SALE_TAB -> {
                                removeAll { isRemovableItem(item = it) }
                            }

                            SaleComponentType.SALE_SEGMENT -> {
                                removeAll { it is SaleListItem.SaleHeaderModel }
                                removeAll { it is SaleListItem.ChipFilterListItem }
                                removeAll { it is SaleListItem.QuickMenuItem }
                            }

                            SaleComponentType.SALE_QUICK_MENU -> {
                                removeAll { it is SaleListItem.SaleHeaderModel }
                                removeAll { it is SaleListItem.ChipFilterListItem }
                            }

                            SaleComponentType.SALE_CHIP_FILTER -> {
                                removeAll { it is SaleListItem.SaleHeaderModel }
                            }

                            else -> Unit // ignore
                        }
                    }?.map { model ->
                        when (model) {
                            is SaleListItem.SaleTabListModel -> {
                                model.withTabId(tabId = filterState.tabId)
                            }

                            is SaleListItem.SaleSegmentTabItem -> {
                                model.withSelectedId(selectedId = filterState.segmentFilter?.id)
                            }

                            is SaleListItem.QuickMenuItem -> {
                                model.withSelectedId(selectedId = filterState.quickMenuFilter?.id)
                            }

                            is SaleListItem.ChipFilterListItem -> {
                                model.withSelectedId(selectedId = filterState.chipFilter?.id)
                            }

                            else -> model
                        }
                    }

                // The typed error is shown as the status item, while `applyLoadResultItems`
                // empties the components.
                replaceStatusItem(item = item)
            }

            else -> Unit // ignore
        }
    }

    /**
     * `StatusError` is shown as the status item, `PagingError` clears the status item, and every
     * other error empties the component list.
     */
    private fun applyLoadResultItems(item: SaleListItem.ItemViewModel) {
        when (item) {
            is SaleListItem.ItemViewModel.StatusError -> replaceStatusItem(item = item)
            is SaleListItem.ItemViewModel.PagingError -> replaceStatusItem()
            else -> componentItemsSource.value = emptyList<SaleBaseItem>()
        }
    }

    private fun updateLoadState(item: SaleListItem.ItemViewModel) {
        // Only a plain `Error` makes the load state Failure. A typed error leaves the screen in
        // Success so the remaining header stays usable.
        if (item is SaleListItem.ItemViewModel.Error) {
            loadStateSource.value = AsyncState.Failure(throwable = item.throwable)
        } else {
            loadStateSource.value = AsyncState.Success(item = Unit)
        }
    }

    private fun fetchItemWhenReady(model: SaleComponentViewModel) {
        // Only components still in Empty are fetched. The listener is attached before the fetch is
        // launched, so its result reaches `onItemStateChanged`.
        if (model.state.value == LoadResult.Empty) {
            observeItemState(model = model)
            viewModelScope.launch { model.fetchItem() }
        }
    }

    private fun observeItemState(model: SaleComponentViewModel) {
        model.setStateListener { result ->
            onItemStateChanged(viewModel = this, model = model, result = result)
        }
    }

    private fun onItemStateChanged(
        viewModel: SaleViewModel,
        model: SaleComponentViewModel,
        result: LoadResult,
    ) {
        // Network failures reset the component to Empty, so a later `fetchItems` fetches it again.
        // A recommend carousel that fails with `EmptyDataException` is removed from the component
        // list by identity.
        if (result !is LoadResult.Failure) return

        val isNetworkError = result.throwable.isNetworkError
        viewModel.viewModelScope.launch {
            if (isNetworkError) {
                model.setState(LoadResult.Empty)
            }
        }

        if (model is SaleRecommendCarouselItem) {
            val throwable = result.throwable
            if (throwable is SaleComponentViewModel.EmptyDataException) {
                // If the list is null, it stays null.
                viewModel.componentItemsSource.value = viewModel.componentItemsSource.value
                    ?.filterNot { it === model }
                    ?: viewModel.componentItemsSource.value
            }
        }
    }

    /** Helpers */
    private fun updateComponentsPaging(componentsData: SaleComponents) {
        filterState = filterState.copy(
            cursor = componentsData.endCursor,
            hasNext = componentsData.componentList.isNotEmpty(),
        )
    }

    private fun getTotalItemCount(): Int {
        // Sums all three published lists. It feeds both the prefetch check and the choice between
        // `Error` and `ErrorWithType`.
        return (itemListSource.value?.size ?: 0) +
                (componentItemsSource.value?.size ?: 0) +
                (statusItemsSource.value?.size ?: 0)
    }

    private fun updateSalePageState(salePageInfo: SalePageInfo) {
        // The tab id comes from the tab the response marks as selected, and becomes null if none
        // is. A `hasNext` of false from an empty first page turns off paging.
        val currentTab = salePageInfo.pageComponent.tab.itemList.find { it.selected }
        filterState = filterState.copy(
            tabId = currentTab?.id,
            cursor = salePageInfo.endCursor,
            hasNext = salePageInfo.componentList.isNotEmpty(),
        )
    }
}
