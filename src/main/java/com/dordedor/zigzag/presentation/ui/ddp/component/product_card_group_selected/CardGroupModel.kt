/*
 * Drives one selected-product-card-group component on a DDP page. It loads a group from
 * DdpRepository and turns it into a flat list of child rows: category tabs, an optional top
 * carousel, filter and sort bars, product cards and a trailing loading row. Filter, sub-filter,
 * sort and category clicks each rewrite the selected group through setSelected, change
 * requestInput and call fetchProductCardGroup, which shows skeletons, refetches page one and
 * replaces the rows. fetchMore appends later pages using the after cursor that each successful
 * load stores. The state flows for filters, sorting, count and carousel are handed to child rows
 * as objects, so later writes to them reach rows already built.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_selected

import app.analytics.LogObject
import app.analytics.LogParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ddp.category.DdpCategoryChildViewModel as DDPCategoryChildViewModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.DDPSelectedProductCardGroup
import com.dordedor.zigzag.domain.model.DdpSelectedProductCardGroupInput
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.presentation.ui.ddp.child.CategoryListChild
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPChildDividerItem
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPErrorChildItem
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPFakeCategoryListChildItem
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselChildViewModel
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedHeaderChild
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedSubFilterItemChild
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedTitleFilterItemChild
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPCustomLayoutSkeletonItem
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardListSkeletonItem
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.SkeletonMarker
import com.dordedor.zigzag.presentation.ui.ddp.component.CoroutineScopeOwner
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel as ProductCardGroupComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.LoadingChildViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ActionRouter
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupActions
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupView
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.SelectableProvider
import com.dordedor.zigzag.presentation.util.DesignComponentUtils
import com.pelribex.logger.ks_log.createParamMap
import home.decoration.GridSpacingDecoration
import selrovan.DDPCheckboxFilterChildUIModel as CheckboxFilterChildUIModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import cardmodel.DDPProductCardComponent
import cardmodel.SelectedProductCardComponent

/**
 * The ProductCardGroupView members, such as selected, setSelected, productItems, setItems and the
 * category lists, come in by delegation, so stateHolder holds the displayed state. The default
 * holder receives the same childViewAction that the filter rows get. productVersion is used only
 * as the selectionId of the first request input.
 */
