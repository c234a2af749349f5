/*
 * Drives a DDP component that shows a group of bookmarked products, with an optional title,
 * category list, caption section, sub-filter row, product cards and a pagination loader. A group
 * comes in through initState or is fetched by fetchData from DdpRepository. updateGroup turns it
 * into child items and keeps the header and caption/sub-filter items, so a later fetch error can
 * be shown under them. The filter, sub-filter, category and sort handlers edit the companion
 * filterInput flow, which every instance shares, update the selected group, and then call
 * reloadAction to refetch the first page. fetchMore loads later pages with the after cursor, and
 * attachComponent appends them in place of the trailing loader.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark

import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import cardmodel.DDPProductCardComponent
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.domain.model.DdpBookmarkProductCardGroup
import com.dordedor.zigzag.domain.model.DdpProductCardGroupFilterInput
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.ui.common.component.InitializableComponent
import com.dordedor.zigzag.presentation.ui.common.component.LoggerAwareComponent
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPErrorChildItem
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPFakeCategoryListChildItem
import com.dordedor.zigzag.presentation.ui.ddp.child.DdpTitleChild
import com.dordedor.zigzag.presentation.ui.ddp.component.CoroutineScopeOwner
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.LoadingChildViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ActionRouter
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.DDPDefaultProductCardGroupStateHolder as DefaultProductCardGroupStateHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupActions
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupView
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.createParamMap
import filter2.FilterItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Members of ProductCardGroupView are forwarded to stateHolder, which by default is built from the
 * same params and childViewAction. childViewAction is also exposed as actionRouter and is handed
 * to the caption and sub-filter children.
 */
