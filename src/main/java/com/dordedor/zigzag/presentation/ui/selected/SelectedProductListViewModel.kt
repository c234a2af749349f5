/*
 * Loads one list of selected products in one of three modes (an upcoming calendar, a ranking, or
 * an operation list) and turns the repository result into a State with an optional header, up to
 * two category bars and the list components, published through StateFlows. Every load goes through
 * fetch(), which cancels the previous load, resets the shared componentIndex counter, calls the
 * fetch function for the list type and publishes either the new State or the error. Category
 * clicks update the selection flows, start a new fetch() and dispatch a log request. Mapping reads
 * componentIndex as it builds components, so the counter must be reset before each mapping.
 */
package com.dordedor.zigzag.presentation.ui.selected

import androidx.lifecycle.viewModelScope
import app.analytics.LogObject
import app.analytics.LogParam
import app.ddp.category.DdpCategoryChildViewModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPHeader
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.DDPCalendarItemGroup
import com.dordedor.zigzag.domain.model.DDPSelectedCardListGroup
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.ddpHeaderToHeaderElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.presentation.ui.ddp.DdpBaseViewModel
import com.dordedor.zigzag.presentation.ui.ddp.DispatcherHolder
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.presentation.ui.ddp.child.CategoryListChild
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedHeaderChild
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedHeaderItemChild
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel
import com.pelribex.logger.ks_log.createParamMap
import home.decoration.GridSpacingDecoration
import cardmodel.DDPProductCardComponent
import cardmodel.SelectedProductCardComponent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * ddpId is needed by the UPCOMING and operation modes; when it is null those fetches throw
 * ServerException, which ends up in State.error. categoryId and categoryTitle only seed the
 * selection flows.
 */
