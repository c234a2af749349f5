/*
 * Drives one product card group section of a DDP page. It loads a group from DdpRepository, turns
 * it into a flat list of child items (header, category tabs, shop filters, filter and sort bar,
 * sub filters, product cards, a loading row and spacing), and publishes that list through the
 * delegated ProductCardGroupView state holder. The sort, filter, shop filter, sub filter and
 * category handlers record the choice in the delegated input state holder and mirror it into the
 * selected group's flags. They then send a log through actionDispatcher and rerun fetchData, which
 * rebuilds the list from the first page using the filter input from itemFlow. fetchMore appends
 * later pages using afterCursor, which fetchData clears and each successful response replaces, so
 * a page requested with an outdated cursor is discarded. pendingCategoryChange carries a category
 * switch over to the next shop filter row that gets built.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group

import androidx.annotation.DimenRes
import app.analytics.LogObject
import app.analytics.LogParam
import app.ddp.category.DdpCategoryChildViewModel
import cardmodel.DDPProductCardComponent
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.DDPProductCardGroup
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.ddpHeaderItemToHeaderElement
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPChildDividerItem
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPChildSpacingItem
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPContentHeaderItem
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPErrorChildItem
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPFakeCategoryListChildItem
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardListSkeletonItem
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPTitleSkeletonItem
import com.dordedor.zigzag.presentation.ui.ddp.component.CoroutineScopeOwner
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ActionRouter
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.DDPDefaultProductCardGroupStateHolder as DefaultProductCardGroupStateHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupActions
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupInputStateHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupView
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.SelectableProvider
import com.dordedor.zigzag.presentation.util.DesignComponentUtils
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.ceil

/**
 * 상품 카드 그룹 컴포넌트 ViewModel.
 *
 * 목록 상태는 [stateHolder]에, 필터 입력 상태는 [DefaultDDPProductCardGroupInputStateHolder]에 위임한다.
 */