class CardGroupModel(
    params: ProductCardGroupComponent.Parameters,
    productVersion: String? = null,
    override val childViewAction: ActionRouter = ActionRouter(),
    private val stateHolder: ProductCardGroupView<DDPSelectedProductCardGroup> =
        DDPSelectedProductCardGroupStateHolder(params, childViewAction),
) : ProductCardGroupComponent(params),
    ProductCardGroupView<DDPSelectedProductCardGroup> by stateHolder,
    ProductCardGroupActions,
    KoinComponent,
    CoroutineScopeOwner,
    SelectableProvider {
    /**
     * Paging cursor from the last loaded page. Every full reload sets it to null before
     * requesting. fetchMore compares it before and after its own request to detect a reload that
     * happened meanwhile.
     */
    private var after: String? = null

    override val viewType = R.layout.ddp_component_selected_product_card_group_empty

    /**
     * Resolved lazily through Koin on first use, since the class is a KoinComponent.
     */
    private val repository: DdpRepository by inject()

    /**
     * Cards of the top carousel. The carousel row reads them through carouselItemsFlow, and a
     * category change empties this flow before the new group arrives.
     */
    private val carouselItems = MutableStateFlow<List<SelectedProductCardComponent>>(emptyList())

    /**
     * Holds the selected tab ids joined as "categoryId,subCategoryId". It is passed to the
     * carousel row as scrollResetKey and is written only in topCarouselItems.
     */
    private val selectedCategoryKey = MutableStateFlow<String?>(null)
    private val filterItems = MutableStateFlow<List<CheckboxFilterChildUIModel>>(listOf())
    private val subFilterItems = MutableStateFlow<List<CheckboxFilterChildUIModel>>(listOf())
    private val selectedSorting = MutableStateFlow<SelroVanItem?>(null)
    /**
     * Set from the group on every rebuild of the filter rows; both filter rows share this same
     * flow.
     */
    private val totalCount = MutableStateFlow(0)

    /**
     * The query used for page one and for every further page. Filter, sub-filter and sort changes
     * copy it with one field changed. A category change replaces it with a fresh input holding
     * only the two category keys, which drops filters, sub-filters and sorting.
     */
    private val requestInput: MutableStateFlow<DdpSelectedProductCardGroupInput> =
        MutableStateFlow(
            DdpSelectedProductCardGroupInput(
                selectionId = productVersion,
            ),
        )

    val requestInputFlow = requestInput.asStateFlow()

    /**
     * True while fetchProductCardGroup runs. It is set with postValue, and filter, sub-filter and
     * category clicks return early while it reads true.
     */
    private val loadingLiveData = MutableLiveData(false)
    val isFetching: LiveData<Boolean> = loadingLiveData

    override fun isSelectable() = true

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so every property
     * above already has its value when initialize is called here.
     */
    init {
        initialize()
    }

    /**
     * The explicit super<ProductCardGroupActions> selects that interface's implementation among
     * the several supertypes.
     */
    override fun initialize() {
        super<ProductCardGroupActions>.initialize()
    }

    /**
     * Logs the click, then toggles the filter inside the selected group's sub-filter list.
     * ITEM_IDX is the filter's position in that list, or null when it is absent, because takeIf
     * drops the -1 from indexOfFirst. IS_SELECTED logs the state after the toggle, for example
     * true when the filter was unselected.
     */
    override fun onSubFilterClicked(filter: SelroVanItem) {
        // While a fetch is running, the click is ignored entirely, including the log.
        if (isFetching.value == true) { return }

        actionDispatcher.dispatch(
            RequestSendLog(
                logObject = filter.ubl?.ublObject?.let { with(LogObject) { it.fromUxObject() } },
                logExtraData =
                    createParamMap(
                        LogParam.ITEM_IDX to
                            selected.value?.subFilterList?.indexOfFirst { it.id == filter.id }
                                ?.takeIf { it >= 0 },
                        LogParam.COMPONENT_IDX to componentIndex,
                        LogParam.IS_SELECTED to !filter.selected,
                    ).apply {
                        // SERVER_LOG is added only when present, so otherwise the map has no such
                        // entry.
                        filter.ubl?.serverLog?.let {
                            put(LogParam.SERVER_LOG, it)
                        }
                    },
            ),
        )
        // With no selected group, nothing is toggled, the request stays as it was and no fetch
        // starts.
        selected.value?.let {
            onSubFilterChanged(
                subFilterList = it.subFilterList,
                filterId = filter.id,
            )
        }
    }

    /**
     * Opens the sort picker with the current sorting list. The callback logs the chosen option and
     * then applies it through onSortSelected. Unlike the filter clicks, this does not check
     * isFetching.
     */
    override fun onSortClicked() {
        val sortingList = selected.value?.sortingList ?: emptyList()
        actionDispatcher.dispatch(
            DDPAction.Sort(
                sortingList,
                onSortSelected = { item ->
                    val filterId = item.filterId
                    val quickSortItem = sortingList.firstOrNull { it.id == filterId }
                    actionDispatcher.dispatch(
                        RequestSendLog(
                            logObject =
                                quickSortItem?.ubl?.ublObject?.let {
                                    // The option is looked up by id in the list captured when the
                                    // picker opened. If the id is not in that list, no log object
                                    // is sent.
                                    LogObject.createEvent(uxObject = it, componentIndex = componentIndex)
                                },
                            logExtraData =
                                createParamMap(
                                    LogParam.SERVER_LOG to quickSortItem?.ubl?.serverLog,
                                ),
                        ),
                    )

                    selected.value?.let { onSortSelected(it.sortingList, filterId) }
                },
            ),
        )
    }

    override fun onItemClicked(item: SelroVanItem) {
        super<ProductCardGroupActions>.onItemClicked(item)
    }

    /**
     * Logs the click, then toggles the filter in the selected group's filter list. ITEM_IDX is
     * looked up in filterItems, which holds the last list written by filterChildItems or
     * onFilterSelected.
     */
    override fun onFilterClicked(filter: SelroVanItem) {
        if (isFetching.value == true) { return }

        actionDispatcher.dispatch(
            RequestSendLog(
                logObject = filter.ubl?.ublObject?.let { with(LogObject) { it.fromUxObject() } },
                logExtraData =
                    createParamMap(
                        LogParam.SERVER_LOG to filter.ubl?.serverLog,
                        // falls back to the first position when the filter is not listed
                        LogParam.ITEM_IDX to
                            filterItems.value.indexOfFirst { it.filter.id == filter.id }.coerceAtLeast(0),
                        LogParam.COMPONENT_IDX to componentIndex,
                    ),
            ),
        )
        selected.value?.let { onFilterSelected(it.filterList, filter.id) }
    }

    /**
     * Toggles only the matching filter and keeps the others as they are, so several filters can be
     * selected together. For example, with A unselected and B selected, clicking A leaves both
     * selected and sends filterIdList [A, B]. A filter change also empties the sub-filter rows and
     * sets subFilterIdList to null, so the refetch is sent without sub-filters.
     */
    private fun onFilterSelected(
        filterList: List<SelroVanItem>,
        filterId: String?,
    ) {
        val list = filterList.map { it.copy(selected = if (it.id == filterId) !it.selected else it.selected) }

        selected.value?.let {
            setSelected(it.copy(filterList = list))
        }
        filterItems.update {
            list.map { CheckboxFilterChildUIModel(it) }
        }

        subFilterItems.update { emptyList() }
        requestInput.update { it.copy(filterIdList = list.filter { it.selected }.map { it.id }, subFilterIdList = null) }

        fetchProductCardGroup()
    }

    /**
     * Uses the same toggle rule as onFilterSelected, applied to sub-filters. A null list stays
     * null, which shows no sub-filter rows and sends subFilterIdList as null. The filter ids
     * already in requestInput are kept.
     */
    private fun onSubFilterChanged(
        subFilterList: List<SelroVanItem>?,
        filterId: String?,
    ) {
        val list = subFilterList?.map { it.copy(selected = if (it.id == filterId) !it.selected else it.selected) }

        selected.value?.let {
            setSelected(it.copy(subFilterList = list))
        }
        subFilterItems.update {
            list?.map { CheckboxFilterChildUIModel(it) }.orEmpty()
        }
        requestInput.update { requestInput.value.copy(subFilterIdList = list?.filter { it.selected }?.map { it.id }) }

        fetchProductCardGroup()
    }

    /**
     * Sorting allows one choice: each option is marked selected only when its id equals filterId.
     * Choosing C from [A selected, C] leaves only C selected. An id not in the list unselects
     * every option and sets selectedSorting to null, but sortingId is still sent.
     */
    private fun onSortSelected(
        sortingList: List<SelroVanItem>,
        filterId: String?,
    ) {
        selected.value?.let {
            setSelected(
                it.copy(
                    sortingList =
                        sortingList.map {
                            it.copy(
                                selected = it.id == filterId,
                            )
                        },
                ),
            )
        }
        // The item comes from the list passed in, not from the copies above, so its own selected
        // flag still shows the state before this choice.
        selectedSorting.value = sortingList.find { it.id == filterId }
        requestInput.update { requestInput.value.copy(sortingId = filterId) }

        fetchProductCardGroup()
    }

    /**
     * 상품 목록 패치
     */
    private fun fetchProductCardGroup(withCategory: Boolean = false) =
        coroutineScope.launch {
            // Reloads page one for the current requestInput on coroutineScope. Clearing after
            // first means a fetchMore already waiting on a non-null cursor finds the cursor
            // changed and drops its page.
            loadingLiveData.postValue(true)
            after = null

            // The placeholder rows depend on the mode. With withCategory, used for a category
            // change, only the category rows are kept, followed by a filter skeleton and a
            // product-list skeleton. Otherwise every row is kept except cards, loading, error and
            // earlier product skeleton rows, and one product-list skeleton is appended.
            val itemList = productItems.value ?: emptyList()
            val loadingItemList =
                buildList {
                    if (withCategory) {
                        addAll(itemList.filter { it is CategoryListChild || it is DDPFakeCategoryListChildItem })
                        add(getSkeletonItem())
                        add(getSkeletonProductCardList())
                    } else {
                        addAll(
                            removeItems(itemList) {
                                it is LoadingChildViewModel || it is DDPErrorChildItem ||
                                    it is DDPProductCardListSkeletonItem || it is DDPProductCardComponent
                            },
                        )
                        add(getSkeletonProductCardList())
                    }
                }

            setItems(loadingItemList)

            // Only a category change empties the carousel cards, so the carousel shows none until
            // the new group fills the flow.
            if (withCategory) {
                carouselItems.update { emptyList() }
            }

            // On success, the rows are rebuilt from the returned group and selected becomes that
            // group, replacing the local toggles. On failure, SkeletonMarker rows are removed from
            // the placeholder list and an error row is appended whose retry repeats the same mode.
            runCatching {
                requestInputFlow.value.let { getProductCardGroup(it) }
            }.onSuccess { group ->
                setItems(group.toComponentList())
                setSelected(group)

                after = group.after
            }.onFailure {
                setItems(
                    removeItems(loadingItemList) { item -> item is SkeletonMarker } +
                        getErrorItems(it) { retryFetchProductCardGroup(withCategory) },
                )
            }

            setState(LoadState.Loading)
            // Cleared after either branch, so clicks are accepted again.
            loadingLiveData.postValue(false)
        }

    private fun retryFetchProductCardGroup(withCategory: Boolean = false) {
        fetchProductCardGroup(withCategory)
    }

    /**
     * First load. Only the two skeleton rows are shown, so any earlier rows are replaced. The
     * error row's retry clears selected and launches fetchData again on Dispatchers.Default.
     * Unlike fetchProductCardGroup, this does not touch isFetching.
     */
    override suspend fun fetchData() {
        after = null
        setItems(listOf(getSkeletonItem(), getSkeletonProductCardList()))

        runCatching {
            requestInputFlow.value.let { getProductCardGroup(it) }
        }.onSuccess { group ->
            setItems(group.toComponentList())
            setSelected(group)

            after = group.after
        }.onFailure {
            setItems(
                getErrorItems(it) {
                    setSelected(null)
                    coroutineScope.launch(Dispatchers.Default) { fetchData() }
                },
            )
        }

        setState(LoadState.Loading)
    }

    override fun fetchMore(): Job =
        coroutineScope.launch {
            // Compared by identity with requestInput after the request, so any replacement stored
            // in the meantime counts as a change and the page is dropped.
            val input = requestInput.value
            // The cursor this page was requested with. If a reload or another page changes it
            // while the request runs, the result is dropped, as in the other product card groups.
            val requestAfter = after
            runCatching {
                getProductCardGroup(input, requestAfter)
            }.onSuccess { group ->
                if (input !== requestInput.value || after != requestAfter) return@onSuccess
                // Read after the request, so the new page is appended to the current items.
                val originalItems: List<BaseDDPComponentItem> = productItems.value ?: emptyList()
                // The count of DDPBaseComponent rows gives the index offset for the new cards. For
                // example, with 20 such rows, the first new card gets item index 20.
                val productCardCount = originalItems.count { item -> item is DDPBaseComponent }

                // The new page is merged before after is advanced and the load state is updated.
                // On failure after stays as it was and the loading row is replaced by an error row.
                withContext(Dispatchers.Default) {
                    // Loading and error rows are removed and the new cards appended. A new loading
                    // row follows only when the group has a non-empty after.
                    setItems(
                        removeItems(originalItems) { item -> item is LoadingChildViewModel || item is DDPErrorChildItem } +
                            createProductCardComponents(
                                component = group,
                                productCards = group.itemList,
                                sequenceOffset = productCardCount,
                            ) +
                            getLoadingItems(group),
                    )
                }
                after = group.after
            }.onFailure {
                if (input !== requestInput.value || after != requestAfter) return@onFailure
                // The error row's retry calls fetchMore again, which reads the unchanged after and
                // so asks for the same page.
                setItems(
                    removeItems(productItems.value ?: emptyList()) { item -> item is LoadingChildViewModel || item is DDPErrorChildItem } +
                        getErrorItems(it) { fetchMore() },
                )
            }

            setState(LoadState.Loading)
        }

    /**
     * Applies a category or sub-category tab change. The logged item and ITEM_IDX come from the
     * main list when subCategoryKey is null, and from the sub list otherwise; the index is null
     * when the key is not found. The refetch with category mode starts even when selected is null.
     */
    override fun onCategoryChanged(
        categoryKey: String?,
        subCategoryKey: String?,
    ) {
        if (isFetching.value == true) { return }

        // The new input carries only the two category keys. Earlier filter, sub-filter and sort
        // choices are therefore not sent.
        requestInput.update { DdpSelectedProductCardGroupInput(selectionId = categoryKey, subSelectionId = subCategoryKey) }

        selected.value?.let {
            val list = it.categoryList.map { item -> item.copy(selected = item.categoryId == categoryKey) }
            val subList = it.subCategoryList?.map { item -> item.copy(selected = item.categoryId == subCategoryKey) }

            setSelected(it.copy(categoryList = list, subCategoryList = subList))

            val log =
                if (subCategoryKey == null) {
                    it.categoryList.firstOrNull { category -> category.categoryId == categoryKey }
                } else {
                    it.subCategoryList?.firstOrNull { category -> category.categoryId == subCategoryKey }
                }
            val clickedIndex =
                if (subCategoryKey == null) {
                    it.categoryList.indexOfFirst { category -> category.categoryId == categoryKey }
                } else {
                    it.subCategoryList?.indexOfFirst { category -> category.categoryId == subCategoryKey }
                }?.takeIf { idx -> idx >= 0 }

            actionDispatcher.dispatch(
                RequestSendLog(
                    logObject =
                        log?.ubl?.ublObject?.let { ublObject ->
                            LogObject.createEvent(uxObject = ublObject, componentIndex = componentIndex)
                        },
                    logExtraData =
                        createParamMap(
                            LogParam.SERVER_LOG to log?.ubl?.serverLog,
                            LogParam.ITEM_IDX to clickedIndex,
                            LogParam.COMPONENT_IDX to componentIndex,
                        ),
                ),
            )

            // category 선택표시
            productItems.value
                ?.firstOrNull { item -> item is CategoryListChild }
                ?.let { item -> item as? CategoryListChild }
                ?.updateCategories(list)
        }

        fetchProductCardGroup(true)
    }

    /**
     * Read-only view of the carousel cards, handed to the carousel row.
     */
    fun carouselItemsFlow() = carouselItems.asStateFlow()

    /**
     * API 호출하여 상품 데이터 전달
     */
    private suspend fun getProductCardGroup(
        input: DdpSelectedProductCardGroupInput,
        after: String? = null,
    ): DDPSelectedProductCardGroup {
        // A null result becomes a ServerException, and a group with no products becomes a
        // NoDataException. Every caller wraps this in runCatching, so both cases end as an error
        // row. This includes a later page that comes back empty.
        val result = repository.fetchSelectedProductCardGroup(input, after)
        val body = result ?: throw ServerException()
        if (body.itemList.isEmpty()) {
            throw NoDataException(
                action = ErrorType.NO_DATA,
            )
        }

        return body
    }

    /**
     * Works on a copy and leaves the input untouched. This matters because fetchProductCardGroup
     * reuses loadingItemList in its failure branch.
     */
    private fun removeItems(
        items: List<BaseDDPComponentItem>,
        predicate: (BaseDDPComponentItem) -> Boolean,
    ): List<BaseDDPComponentItem> {
        val result = items.toMutableList()
        result.removeAll { predicate(it) }
        return result
    }

    /**
     * A single error row, tagged with this component's itemType, id and index, that calls
     * onRetryClicked.
     */
    private fun getErrorItems(
        error: Throwable,
        onRetryClicked: () -> Unit,
    ) = listOf(
        DDPErrorChildItem(itemType, id, componentIndex, error, onRetryClicked),
    )

    private fun getSkeletonItem(): BaseDDPComponentItem {
        return DDPCustomLayoutSkeletonItem(
            componentType = itemType,
            componentId = id,
            index = componentIndex,
            layoutRes = R.layout.ddp_filter_skeleton_child,
        )
    }

    private fun getSkeletonProductCardList(): BaseDDPComponentItem {
        return DDPProductCardListSkeletonItem(itemType, id, componentIndex, 2)
    }

    /**
     * A null or empty after means no further page, so no loading row is added and paging stops.
     */
    private fun getLoadingItems(group: DDPSelectedProductCardGroup): List<BaseDDPComponentItem> =
        mutableListOf<BaseDDPComponentItem>().apply {
            if (!group.after.isNullOrEmpty()) {
                add(LoadingChildViewModel(group.type, group.id, componentIndex, this@CardGroupModel))
            }
        }

    /**
     * Item indexes continue from sequenceOffset. For example, offset 20 with three cards gives
     * indexes 20, 21 and 22, which are used both for the component and for ITEM_IDX in the log
     * map. The card's log object takes componentIndex as its idx. List cards use
     * DEFAULT_ITEM_RATIO as columnCount unless the carousel passes its own.
     */
    private fun createProductCardComponents(
        component: DDPComponent,
        productCards: List<DDPProductCard>,
        sequenceOffset: Int,
        columnCount: Float = DEFAULT_ITEM_RATIO,
    ): List<SelectedProductCardComponent> =
        productCards.mapIndexed { index, card ->
            val itemIndex = sequenceOffset + index
            SelectedProductCardComponent(
                component.type,
                component.id,
                componentIndex,
                itemIndex,
                DDPProductCardComponent.Params(
                    columnCount,
                    card,
                    actionDispatcher,
                    card.ubl?.ublObject
                        ?.let { with(LogObject) { it.fromUxObject() } }
                        ?.copy(idx = componentIndex),
                    createParamMap(
                        LogParam.CATALOG_PRODUCT_ID to card.product.catalogProductId,
                        LogParam.COMPONENT_IDX to componentIndex,
                        LogParam.ITEM_IDX to itemIndex,
                        LogParam.SERVER_LOG to card.ubl?.serverLog,
                    ),
                ),
                DDPProductCardComponent.CardParameter(bottomPadding = R.dimen.selected_goods_card_bottom_margin),
                GridSpacingDecoration(card.isContents),
            )
        }

    /**
     * Builds the rows on Dispatchers.Default in a fixed order: category, carousel, filter rows,
     * then cards starting at index 0, then the optional loading row. The builders also write
     * carouselItems, selectedCategoryKey and the filter, sorting and count flows, so each call
     * refreshes that shared state.
     */
    private suspend fun DDPSelectedProductCardGroup.toComponentList(): List<BaseDDPComponentItem> {
        val group = this@toComponentList

        return withContext(Dispatchers.Default) {
            buildList {
                addAll(categoryItems(group))

                topCarouselItems(group).let { addAll(it) }

                filterChildItems(group).let { addAll(it) }

                createProductCardComponents(
                    component = group,
                    productCards = group.itemList,
                    sequenceOffset = 0,
                ).let { addAll(it) }

                getLoadingItems(group).let { addAll(it) }
            }
        }
    }

    /**
     * Writes the filter, sub-filter, sorting and count flows from the group before building the
     * rows. The rows receive the flow objects, not snapshots, so later toggles written to those
     * flows reach the same rows. selectedSorting becomes the first option marked selected, or
     * null.
     */
    private fun filterChildItems(group: DDPSelectedProductCardGroup) =
        buildList {
            filterItems.value = group.filterList.map { CheckboxFilterChildUIModel(it) }
            subFilterItems.value = group.subFilterList?.map { CheckboxFilterChildUIModel(it) }.orEmpty()
            selectedSorting.value = group.sortingList.find { it.selected }
            totalCount.value = group.totalCount

            // The title row is added when the group has any filter or sorting. It is built with
            // multiSelect true, matching the toggle rule in onFilterSelected.
            if (group.hasFilterOrSorting()) {
                add(
                    DDPSelectedTitleFilterItemChild(
                        componentType = group.type,
                        componentId = group.id,
                        spanCount = componentIndex,
                        totalCount = totalCount,
                        filterItemList = filterItems,
                        sorting = selectedSorting,
                        hasSorting = group.sortingList.isNotEmpty(),
                        multiSelect = true,
                        childViewAction = childViewAction,
                    ),
                )
            }

            // The sub-filter row appears only when the group reports sub-filters. It shares
            // totalCount with the title row.
            if (group.hasSubFilter()) {
                add(
                    DDPSelectedSubFilterItemChild(
                        componentType = group.type,
                        componentId = group.id,
                        spanCount = componentIndex,
                        totalCount = totalCount,
                        filterItemList = subFilterItems,
                        childViewAction = childViewAction,
                    ),
                )
            }
        }

    /**
     * Adds nothing when the group has no top carousel. Otherwise it fills carouselItems, using
     * DEFAULT_COLUMN_COUNT when the carousel gives no columnCount, and adds an optional header,
     * the carousel row and a divider.
     */
    private fun topCarouselItems(group: DDPSelectedProductCardGroup) =
        buildList {
            group.topCarousel?.let { carousel ->
                carouselItems.update {
                    createProductCardComponents(
                        component = group.topCarousel,
                        productCards = carousel.item.itemList,
                        sequenceOffset = 0,
                        columnCount = carousel.item.columnCount ?: DEFAULT_COLUMN_COUNT,
                    )
                }

                if (carousel.header != null) {
                    add(
                        DDPSelectedHeaderChild(
                            componentType = group.type,
                            componentId = group.id,
                            spanCount = componentIndex,
                            headerElement = carousel.header,
                        ),
                    )
                }

                // Compare-and-set loop that stores the selected ids as one string. For example,
                // category "a" with no sub-category list gives "a,null". The key changes only when
                // the selected tabs change.
                while (true) {
                    val expect = selectedCategoryKey.value
                    val update =
                        "${group.categoryList.firstOrNull { it.selected }?.categoryId},${group.subCategoryList?.firstOrNull {
                            it.selected
                        }?.categoryId}"
                    if (selectedCategoryKey.compareAndSet(expect, update)) {
                        break
                    }
                }

                add(
                    DDPSelectedCarouselChildViewModel(
                        componentType = group.type,
                        componentId = group.id,
                        spanCount = componentIndex,
                        layoutInfo = DDPSelectedCarouselChildViewModel.LayoutInfo(R.dimen.spacing_0, R.dimen.spacing_0),
                        cardList = carouselItemsFlow(),
                        scrollResetKey = selectedCategoryKey,
                    ),
                )
                add(DDPChildDividerItem(group.type, group.id, componentIndex))
            }
        }

    /**
     * Both a category and a sub-category list give a real tab row plus an empty row sized to the
     * tab text height. A category list alone gives only the empty row, and no categories give no
     * rows. The tab row's click handler calls onCategoryChanged with the clicked key.
     */
    private fun categoryItems(group: DDPSelectedProductCardGroup) =
        buildList {
            if (group.hasCategory() && group.hasSubCategory()) {
                add(
                    CategoryListChild(
                        group.type,
                        group.id,
                        componentIndex,
                        group.categoryList,
                        style = DDPCategoryChildViewModel.Style.SelectedStyle.SelectedTextStyle(),
                        onCategoryClicked = { onCategoryChanged(it.categoryKeyOrId) },
                    ),
                )
                add(
                    DDPFakeCategoryListChildItem(
                        group.type,
                        group.id,
                        componentIndex,
                        height = DesignComponentUtils.resourceProvider.getDimensionPixelSize(R.dimen.ddp_selected_category_tab_text_height),
                    ),
                )
            } else if (group.hasCategory()) {
                add(
                    DDPFakeCategoryListChildItem(
                        group.type,
                        group.id,
                        componentIndex,
                    ),
                )
            }
        }

    /**
     * Returns the state holder's list directly.
     */
    override fun getCategoryList(): LiveData<List<DDPCategoryItem>> {
        return stateHolder.getCategoryList()
    }

    override fun getSubCategoryList(): LiveData<List<DDPCategoryItem>> {
        return stateHolder.getSubCategoryList()
    }

    /**
     * DEFAULT_COLUMN_COUNT applies to carousel cards without their own columnCount.
     * DEFAULT_ITEM_RATIO is the columnCount given to list cards.
     */
    companion object {
        private const val DEFAULT_COLUMN_COUNT: Float = 3.2f
        private const val DEFAULT_ITEM_RATIO = 2f
        private const val DEFAULT_SIZE = 10
    }
}