class SelectedProductListViewModel(
    private val type: SelectedProductListType,
    private val ddpId: String?,
    categoryId: String?,
    categoryTitle: String?,
    private val delegator: DispatcherHolder = DispatcherHolder(),
    private val ddpRepository: DdpRepository,
) : DdpBaseViewModel(delegator), KoinComponent {

    companion object {
        /**
         * Passed as the columnCount of every product card's Params.
         */
        const val ELEVATION_DP = 2.0F
    }

    /**
     * Built anew on each successful fetch; on failure only error is changed and the rest of the
     * previous content is kept.
     */
    data class State(
        val header: DDPSelectedHeaderChild? = null,
        val stickyCategory: CategoryListChild? = null,
        val scrollCategory: CategoryListChild? = null,
        val componentList: List<DDPBaseComponent> = emptyList(),
        val error: Throwable? = null,
    ) {
        /**
         * Checks only componentList, so a State that has a header or category bars but no cards
         * still counts as empty.
         */
        val isEmpty: Boolean
            get() = componentList.isEmpty()

        // True when loading failed or there is nothing to show
        val isErrorOrEmpty: Boolean
            get() = error != null || isEmpty
    }

    /**
     * Resolved lazily through Koin with delegator as its parameter; only the calendar mapping uses
     * it.
     */
    private val mapper: SelectedCalendarDetailMapper by inject { parametersOf(delegator) }

    /**
     * Running counter that gives each header, category bar or product list the next index. Example
     * for a ranking with a category, a subcategory and a header: category 0, subcategory 1, header
     * 2, products 3.
     */
    private var componentIndex = 0
    /**
     * Kept so the next fetch() can cancel this one and wait for it to finish.
     */
    private var fetchJob: Job? = null
    private val stateFlow = MutableStateFlow(State())
    /**
     * Starts true so the UI shows loading before the first fetch completes.
     */
    private val loadingFlow = MutableStateFlow(true)
    /**
     * These selection flows are read by the fetch functions and by getLogExtraData.
     */
    private val categoryIdFlow = MutableStateFlow(categoryId)
    private val categoryTitleFlow = MutableStateFlow(categoryTitle)
    private val subCategoryIdFlow = MutableStateFlow<String?>(null)
    private val subCategoryTitleFlow = MutableStateFlow<String?>(null)

    /**
     * A null page and an empty item list both throw NoDataException, so "nothing to show" reaches
     * the UI as an error.
     */
    private suspend fun fetchUpcoming(): State {
        val item = ddpRepository.fetchDDPCalendarCatalogPage(
            ddpId ?: throw ServerException(),
        ) ?: throw NoDataException()

        if (item.itemList.isEmpty()) {
            throw NoDataException()
        } else {
            return mapCalendarToState(item)
        }
    }

    /**
     * Filters by both the top category and the subcategory; the third argument is always null
     * here.
     */
    private suspend fun fetchRanking(): State {
        val item = ddpRepository.fetchDDPSelectedProductRecommendListGroup(
            categoryIdFlow.value,
            subCategoryIdFlow.value,
            null,
        )

        if (item.item.itemList.isEmpty()) {
            throw NoDataException()
        } else {
            return mapSelectedCardListToState(item)
        }
    }

    /**
     * Uses the top category only; the selected subcategory is not sent.
     */
    private suspend fun fetchOperation(): State {
        val item = ddpRepository.fetchDDPSelectedProductOperationListGroup(
            ddpId ?: throw ServerException(),
            categoryIdFlow.value,
            null,
        )

        if (item.item.itemList.isEmpty()) {
            throw NoDataException()
        } else {
            return mapSelectedCardListToState(item)
        }
    }

    /**
     * The component index is stored in spanCount.
     */
    private fun createHeaderComponent(
        headerElement: HeaderElement,
    ) = DDPSelectedHeaderChild(
        componentType = DDPComponentType.UNKNOWN,
        componentId = "",
        spanCount = componentIndex++,
        headerElement = headerElement,
    )

    private fun createDDPHeaderComponent(ddpHeader: DDPHeader) = DDPSelectedHeaderItemChild(
        componentType = DDPComponentType.UNKNOWN,
        componentId = "",
        spanCount = componentIndex++,
        headerElement = ddpHeader.ddpHeaderToHeaderElement(),
    )

    /**
     * Runs on the default dispatcher; the header component always comes first, followed by the
     * mapper's models.
     */
    private suspend fun mapCalendarToState(
        item: DDPCalendarItemGroup,
        defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    ): State = withContext(context = defaultDispatcher) {
        val componentList = mutableListOf<DDPBaseComponent>()

        val header = createDDPHeaderComponent(ddpHeader = item.header)
        componentList.add(header)
        componentList.addAll(mapper.mapToModel(item.itemList))

        State(
            componentList = componentList,
        )
    }

    /**
     * Index order: top category bar, then subcategory bar, then header, then products.
     */
    private suspend fun mapSelectedCardListToState(
        item: DDPSelectedCardListGroup,
        defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    ): State = withContext(context = defaultDispatcher) {
        val category = createCategorySection(
            categoryItemList = item.categoryList,
            isSubCategory = false,
        )

        val subCategory = item.subCategoryList?.let {
            createCategorySection(
                categoryItemList = it,
                isSubCategory = true,
            )
        }

        val header = item.header?.let {
            createHeaderComponent(headerElement = it)
        }

        // With a subcategory bar, the sticky slot shows the subcategories and the scroll slot
        // shows the top categories; without one, the top bar is sticky and scroll is null. The top
        // bar itself is null when categoryList is empty.
        State(
            header = header,
            stickyCategory = subCategory ?: category,
            scrollCategory = subCategory?.let { category },
            componentList = mapProductCards(list = item.item.itemList),
        )
    }

    private fun mapProductCards(list: List<DDPProductCard>): List<DDPBaseComponent> {
        // Takes one index for the whole list, and the local shadows the field. Example: with the
        // field at 3, every card logs COMPONENT_IDX 3 and the field becomes 4.
        val componentIndex = componentIndex++

        return list.mapIndexed { index, product ->
            val ubl = product.ubl
            // Rank is 1-based, while ITEM_IDX below is the 0-based index.
            val rank = index + 1

            SelectedProductCardComponent(
                componentType = DDPComponentType.UNKNOWN,
                componentId = "",
                spanCount = -1,
                columnCount = index,
                params = DDPProductCardComponent.Params(
                    columnCount = ELEVATION_DP,
                    cardModel = product.asCardData(rank = rank),
                    actionDispatcher = delegator.dispatcher,
                    logObject = ubl?.ublObject?.let {
                        // A log object exists only when the product's ubl carries a ublObject.
                        LogObject.createEvent(
                            uxObject = it,
                            componentIndex = componentIndex,
                        )
                    },
                    log = createParamMap().apply {
                        // The catalog product id and the server log are added only when they are
                        // present.
                        product.product.catalogProductId?.let { put(LogParam.CATALOG_PRODUCT_ID, it) }
                        put(LogParam.ITEM_IDX, index)
                        put(LogParam.COMPONENT_IDX, componentIndex)
                        ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                    },
                ),
                cardParams = DDPProductCardComponent.CardParameter(
                    bottomPadding = R.dimen.selected_goods_card_bottom_margin,
                ),
                defaultItemDecorator = GridSpacingDecoration(
                    inset = product.isContents,
                ),
            )
        }
    }

    /**
     * Only the RANKING type writes the rank into the card; other types use the product unchanged.
     */
    private fun DDPProductCard.asCardData(rank: Int) = when (type) {
        SelectedProductListType.RANKING -> this.copy(ranking = rank)
        else -> this
    }

    private fun createCategorySection(
        categoryItemList: List<DDPCategoryItem>,
        isSubCategory: Boolean,
    ): CategoryListChild? {
        // An empty list gives no bar and uses no component index.
        if (categoryItemList.isEmpty()) return null

        // Ranking bars use text styles that differ between the top level and the subcategory
        // level; the other types use the default style on a transparent background.
        val style = if (type == SelectedProductListType.RANKING) {
            if (isSubCategory) {
                DdpCategoryChildViewModel.Style.SelectedStyle.SelectedText2ndStyle()
            } else {
                DdpCategoryChildViewModel.Style.SelectedStyle.SelectedTextStyle()
            }
        } else {
            DdpCategoryChildViewModel.Style.SelectedStyle.SelectedDefaultStyle(
                backgroundColorResId = android.R.color.transparent,
            )
        }

        // The click callback captures isSubCategory, so each bar sends clicks to the matching
        // selection handler.
        return CategoryListChild(
            componentType = DDPComponentType.UNKNOWN,
            componentId = "",
            viewIndex = componentIndex++,
            categoryItems = categoryItemList,
            style = style,
            onCategoryClicked = { handleCategoryClick(isSubCategory, it) },
        )
    }

    private fun handleCategoryClick(isSubCategory: Boolean, category: DDPCategoryCarouselUIModel) {
        if (isSubCategory) {
            selectScrollCategory(category)
        } else {
            selectStickyCategory(category)
        }
    }

    /**
     * A null id or a click on the category already selected does nothing: there is no refetch and
     * no log. A new top category clears the subcategory so the ranking fetch is not filtered by a
     * subcategory from the previous category.
     */
    private fun selectStickyCategory(category: DDPCategoryCarouselUIModel) {
        val id = category.category.categoryId ?: return

        if (categoryIdFlow.value != id) {
            categoryIdFlow.value = id
            categoryTitleFlow.value = category.category.title.text
            subCategoryIdFlow.value = null
            subCategoryTitleFlow.value = null

            fetch()

            delegator.dispatcher.dispatch(
                actionRequest = RequestSendLog(
                    logObject = category.logObject,
                    logExtraData = category.logExtraData,
                ),
            )
        }
    }

    /**
     * Keeps the top category and changes only the subcategory filter.
     */
    private fun selectScrollCategory(category: DDPCategoryCarouselUIModel) {
        val id = category.category.categoryId ?: return

        if (subCategoryIdFlow.value != id) {
            subCategoryIdFlow.value = id
            subCategoryTitleFlow.value = category.category.title.text

            fetch()

            delegator.dispatcher.dispatch(
                actionRequest = RequestSendLog(
                    logObject = category.logObject,
                    logExtraData = category.logExtraData,
                ),
            )
        }
    }

    private fun resetIndex() {
        componentIndex = 0
    }

    /**
     * A function that returns track extra data
     *
     * @return log extra data
     */
    fun getLogExtraData() = createParamMap().apply {
        // Only the selections that are set are added, so the map can be empty.
        categoryIdFlow.value?.let { put(LogParam.CATEGORY_ID, it) }
        categoryTitleFlow.value?.let { put(LogParam.CATEGORY, it) }
        subCategoryIdFlow.value?.let { put(LogParam.SUB_CATEGORY_ID, it) }
        subCategoryTitleFlow.value?.let { put(LogParam.SUB_CATEGORY, it) }
    }

    // States
    fun getState() = stateFlow.asStateFlow()
    fun getListType() = type
    fun isLoading() = loadingFlow.asStateFlow()

    // Handlers
    fun fetch() {
        // The previous job is read before fetchJob is replaced, so the new coroutine can cancel it
        // and wait for it, and a late result from the old load cannot overwrite the new state.
        val previousJob = fetchJob
        fetchJob = viewModelScope.launch {
            previousJob?.cancelAndJoin()
            // Reset after the old job has finished, so mapping starts the indexes from 0.
            resetIndex()

            loadingFlow.value = true
            // runCatching also catches cancellation, so onFailure rethrows CancellationException
            // to let this coroutine stop.
            runCatching {
                when (getListType()) {
                    SelectedProductListType.UPCOMING -> fetchUpcoming()
                    SelectedProductListType.RANKING -> fetchRanking()
                    else -> fetchOperation()
                }
            }.onSuccess {
                // Replaces the whole state, which also clears any earlier error.
                stateFlow.value = it
                loadingFlow.value = false
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // Keeps the previous header, categories and components and only records the error.
                stateFlow.update { it.copy(error = throwable) }
                loadingFlow.value = false
            }
        }
    }
}