class DDPProductCardGroupComponentViewModel(
    params: DDPComponentViewModel.Parameters,
    private val canLoadMore: Boolean = true,
    val isSticky: Boolean = false,
    override val childViewAction: ActionRouter = ActionRouter(),
    private val stateHolder: ProductCardGroupView<DDPProductCardGroup> =
        DefaultProductCardGroupStateHolder(
            parameters = params,
            childViewAction = childViewAction,
            categoryStyle = DdpCategoryChildViewModel.Style.TextStyle(CATEGORY_TAB_HEIGHT),
        ),
) : DDPComponentViewModel(params),
    ProductCardGroupView<DDPProductCardGroup> by stateHolder,
    ProductCardGroupActions,
    ProductCardGroupInputStateHolder by DefaultDDPProductCardGroupInputStateHolder(),
    KoinComponent,
    CoroutineScopeOwner,
    Trackable.AtfComponent,
    SelectableProvider {
    /**
     * Key under which this component's tracking ids are reported to trackingIdDelegate after every
     * fetchData.
     */
    override val groupId = groupKeyOfDdpComponent()

    override val viewType = R.layout.ddp_component_product_card_group_empty

    /**
     * Resolved by Koin lazily through the inject delegate, so the lookup happens on the first
     * request made by fetchData or fetchMore.
     */
    private val repository: DdpRepository by inject()

    /**
     * Read from GridSpanUtils on every access rather than cached, so skeletons, row counts and
     * card params use the value current at the moment they are built.
     */
    val columnCount: Int
        get() = GridSpanUtils.Default.columnCount

    /**
     * Cursor for the next page. It is null before any page has loaded, fetchData resets it to null
     * before requesting, and each successful response replaces it with group.after. fetchMore
     * compares it with the value it started from to detect a reload in between.
     */
    private var afterCursor: String? = null
    /**
     * Set by onCategoryChanged and cleared only when createShopFilterChildren actually builds a
     * shop filter row. If the next group has no shop filters, the flag stays set until a later
     * fetch builds one.
     */
    private var pendingCategoryChange: Boolean = false

    /**
     * Declared after every property above, so those fields already hold their initial values when
     * initialize() runs.
     */
    init {
        initialize()
    }

    /**
     * A group built with canLoadMore = false reports itself as not selectable.
     */
    override fun isSelectable(): Boolean {
        return canLoadMore
    }

    /**
     * Builds and dispatches the log for a category tap. A non-null selectedSubFilterId means a sub
     * category was chosen, so that id is looked up in subCategoryList; otherwise id is looked up
     * in the top-level categoryList. Only ids and ubl data are read from the group, not its
     * selected flags.
     */
    private fun logCategorySelection(
        selectedSubFilterId: String?,
        selectedProductCardGroup: DDPProductCardGroup,
        id: String?,
    ) {
        val list =
            if (selectedSubFilterId == null) {
                selectedProductCardGroup.categoryList
            } else {
                selectedProductCardGroup.subCategoryList
            }

        val selectedId = if (selectedSubFilterId == null) id else selectedSubFilterId
        val ddpCategoryItem = list?.firstOrNull { it.categoryId == selectedId }
        // When no entry matches, the log object is null and ITEM_IDX is null rather than -1. For
        // example, id b in the list a, b, c gives ITEM_IDX 1.
        val idx =
            list?.indexOfFirst { it.categoryId == selectedId }?.takeIf { it >= 0 }
        val ublObject = ddpCategoryItem?.ubl?.ublObject?.let { with(LogObject) { it.fromUxObject() } }
        val map =
            createParamMap(
                LogParam.SERVER_LOG to ddpCategoryItem?.ubl?.serverLog,
                LogParam.COMPONENT_IDX to componentIndex,
                LogParam.ITEM_IDX to idx,
            )
        actionDispatcher.dispatch(RequestSendLog(ublObject, map))
    }

    /**
     * Reloads the group from the first page. It shows skeletons first, then requests with a null
     * cursor and the current filter input. On success it replaces the whole list; on failure it
     * shows an error row with retry. A null response is turned into ServerException so that it
     * takes the failure path.
     */
    override suspend fun fetchData() {
        val currentChildren = productItems.value

        // First load: there is nothing to keep, so a title skeleton and a card list skeleton stand
        // in for the whole section.
        if (currentChildren.isNullOrEmpty()) {
            setItems(
                listOf(
                    DDPTitleSkeletonItem(itemType, id, componentIndex),
                    DDPProductCardListSkeletonItem(
                        itemType,
                        id,
                        componentIndex,
                        columnCount,
                    ),
                ),
            )
        } else {
            // Reload: filterChildren removes the matching items, so product cards, the loading row
            // and spacing are dropped. Header, tabs and filter rows stay visible, and a card list
            // skeleton is appended in place of the products.
            val items =
                currentChildren
                    .filterChildren {
                        it is DDPProductCardComponent ||
                            it is LoadingChildViewModel ||
                            it is DDPChildSpacingItem
                    }.also { children ->
                        children += DDPProductCardListSkeletonItem(
                            componentType = itemType,
                            componentId = id,
                            index = componentIndex,
                            columnCount = columnCount,
                        )
                    }
            setItems(items)
        }

        // Cleared before the request, so a fetchMore that started with a non-null cursor finds it
        // changed and drops its page.
        afterCursor = null
        runCatching {
            // The state is Idle while the request runs and becomes Loading only after the new
            // items and cursor are set; fetchMore uses the same order.
            setState(LoadState.Idle)

            repository.fetchProductCardGroup(
                id,
                itemFlow.value.toFilterInput(),
                null,
            ) ?: throw ServerException()
        }.onSuccess { group ->
            setSelected(group)
            // Section order is: category header and tabs, shop filters, the filter and sort bar,
            // sub filters, then products. createShopFilterChildren may clear pendingCategoryChange
            // during this step.
            val filterItems =
                createCategoryChildren(group) +
                    createShopFilterChildren(group) +
                    createFilterBarChildren(group) +
                    createSubFilterChildren(group)
            val childViewModelList =
                run {
                    // An empty page shows a no-result error without a retry button in place of
                    // cards. The filter rows above it stay, so the user can change the selection.
                    if (group.itemList.isEmpty()) {
                        createErrorChildren(
                            e = NoDataException(errorType = ErrorType.PRODUCT_CARD_GROUP_NO_RESULT),
                            onClickRetry = null,
                        )
                    } else {
                        // First-page cards are numbered from 0. A loading row follows only when
                        // the response has a cursor, and then spacing is added when the cards fill
                        // just one or two rows.
                        loadItemChildren(
                            group = group,
                            componentOrder = 0,
                        ) + createAfterChildren(group) + createCardRowChildren(group)
                    }
                }
            val result = (filterItems + childViewModelList)
            setItems(result)

            afterCursor = group.after

            // Reports only the first product card's tracking id under groupId. The list is empty
            // when the result has no card, as in the no-result case.
            trackingIdDelegate?.addAll2(
                groupId,
                result
                    .firstNotNullOfOrNull { it as? DDPProductCardComponent }
                    ?.let { listOf(it.trackingId) }
                    ?: emptyList(),
            )
            setState(LoadState.Loading)
        }.onFailure { e ->
            setState(LoadState.Failure(e))
            // The retry callback clears the selected group and relaunches fetchData in
            // coroutineScope without switching to Dispatchers.IO.
            val errorContent =
                createErrorChildren(
                    e = e,
                    onClickRetry = {
                        setSelected(null)
                        coroutineScope.launch {
                            fetchData()
                        }
                    },
                )
            // Read again because the skeleton step has replaced the list since currentChildren was
            // taken. Removing the skeleton, any earlier error row and spacing means repeated
            // failures leave a single error row. On a first load, the title skeleton stays above
            // the error.
            val latestChildren = productItems.value
            if (!latestChildren.isNullOrEmpty()) {
                latestChildren
                    .filterChildren {
                        it is DDPProductCardListSkeletonItem ||
                            it is DDPErrorChildItem ||
                            it is DDPChildSpacingItem
                    }.also {
                        it += errorContent
                    }.also { setItems(it) }
            } else {
                setItems(errorContent)
            }
            // Reports an empty id list for this group, since no cards are shown.
            trackingIdDelegate?.addAll2(groupId, emptyList())
        }
    }

    /**
     * Opens the sort picker through a DDPAction.Sort action. The sortingList captured here is what
     * the picker shows and what the log looks the chosen item up in. The selected group and the
     * logged index are read again when the callback runs.
     */
    override fun onSortClicked() {
        val sortingList = selected.value?.sortingList ?: emptyList()
        actionDispatcher.dispatch(
            DDPAction.Sort(
                sortingList,
                onSelected@{ sortable ->
                    if (isLoading.value == true) return@onSelected
                    val selectedProductCardGroup = selected.value
                    if (selectedProductCardGroup != null) {
                        // selectSortingId runs first, and each sorting entry's flag is then
                        // derived from itemFlow.value.sortingId. The displayed flags therefore
                        // follow the input state rather than the sortable argument directly.
                        selectSortingId(
                            selectedProductCardGroup.sortingList,
                            sortable.filterId,
                        )
                        setSelected(
                            selectedProductCardGroup.copy(
                                sortingList = selectedProductCardGroup.sortingList.map {
                                    it.copy(selected = it.id == itemFlow.value.sortingId)
                                },
                            ),
                        )
                    }
                    val selectedSortingItem =
                        sortingList.firstOrNull { it.id == sortable.filterId }
                    val ublObject =
                        selectedSortingItem?.ubl?.ublObject?.let {
                            with(LogObject) { it.fromUxObject(null) }
                        }
                    // Taken from the group after it has been updated. It is null when no group is
                    // selected or the id is absent from its list.
                    val idx =
                        selected.value?.sortingList
                            ?.indexOfFirst { it.id == selectedSortingItem?.id }
                            ?.takeIf { it >= 0 }
                    val map =
                        createParamMap(
                            LogParam.SERVER_LOG to selectedSortingItem?.ubl?.serverLog,
                            LogParam.COMPONENT_IDX to componentIndex,
                            LogParam.ITEM_IDX to idx,
                        )
                    actionDispatcher.dispatch(RequestSendLog(ublObject, map))
                    coroutineScope.launch(Dispatchers.IO) {
                        fetchData()
                    }
                },
            ),
        )
    }

    /**
     * Handles a shop filter tap. The id is toggled in the input state, and then entries whose ids
     * are in shopFilterIdSet are marked. With no selected group, the toggle and update are skipped
     * but the log and reload still happen.
     */
    override fun onItemClicked(filter: SelroVanItem) {
        if (isLoading.value == true) return
        val selectedProductCardGroup = selected.value
        if (selectedProductCardGroup != null) {
            toggleShopFilterId(filter.id)
            setSelected(
                selectedProductCardGroup.copy(
                    shopFilterList = selectedProductCardGroup.shopFilterList?.map {
                        it.copy(selected = it.id in itemFlow.value.shopFilterIdSet)
                    },
                ),
            )
        }

        val shopFilterItemUblObject =
            filter.ubl
                ?.ublObject
                ?.let { with(LogObject) { it.fromUxObject() } }
        val idx =
            selected.value?.shopFilterList?.indexOfFirst { it.id == filter.id }?.takeIf { it >= 0 }
        val map =
            createParamMap(
                LogParam.SERVER_LOG to filter.ubl?.serverLog,
                LogParam.COMPONENT_IDX to componentIndex,
                LogParam.ITEM_IDX to idx,
            )
        actionDispatcher.dispatch(RequestSendLog(shopFilterItemUblObject, map))
        // Each tap reloads on Dispatchers.IO, so the list restarts from the first page with the
        // new filter set.
        coroutineScope.launch(Dispatchers.IO) { fetchData() }
    }

    /**
     * Returns a new mutable copy with every item matching block removed; the receiver is left
     * untouched, and callers append to the copy with +=. For example, a list of header, card,
     * card, loading with the check it is LoadingChildViewModel gives header, card, card.
     */
    private fun List<BaseDDPComponentItem>.filterChildren(block: (BaseDDPComponentItem) -> Boolean) =
        toMutableList().also { list ->
            list.removeAll { child ->
                block(child)
            }
        }

    /**
     * Unlike the shop and sub filter handlers, this one calls resetFilterState before the toggle.
     * filterList flags are then rebuilt from filterIdSet.
     */
    override fun onFilterClicked(filter: SelroVanItem) {
        if (isLoading.value == true) return
        val selectedProductCardGroup = selected.value
        if (selectedProductCardGroup != null) {
            resetFilterState()
            toggleFilterId(filter.id)
            setSelected(
                selectedProductCardGroup.copy(
                    filterList = selectedProductCardGroup.filterList.map {
                        it.copy(selected = it.id in itemFlow.value.filterIdSet)
                    },
                ),
            )
        }
        val filterItemUblObject =
            filter.ubl
                ?.ublObject
                ?.let { with(LogObject) { it.fromUxObject() } }
        val idx =
            selected.value?.filterList?.indexOfFirst { it.id == filter.id }?.takeIf { it >= 0 }
        val map =
            createParamMap(
                LogParam.SERVER_LOG to filter.ubl?.serverLog,
                LogParam.COMPONENT_IDX to componentIndex,
                LogParam.ITEM_IDX to idx,
            )
        actionDispatcher.dispatch(RequestSendLog(filterItemUblObject, map))
        coroutineScope.launch(Dispatchers.IO) { fetchData() }
    }

    /**
     * While loading, the call is dropped entirely, including the pending flag. Otherwise it flags
     * the change for the next shop filter row, applies resetForCategory, marks the chosen category
     * and sub category, logs, and reloads in coroutineScope without switching to Dispatchers.IO.
     */
    override fun onCategoryChanged(
        categoryId: String?,
        subCategoryId: String?,
    ) {
        if (isLoading.value == true) return
        pendingCategoryChange = true
        resetForCategory(categoryId, subCategoryId)
        val selectedProductCardGroup = selected.value
        if (selectedProductCardGroup != null) {
            setSelected(
                selectedProductCardGroup.copy(
                    categoryList = selectedProductCardGroup.categoryList.map {
                        it.copy(selected = it.categoryId == categoryId)
                    },
                    subCategoryList = selectedProductCardGroup.subCategoryList?.map {
                        it.copy(selected = it.categoryId == subCategoryId)
                    },
                ),
            )
            // Receives the group from before setSelected, and subCategoryId decides which list is
            // searched.
            logCategorySelection(subCategoryId, selectedProductCardGroup, categoryId)
        }
        coroutineScope.launch { fetchData() }
    }

    /**
     * Handles a sub filter tap in the same way as the shop filter handler. The log carries
     * IS_SELECTED as the negation of filter.selected, which is the state the tap moves to: a
     * filter shown as selected logs false.
     */
    override fun onSubFilterClicked(filter: SelroVanItem) {
        if (isLoading.value == true) return
        val selectedProductCardGroup = selected.value
        if (selectedProductCardGroup != null) {
            toggleSubFilterId(filter.id)
            setSelected(
                selectedProductCardGroup.copy(
                    subFilterList =
                        selectedProductCardGroup.subFilterList?.map {
                            it.copy(
                                selected = it.id in itemFlow.value.subFilterIdSet,
                            )
                        },
                ),
            )
        }
        val filterItemUblObject =
            filter.ubl
                ?.ublObject
                ?.let { with(LogObject) { it.fromUxObject() } }
        val idx =
            selected.value?.subFilterList?.indexOfFirst { it.id == filter.id }?.takeIf { it >= 0 }
        val map =
            createParamMap(
                LogParam.IS_SELECTED to !filter.selected,
                LogParam.COMPONENT_IDX to componentIndex,
                LogParam.ITEM_IDX to idx,
            )
        // SERVER_LOG is set only when the filter has one. This assignment relies on createParamMap
        // returning a mutable map.
        filter.ubl?.serverLog?.let {
            map[LogParam.SERVER_LOG] = it
        }
        actionDispatcher.dispatch(RequestSendLog(filterItemUblObject, map))
        coroutineScope.launch(Dispatchers.IO) { fetchData() }
    }

    /**
     * Loads the next page with the current cursor and appends it to the list. It returns the
     * launched Job; the loading row created in createAfterChildren receives this instance as its
     * paginationJobProvider.
     */
    override fun fetchMore(): Job =
        coroutineScope.launch(Dispatchers.IO) {
            // The cursor this page was requested with. If a reload or another page changes it
            // while the request runs, the result is dropped.
            val requestCursor = afterCursor

            runCatching {
                setState(LoadState.Idle)

                repository.fetchProductCardGroup(
                    id,
                    itemFlow.value.toFilterInput(),
                    requestCursor,
                ) ?: throw ServerException()
            }.onSuccess { group ->
                if (afterCursor != requestCursor) return@onSuccess
                // Read after the request, so the new page is appended to the current items.
                val originalItems = productItems.value ?: emptyList()
                // The number of cards already shown becomes the index offset for the new page.
                // With 20 cards shown, the first new card gets position 20 and ITEM_IDX 20.
                val countOfItem = originalItems.count { it is DDPProductCardComponent }

                // 기존 목록 끝의 로딩 아이템을 새로 불러온 상품으로 교체한다.
                // Drops the trailing loading row. createAfterChildren adds a new one only if
                // the new page has a cursor.
                val items = originalItems.filterChildren { it is LoadingChildViewModel }
                // Unlike fetchData, no row spacing is added for later pages; only the new cards
                // and, if there is a next cursor, a new loading row are appended.
                items += loadItemChildren(group, countOfItem) + createAfterChildren(group)
                setItems(items)

                // Cursor and load state are updated after the new items are set.
                afterCursor = group.after
                setState(LoadState.Loading)
            }.onFailure {
                // On failure the items are left as they are, so the loading row stays and
                // afterCursor keeps its value.
                setState(LoadState.Failure(it))
            }
        }

    /**
     * Produces an error row followed by spacing of PLACEHOLDER_HEIGHT. A null onClickRetry is
     * handed as is to the error item, which the no-result case uses.
     */
    private fun createErrorChildren(
        e: Throwable,
        onClickRetry: (() -> Unit)?,
    ): List<BaseDDPComponentItem> {
        return listOf(
            DDPErrorChildItem(
                componentType = itemType,
                componentId = id,
                index = componentIndex,
                throwable = e,
                onRetry = onClickRetry,
            ),
            DDPChildSpacingItem(
                componentType = itemType,
                componentId = id,
                index = componentIndex,
                spacing = PLACEHOLDER_HEIGHT,
            ),
        )
    }

    /**
     * Adds the loading row only for a non-null, non-empty cursor, so the last page, or an empty
     * cursor string, ends the list without one.
     */
    private fun createAfterChildren(group: DDPProductCardGroup): List<BaseDDPComponentItem> {
        val lastChildren = mutableListOf<BaseDDPComponentItem>()
        if (!group.after.isNullOrEmpty()) {
            lastChildren +=
                LoadingChildViewModel(
                    componentType = group.type,
                    componentId = group.id,
                    position = componentIndex,
                    paginationJobProvider = this@DDPProductCardGroupComponentViewModel,
                )
        }
        return lastChildren
    }

    /**
     * Adds spacing after the cards when the first page is short, chosen by its row count. With 2
     * columns, 2 items make 1 row and get LARGE_CARD_HEIGHT (350); 3 items make ceil(1.5) = 2 rows
     * and get MEDIUM_CARD_HEIGHT (110). 5 items make 3 rows and get no spacing.
     */
    private fun createCardRowChildren(group: DDPProductCardGroup): MutableList<BaseDDPComponentItem> {
        val children = mutableListOf<BaseDDPComponentItem>()
        if (group.itemList.isNotEmpty()) {
            // coerceAtLeast(1) prevents division by zero when the column count is 0.
            val rowCount = ceil(group.itemList.size / columnCount.coerceAtLeast(1).toFloat()).toInt()
            val height =
                when (rowCount) {
                    1 -> LARGE_CARD_HEIGHT
                    2 -> MEDIUM_CARD_HEIGHT
                    else -> 0
                }
            if (height > 0) {
                children +=
                    DDPChildSpacingItem(
                        componentType = group.type,
                        componentId = group.id,
                        index = componentIndex,
                        spacing = height,
                    )
            }
        }
        return children
    }

    /**
     * The bar appears when there is caption text, a filter or a sort option. This instance acts as
     * its state holder and shares childViewAction with it, so its taps reach the handlers above.
     */
    private fun createFilterBarChildren(group: DDPProductCardGroup): MutableList<BaseDDPComponentItem> {
        val filterBarChildren = mutableListOf<BaseDDPComponentItem>()
        if (!group.captionTitle?.text.isNullOrEmpty() ||
            group.filterList.isNotEmpty() ||
            group.sortingList.isNotEmpty()
        ) {
            filterBarChildren +=
                DDPProductCardGroupFilterAndSortingChildViewModel(
                    componentType = group.type,
                    componentId = group.id,
                    position = componentIndex,
                    stateHolder = this,
                    childViewAction = childViewAction,
                )
        }
        return filterBarChildren
    }

    /**
     * Adds a header item when the group has a header with a title. When categories exist, it also
     * adds a category list item sized to the tab heights, followed by a divider.
     */
    private fun createCategoryChildren(group: DDPProductCardGroup): MutableList<BaseDDPComponentItem> {
        val categories = mutableListOf<BaseDDPComponentItem>()
        val header = group.header
        if (header != null && header.title != null) {
            categories +=
                DDPContentHeaderItem(
                    componentType = group.type,
                    componentId = group.id,
                    index = componentIndex,
                    headerModel = HeaderModel.Integrated(header.ddpHeaderItemToHeaderElement()),
                )
        }
        if (group.categoryList.isNotEmpty()) {
            // Both heights are read from dimension resources through
            // DesignComponentUtils.resourceProvider. The sub category tab height is added only
            // when sub categories exist.
            val categoryTabHeight = DesignComponentUtils.resourceProvider.getDimensionPixelSize(CATEGORY_TAB_HEIGHT)
            val subCategoryTabHeight = DesignComponentUtils.resourceProvider.getDimensionPixelSize(TAB_MEDIUM_HEIGHT)
            val fixedHeightDp =
                if (!group.subCategoryList.isNullOrEmpty()) {
                    categoryTabHeight + subCategoryTabHeight
                } else {
                    categoryTabHeight
                }
            categories +=
                DDPFakeCategoryListChildItem(
                    componentType = group.type,
                    componentId = group.id,
                    index = componentIndex,
                    height = fixedHeightDp,
                )
            categories +=
                DDPChildDividerItem(
                    componentType = group.type,
                    componentId = group.id,
                    index = componentIndex,
                )
        }

        return categories
    }

    /**
     * Builds at most one shop filter row, backed by this instance as its state holder.
     */
    private fun createShopFilterChildren(group: DDPProductCardGroup): MutableList<BaseDDPComponentItem> {
        val shopFilterChildren = mutableListOf<BaseDDPComponentItem>()
        if (!group.shopFilterList.isNullOrEmpty()) {
            val shopFilterChild =
                ProductCardGroupItem(
                    componentType = group.type,
                    componentId = group.id,
                    order = componentIndex,
                    stateHolder = this,
                    childViewAction = childViewAction,
                )
            // After a category switch, the new row calls updateSelected once, and the flag is
            // consumed here.
            if (pendingCategoryChange) {
                shopFilterChild.updateSelected()
                pendingCategoryChange = false
            }
            shopFilterChildren += shopFilterChild
        }
        return shopFilterChildren
    }

    /**
     * The qualified this is needed because, inside buildList, the plain receiver is the list
     * builder.
     */
    private fun createSubFilterChildren(group: DDPProductCardGroup): List<BaseDDPComponentItem> =
        buildList {
            if (!group.subFilterList.isNullOrEmpty()) {
                add(
                    SubFilterViewModel(
                        componentType = group.type,
                        componentId = group.id,
                        position = componentIndex,
                        stateHolder = this@DDPProductCardGroupComponentViewModel,
                        childViewAction = childViewAction,
                    ),
                )
            }
        }

    /**
     * Maps every item of the group to a product card on Dispatchers.IO. componentOrder is the
     * offset of the first item: 0 from fetchData, or the existing card count from fetchMore.
     */
    private suspend fun loadItemChildren(
        group: DDPProductCardGroup,
        componentOrder: Int,
    ): List<BaseDDPComponentItem> = withContext(Dispatchers.IO) {
        // spanCount receives componentIndex and columnCount receives the item's position in the
        // whole list, while Params.columnCount holds the grid column count as a Float.
        group.itemList.mapIndexed { index, item ->
            DDPProductCardComponent(
                componentType = group.type,
                componentId = group.id,
                spanCount = componentIndex,
                // 실제 index + 첫 아이템 offset
                columnCount = index + componentOrder,
                params = DDPProductCardComponent.Params(
                    columnCount = columnCount.toFloat(),
                    cardModel = item,
                    actionDispatcher = actionDispatcher,
                    logObject = item.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) },
                    log = createParamMap(
                        LogParam.CATALOG_PRODUCT_ID to item.product.catalogProductId,
                        LogParam.COMPONENT_IDX to componentIndex,
                        LogParam.ITEM_IDX to index + componentOrder,
                        LogParam.SERVER_LOG to item.ubl?.serverLog,
                    ),
                ),
            )
        }
    }

    /**
     * LARGE_CARD_HEIGHT and MEDIUM_CARD_HEIGHT are the spacing used after a first page of one or
     * two rows. PLACEHOLDER_HEIGHT is the spacing placed under an error row.
     */
    companion object {
        const val LARGE_CARD_HEIGHT = 350
        const val MEDIUM_CARD_HEIGHT = 110
        const val PLACEHOLDER_HEIGHT = 190

        /**
         * Dimension resource ids, not sizes. CATEGORY_TAB_HEIGHT is also the style height given to
         * the default state holder's category tabs.
         */
        @DimenRes
        private val CATEGORY_TAB_HEIGHT: Int = R.dimen.ddp_component_product_card_group_main_category_tab_height

        @DimenRes
        private val TAB_MEDIUM_HEIGHT: Int = R.dimen.z_tab_medium_height
    }
}