class DDPBookmarkProductCardGroupComponentViewModel(
    params: DDPComponentViewModel.Parameters,
    override val childViewAction: ActionRouter = ActionRouter(),
    private val stateHolder: ProductCardGroupView<DdpBookmarkProductCardGroup> =
        DefaultProductCardGroupStateHolder(params, childViewAction),
) : DDPComponentViewModel(params),
    ProductCardGroupView<DdpBookmarkProductCardGroup> by stateHolder,
    ProductCardGroupActions,
    InitializableComponent<DdpBookmarkProductCardGroup>,
    LoggerAwareComponent,
    CoroutineScopeOwner,
    KoinComponent,
    Trackable.AtfComponent {
    /**
     * Returned as viewType.
     */
    private val layoutRes: Int = R.layout.ddp_component_bookmark_product_card_group_empty
    /**
     * Resolved lazily through Koin on first access, which is the first repository fetch.
     */
    private val ddpRepository: DdpRepository by inject()

    /**
     * Key under which updateGroup registers tracking ids.
     */
    override val groupId: String = groupKeyOfDdpComponent()

    /**
     * Pagination cursor from the last applied group, where null means the first page. fetchData
     * clears it before requesting. fetchMore compares it before and after its request so it can
     * drop a stale page.
     */
    private var after: String? = null
    /**
     * Assigned only in updateGroup. The failure path of fetchData reads this field and
     * filterAndSortingBackup, so a failed fetch before any group has been applied throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerBackup: List<BaseDDPComponentItem>
    private lateinit var filterAndSortingBackup: List<BaseDDPComponentItem>
    /**
     * Set by attachLogger and returned by currentNavigation. It stays null until attachLogger
     * runs.
     */
    private var navigation: LogNavigation? = null

    init {
        // Runs during construction, before the property initializers written below this block.
        initialize()
    }

    val actionRouter: ActionRouter
        get() = childViewAction

    /**
     * Launches fetchData on coroutineScope without waiting, so callers return before the reload
     * finishes. Every handler uses it to reload, and error items use it as their retry.
     */
    private val reloadAction: () -> Unit = {
        coroutineScope.launch {
            fetchData()
        }
    }

    private suspend fun getDDPCatalogGoodsCardGroup(
        id: String,
        input: DdpProductCardGroupFilterInput,
        after: String?,
    ): DdpBookmarkProductCardGroup {
        // A null repository result becomes NoDataException, so callers get either a group or a
        // failure.
        return ddpRepository.fetchCatalogGoodsCardGroup(id, input, after)
            ?: throw NoDataException()
    }

    fun currentNavigation(): LogNavigation? {
        return navigation
    }

    private fun updateSortingItems(
        sortingList: List<SelroVanItem>,
        sortId: String? = null
    ) {
        // sortingId is written to filterInput even when no group is selected.
        filterInput.value = filterInput.value.copy(sortingId = sortId)
        selected.value?.let { component ->
            val sortingItems = sortingList.map {
                it.copy(selected = it.id == sortId)
            }

            setSelected(component.copy(sortingList = sortingItems))
        }
    }

    private fun updateFilterIds(
        filterList: List<SelroVanItem>,
        filterId: String,
        isSelect: Boolean
    ) {
        // Toggles one id. Selecting y in [x] gives [x, y]. Deselecting x in [x] leaves an empty
        // list, which is stored as null.
        val filterIdList = filterInput.value.filterList.orEmpty().toMutableList()
        if (isSelect) {
            filterIdList.add(filterId)
        } else {
            filterIdList.remove(filterId)
        }
        // A change to the top-level filters also clears the sub-filter ids in filterInput and the
        // sub-filter list of the selected group.
        filterInput.update { filterParam ->
            filterParam.copy(
                filterList = if (filterIdList.isNotEmpty()) filterIdList else null,
                subFilterIdList = null,
            )
        }
        // filterList is stored as passed. onFilterClicked passes the selected group's own list, so
        // only filterInput records the toggle.
        selected.value?.let { component ->
            setSelected(
                component.copy(
                    filterList = filterList,
                    subFilterList = null,
                )
            )
        }
    }

    private fun updateSubFilterIds(
        subFilterList: List<SelroVanItem>,
        filterId: String,
        isSelect: Boolean,
    ) {
        // Same toggle as updateFilterIds, but only sub-filter ids change; top-level filters and
        // sorting are left as they are.
        val filterIdList =
            filterInput.value.subFilterIdList.orEmpty().toMutableList()
        if (isSelect) {
            filterIdList.add(filterId)
        } else {
            filterIdList.remove(filterId)
        }
        filterInput.update { filterParam ->
            val filterValue = if (filterIdList.isNotEmpty()) filterIdList else null
            filterParam.copy(subFilterIdList = filterValue)
        }
        selected.value?.let { component ->
            setSelected(component.copy(subFilterList = subFilterList))
        }
    }

    private fun attachComponent(
        exists: List<BaseDDPComponentItem>,
        group: DdpBookmarkProductCardGroup,
    ) {
        // Offset for the new page's item indexes: the number of existing items that are
        // DDPBaseComponent. For example, 20 such items give the new cards list indexes 20, 21 and
        // so on.
        val index = exists.count { it is DDPBaseComponent }
        // The list is built on Dispatchers.Default, and the nested launch sets it on
        // coroutineScope's own context.
        coroutineScope.launch(Dispatchers.Default) {
            val items = mutableListOf<BaseDDPComponentItem>()

            // remove loading item
            val notLoadingItems = filterItems(exists) { oldItem ->
                oldItem is LoadingChildViewModel
            }
            items.addAll(notLoadingItems)

            // add product card items
            val productCardItems = createProductCardItems(group, index)
            items.addAll(productCardItems)

            // add loading item if has next
            val loadingItems = createAfterItems(group)
            // A new loader is added only when the page carries a non-empty cursor, so the last
            // page ends the list without one.
            items.addAll(loadingItems)

            coroutineScope.launch {
                setItems(items)
            }
        }
    }

    private fun createProductCardItems(
        group: DdpBookmarkProductCardGroup,
        componentIndex: Int,
    ): List<BaseDDPComponentItem> {
        // The componentIndex parameter shadows the property. this.componentIndex is the
        // component's own index, used for the log section index and spanCount, while listIndex is
        // the item's position across pages.
        val productCardItems = group.itemList?.mapIndexed { index, item ->
            val listIndex = componentIndex + index
            val logObject = LogObject.Product2(item.product.catalogProductId).createEvent(
                section = ComponentType.SHOPS_BOOKMARK_ITEMS,
                index = this.componentIndex,
            )
            val params = DDPProductCardComponent.Params(
                columnCount = DEFAULT_WEIGHT,
                cardModel = item,
                actionDispatcher = actionDispatcher,
                logObject = logObject,
                log = createParamMap(
                    LogParam.CATALOG_PRODUCT_ID to item.product.catalogProductId,
                    LogParam.COMPONENT_IDX to this.componentIndex,
                    LogParam.ITEM_IDX to listIndex,
                ),
            )
            val cardParams = DDPProductCardComponent.CardParameter(
                bottomPadding = R.dimen.spacing_16,
            )
            DDPProductCardComponent(
                componentType = group.type,
                componentId = group.id,
                spanCount = this.componentIndex,
                columnCount = listIndex,
                params = params,
                cardParams = cardParams,
            )
        }
        // A null or empty item list becomes one FILTER_NO_RESULT error item with reload as its
        // retry. While paging, this error item is appended after the existing cards.
        return if (productCardItems.isNullOrEmpty()) {
            createErrorItems(
                exc = NoDataException(action = ErrorType.FILTER_NO_RESULT),
                reloadAction = reloadAction,
            )
        } else {
            productCardItems
        }
    }

    private fun createErrorItems(
        exc: Throwable,
        reloadAction: () -> Unit = this.reloadAction,
    ): List<DDPErrorChildItem> {
        // Always returns exactly one item, placed at this component's index.
        return listOf(
            DDPErrorChildItem(
                componentType = itemType,
                componentId = id,
                index = componentIndex,
                throwable = exc,
                onRetry = reloadAction,
            ),
        )
    }

    private fun filterItems(
        items: List<BaseDDPComponentItem>,
        predicate: (BaseDDPComponentItem) -> Boolean,
    ): List<BaseDDPComponentItem> {
        // Works on a copy, so the caller's list is unchanged.
        return items.toMutableList().apply {
            removeAll(predicate)
        }
    }

    private fun applyGroup(
        group: DdpBookmarkProductCardGroup,
        onApply: (DdpBookmarkProductCardGroup) -> Unit
    ) {
        // after is set only once onApply returns. If onApply throws, the previous cursor stays.
        onApply(group)
        after = group.after
    }

    private fun createHeaderItems(group: DdpBookmarkProductCardGroup): List<BaseDDPComponentItem> {
        val items = mutableListOf<BaseDDPComponentItem>()
        // The title child is added only when header.line1 is non-null. The category child is added
        // only when categoryList is non-empty.
        group.header?.line1?.let {
            val headerUiModel = HeaderModel.Integrated(group.header)
            items += DdpTitleChild(
                componentType = group.type,
                componentId = group.id,
                componentPosition = componentIndex,
                title12 = headerUiModel,
            )
        }
        group.categoryList?.takeIf { it.isNotEmpty() }
            ?.let {
                items.add(
                    DDPFakeCategoryListChildItem(
                        componentType = group.type,
                        componentId = group.id,
                        index = componentIndex,
                    )
                )
            }

        return items.toList()
    }

    private fun createCaptionItems(group: DdpBookmarkProductCardGroup): List<BookmarkProductCardGroupModel> {
        val items = mutableListOf<BookmarkProductCardGroupModel>()
        // Shown when there is caption text, a filter or a sorting option. For example, no caption
        // text and no filters but one sorting option still shows the caption.
        val isCaptionVisible = !group.captionTitle?.text.isNullOrEmpty()
            || !group.filterList.isNullOrEmpty()
            || !group.sortingList.isNullOrEmpty()

        // add caption section
        if (isCaptionVisible) {
            // This view model is passed as stateHolder, so the caption child reads and changes the
            // same selection and filter state.
            items += BookmarkProductCardGroupModel(
                componentType = group.type,
                componentId = group.id,
                order = componentIndex,
                stateHolder = this@DDPBookmarkProductCardGroupComponentViewModel,
                childViewAction = actionRouter,
            )
        }
        return items.toList()
    }

    private fun createSubFilterItems(group: DdpBookmarkProductCardGroup): List<BookmarkCardGroup> {
        val items = mutableListOf<BookmarkCardGroup>()
        // Adds at most one sub-filter row, and only when subFilterList is non-empty.
        group.subFilterList?.takeIf { it.isNotEmpty() }?.let {
            items += BookmarkCardGroup(
                componentType = group.type,
                componentId = group.id,
                order = componentIndex,
                stateHolder = this@DDPBookmarkProductCardGroupComponentViewModel,
                childViewAction = actionRouter,
            )
        }

        return items.toList()
    }

    private fun createAfterItems(group: DdpBookmarkProductCardGroup): List<BaseDDPComponentItem> {
        val items = mutableListOf<BaseDDPComponentItem>()
        // An empty-string cursor is treated like null, so no loader is added.
        group.after?.takeIf { it.isNotEmpty() }
            ?.let {
                // This view model, whose fetchMore returns a Job, is passed as
                // paginationJobProvider.
                items += LoadingChildViewModel(
                    componentType = group.type,
                    componentId = group.id,
                    position = componentIndex,
                    paginationJobProvider = this@DDPBookmarkProductCardGroupComponentViewModel,
                )
            }

        return items.toList()
    }

    /**
     * The sorting and filterInput are updated before reloadAction. The launched fetch therefore
     * reads the new sortingId. The sort log is sent after the reload is launched.
     */
    private fun onSortSelected(item: FilterItem) {
        val sortId = item.filterId
        selected.value?.let { selected ->
            updateSortingItems(
                sortingList = selected.sortingList.orEmpty(),
                sortId = sortId,
            )
        }
        reloadAction()

        val log = RequestSendLog(
            logObject = LogObject.Sort(sortId).createEvent(
                section = ComponentType.SHOPS_BOOKMARK_ITEMS,
            ),
            logExtraData = null,
        )
        actionDispatcher.dispatch(log)
    }

    override fun attachLogger(navigation: LogNavigation) {
        this.navigation = navigation
    }

    companion object {
        /**
         * Used as columnCount in each card's Params.
         */
        const val DEFAULT_WEIGHT = 3f

        /**
         * Held in the companion object, so a single flow is shared by every instance and outlives
         * them. It is exposed read-only as filterInputFlow.
         */
        private val filterInput = MutableStateFlow(DdpProductCardGroupFilterInput())
        val filterInputFlow = filterInput.asStateFlow()
    }

    override fun getTrackingEvents() = super.getTrackingEvents()

    override fun onCategoryChanged(
        categoryId: String?,
        url: String?,
    ) {
        // A category change clears the sub-filter ids but keeps the filters and sorting.
        filterInput.update { filterParam ->
            filterParam.copy(
                selectionId = categoryId,
                subFilterIdList = null,
            )
        }

        // The category log is sent only for a non-null id. The reload runs either way.
        categoryId?.let {
            val log = RequestSendLog(
                logObject = LogObject.Category2(it).createEvent(
                    ComponentType.SHOPS_BOOKMARK_ITEMS,
                ),
                logExtraData = null,
            )
            actionDispatcher.dispatch(log)
        }
        reloadAction()
    }

    override fun onFilterClicked(filter: SelroVanItem) {
        // Selection is decided by membership in filterInput, not by the item's own selected flag:
        // the filter is selected when its id is not yet in the list.
        val isSelect = !(filterInput.value.filterList.orEmpty().contains(filter.id))
        selected.value?.let { selected ->
            updateFilterIds(
                filterList = selected.filterList.orEmpty(),
                filterId = filter.id,
                isSelect = isSelect
            )
        }
        reloadAction()

        val log = RequestSendLog(
            logObject = LogObject.Filter2(filter.id).createEvent(
                section = ComponentType.SHOPS_BOOKMARK_ITEMS,
            ),
            logExtraData = createParamMap(
                LogParam.IS_SELECTED to isSelect,
            ),
        )
        actionDispatcher.dispatch(log)
    }

    override suspend fun fetchData() {
        // Clearing the cursor first makes any in-flight fetchMore that started with a non-null
        // cursor see a change and drop its page.
        after = null
        // Always requests the first page with the current filterInput. On success, updateGroup
        // rebuilds the whole list. On failure, the saved header and caption/sub-filter items are
        // kept, and one error item replaces the cards and the loader.
        runCatching {
            getDDPCatalogGoodsCardGroup(
                id,
                filterInput.value,
                null,
            )
        }
            .onSuccess { group ->
                applyGroup(group) { updateGroup(it) }
            }
            .exceptionOrNull()
            ?.let { exc ->
                val errors = createErrorItems(exc)
                val items = headerBackup + filterAndSortingBackup + errors
                setItems(items)
            }

        // Runs after both the success and the failure outcome.
        setState(LoadState.Loading)
    }

    override fun initState(
        component: DdpBookmarkProductCardGroup,
        keepState: Boolean,
    ) {
        // Applies the given group directly, without a repository fetch. Only setting the load
        // state is launched.
        applyGroup(component) { updateGroup(it) }

        coroutineScope.launch {
            setState(LoadState.Loading)
        }
    }

    override val viewType: Int
        get() = layoutRes

    private fun updateGroup(group: DdpBookmarkProductCardGroup) {
        // The selected group is set first, because the sort, filter and sub-filter handlers later
        // read their lists from it.
        setSelected(group)

        val outputItems = mutableListOf<BaseDDPComponentItem>()
        headerBackup = createHeaderItems(group)
        outputItems += headerBackup
        filterAndSortingBackup = createCaptionItems(group)
        outputItems += filterAndSortingBackup
        // += builds a new list, so filterAndSortingBackup ends up holding the caption items
        // followed by the sub-filter item, in the same order as outputItems.
        filterAndSortingBackup += createSubFilterItems(group).also {
            outputItems += it
        }
        // The first page starts its item indexes at 0.
        outputItems += createProductCardItems(group, componentIndex = 0)
        outputItems += createAfterItems(group)

        setItems(outputItems.toList())
        // Only the first product card's tracking id is registered under groupId. When there is no
        // card, an empty list is passed.
        if (trackingIdDelegate != null) {
            trackingIdDelegate?.addAll2(
                groupId,
                outputItems
                    .filterIsInstance<DDPProductCardComponent>()
                    .firstOrNull()?.trackingId?.let { listOf(it) } ?: emptyList()
            )
        }
    }

    override fun fetchMore(): Job {
        return coroutineScope.launch {
            // The cursor this page was requested with. If a reload or another page changes it
            // while the request runs, the result is dropped. On failure the list stays as it was
            // and the exception is dropped.
            val requestAfter = after

            runCatching {
                getDDPCatalogGoodsCardGroup(
                    id,
                    filterInput.value,
                    requestAfter,
                )
            }
                .onSuccess { group ->
                    if (after != requestAfter) return@onSuccess
                    // Read after the request, so the new page is appended to the current items.
                    val exists = productItems.value.orEmpty()
                    // attachComponent builds and sets the items in its own coroutines, so after is
                    // updated before the new items appear.
                    applyGroup(group) { attachComponent(exists, it) }
                }

            // The state is set whether the page was applied, dropped or failed.
            setState(LoadState.Loading)
        }
    }

    override fun onSubFilterClicked(filter: SelroVanItem) {
        // The log object comes from the filter's ubl data and is null when that data is absent.
        val logObject = filter.ubl?.ublObject?.let {
            with(LogObject) { it.fromUxObject() }
        }
        // The filter's position in the selected group's sub-filter list. It is logged as null when
        // there is no selected group or the filter is not found (indexOfFirst returns -1).
        val index = selected.value?.subFilterList?.indexOfFirst { it.id == filter.id }
        // IS_SELECTED logs the inverse of the item's selected flag, which is the state after this
        // click.
        val param = createParamMap(
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.ITEM_IDX to index?.takeIf { it >= 0 },
            LogParam.IS_SELECTED to !filter.selected,
        )
        // The server log is attached only when the filter carries one.
        filter.ubl?.serverLog?.let {
            param[LogParam.SERVER_LOG] = it
        }
        actionDispatcher.dispatch(
            RequestSendLog(logObject, param),
        )

        // As in onFilterClicked, membership in filterInput decides whether this click adds or
        // removes the id. The selection log above has already been dispatched at this point.
        val isSelect = !filterInput.value.subFilterIdList.orEmpty().contains(filter.id)
        selected.value?.let { selected ->
            updateSubFilterIds(
                subFilterList = selected.subFilterList.orEmpty(),
                filterId = filter.id,
                isSelect = isSelect
            )
        }
        reloadAction()
    }

    // opens the sorting options; the chosen option is applied in onSortSelected
    override fun onSortClicked() {
        // Empty when no group is selected or the group has no sorting list.
        val sortingList = selected.value?.sortingList.orEmpty()
        actionDispatcher.dispatch(
            DDPAction.Sort(sortingList, { onSortSelected(it) }),
        )
    }

    /**
     * Uses the implementation from KoinComponent.
     */
    override fun getKoin(): Koin = super<KoinComponent>.getKoin()
}
