/*
 * Shows a selected-products ranking group as one list component made of a header, category chips,
 * a product carousel and a more button. fetchData first publishes skeleton placeholders into
 * componentItems. It then replaces them with children built from the repository result, or clears
 * them and rethrows on failure. The children are handed the shared flows and LiveData rather than
 * plain lists. A later category click therefore updates products, chip selection and the button in
 * place, without rebuilding the item list.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.selected_best

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.ddp.category.DdpCategoryChildViewModel as DDPCategoryChildViewModel
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.domain.model.DDPProductRankingGroup
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.presentation.ui.ddp.RequestShowRetryToast
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.base.toComponentGroup
import com.dordedor.zigzag.presentation.ui.ddp.child.ActionButtonChild
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPChildSpacingItem
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselChildViewModel
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedHeaderChild
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPCustomLayoutSkeletonItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.pelribex.logger.ks_log.createParamMap
import cardmodel.DDPProductCardComponent
import cardmodel.SelectedProductCardComponent
import home.decoration.GridSpacingDecoration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DDPSelectedBestComponentViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {
    /**
     * The component's own view is the empty layout; everything visible comes from the child items
     * published in componentItemsFlow.
     */
    override val viewType: Int = R.layout.empty

    private val repository: DdpRepository by inject()

    /**
     * Always replaced as a whole list: skeleton rows while loading, content rows on success, an
     * empty list on failure.
     */
    private val componentItems = MutableStateFlow<List<BaseDDPComponentItem>>(emptyList())
    val componentItemsFlow: StateFlow<List<BaseDDPComponentItem>> = componentItems.asStateFlow()

    private val productItems = MutableStateFlow<List<SelectedProductCardComponent>>(emptyList())
    /**
     * Each read wraps the same productItems, so the carousel created once in buildContentItems
     * still sees later replacements made by selectCategory.
     */
    val products: StateFlow<List<SelectedProductCardComponent>>
        get() = productItems.asStateFlow()

    private val categoryItems = MutableStateFlow<List<DDPCategoryItem>>(emptyList())
    val categoryList: LiveData<List<DDPCategoryItem>> = categoryItems.asStateFlow().asLiveData()

    /**
     * Id of the first chip flagged selected, or null when none is. It changes only when
     * categoryItems changes, and the carousel receives it as its scrollResetKey.
     */
    private val selectedCategoryIdFlow: StateFlow<String?> = categoryItems.mapState { categoryList -> findSelectedCategoryId(categoryList) }

    private val moreButtonState = MutableStateFlow<UxCommonButton?>(null)
    val moreButtonLiveData: LiveData<UxCommonButton?> = moreButtonState.asStateFlow().asLiveData()

    /**
     * Keeps the latest category request so that a newer click can cancel it before starting its
     * own.
     */
    private var categoryJob: Job? = null

    /**
     * Row order is top spacing, header, category chips, carousel, more button, bottom spacing. The
     * header, chips and button appear only when the group supplies them, while the carousel is
     * always added, even for an empty item list. The backing flows are written before each child
     * is created, so every child starts with the fetched values.
     */
    private fun buildContentItems(group: DDPProductRankingGroup): List<BaseDDPComponentItem> {
        return buildList {
            // Added only when both spacing and its top value are present; the same rule holds for
            // the bottom spacing row.
            spacing?.top?.toInt()?.let { add(DDPChildSpacingItem(itemType, id, componentIndex, it)) }
            group.header?.let { header ->
                add(
                    DDPSelectedHeaderChild(
                        componentType = itemType,
                        componentId = id,
                        spanCount = componentIndex,
                        headerElement = header,
                    ),
                )
            }
            group.category?.let { category ->
                categoryItems.value = category
                // The chips get the categoryList LiveData rather than a snapshot, so the selection
                // flags rewritten in selectCategory reach them.
                add(
                    DDPCategoryChildViewModel(
                        componentType = itemType,
                        componentId = id,
                        spanSize = componentIndex,
                        categoryList = categoryList,
                        style = DDPCategoryChildViewModel.Style.SelectedStyle.SelectedRoundedStyle,
                        onClick = ::onCategoryClicked,
                    ),
                )
            }
            // Cards are ranked by list position; see toProductItems.
            productItems.value = toProductItems(group.item.itemList)
            add(
                DDPSelectedCarouselChildViewModel(
                    componentType = itemType,
                    componentId = id,
                    spanCount = componentIndex,
                    cardList = products,
                    scrollResetKey = selectedCategoryIdFlow,
                ),
            )
            // moreButtonState is set only here when a button exists. Later category results
            // overwrite it, even with null.
            group.item.moreButton?.let { moreButton ->
                moreButtonState.value = moreButton
                add(
                    ActionButtonChild(
                        componentType = itemType,
                        componentId = id,
                        viewIndex = componentIndex,
                        button = moreButtonLiveData,
                        parameter = ActionButtonChild.StyleParameter(
                            ActionButtonChild.StyleParameter.ActionButtonStyle.SELECTED,
                            R.dimen.corner_radius_0,
                            R.color.gray_150,
                        ),
                        onClick = ::openMoreButtonLanding,
                    ),
                )
            }

            spacing?.bottom?.toInt()?.let { add(DDPChildSpacingItem(itemType, id, componentIndex, it)) }
        }
    }

    /**
     * Chips without a key or id are ignored.
     */
    private fun onCategoryClicked(category: DDPCategoryCarouselUIModel) {
        val categoryId = category.categoryKeyOrId ?: return
        selectCategory(categoryId)
    }

    /**
     * Returns null for an empty list or when no item is flagged selected.
     */
    private fun findSelectedCategoryId(categoryList: List<DDPCategoryItem>): String? {
        return categoryList.firstOrNull { it.selected }?.categoryId
    }

    private fun logCategorySelection(categoryId: String) {
        val category = categoryItems.value.firstOrNull { it.categoryId == categoryId } ?: return
        // Zero-based position of the clicked chip: for chips [A, B, C], clicking C logs ITEM_IDX
        // 2.
        val itemIdx = categoryItems.value.indexOfFirst { it.categoryId == categoryId }.takeIf { it >= 0 }
        // Uses the category's own ubl object when present, otherwise a section event built from
        // the category title.
        actionDispatcher.dispatch(
            RequestSendLog(
                category.ubl?.ublObject?.let { LogObject.createEventFromUbl(it, componentIndex) } ?: LogObject.createEventWithSection(
                    logObject = LogObject.Category2(category.title.text),
                    component = itemType.toComponentGroup(),
                    index = componentIndex,
                ),
                createParamMap(
                    LogParam.ITEM_IDX to itemIdx,
                    LogParam.COMPONENT_IDX to componentIndex,
                    LogParam.SERVER_LOG to category.ubl?.serverLog,
                ),
            ),
        )
    }

    /**
     * Positions are zero-based for logging but one-based for ranking: the third card has idx 2, so
     * it gets ranking 3, ITEM_IDX 2 and columnCount 2.
     */
    private fun toProductItems(cards: List<DDPProductCard>): List<SelectedProductCardComponent> = cards.mapIndexed { idx, card ->
        SelectedProductCardComponent(
            componentType = itemType,
            componentId = id,
            spanCount = componentIndex,
            columnCount = idx,
            params = DDPProductCardComponent.Params(
                columnCount = SPACING_RATIO,
                cardModel = card.copy(ranking = idx + 1),
                actionDispatcher = actionDispatcher,
                logObject = card.ubl?.ublObject?.let { LogObject.createEventFromUbl(it, componentIndex) } ?: LogObject.createEventWithSection(
                    logObject = LogObject.Product2(catalogProductId = card.product.catalogProductId),
                    component = itemType.toComponentGroup(),
                    index = componentIndex,
                ),
                log = createParamMap(
                    LogParam.CATALOG_PRODUCT_ID to card.product.catalogProductId,
                    LogParam.ITEM_IDX to idx,
                    LogParam.COMPONENT_IDX to componentIndex,
                    LogParam.SERVER_LOG to card.ubl?.serverLog,
                ),
            ),
            defaultItemDecorator = GridSpacingDecoration(),
        )
    }

    /**
     * Mirrors the content layout with placeholder rows for title, categories, carousel and button.
     * It adds a fixed SECTION_SPACING gap between them and the optional bottom spacing.
     */
    private fun buildSkeletonItems(): List<BaseDDPComponentItem> = buildList {
        spacing?.top?.toInt()?.let { add(DDPChildSpacingItem(itemType, id, componentIndex, it)) }
        add(DDPCustomLayoutSkeletonItem(itemType, id, componentIndex, R.layout.ddp_selected_title_skeleton_child))
        add(DDPCustomLayoutSkeletonItem(itemType, id, componentIndex, R.layout.ddp_selected_category_skeleton_child))
        add(DDPCustomLayoutSkeletonItem(itemType, id, componentIndex, R.layout.ddp_selected_card_horizontal_carousel_skeleton_child))
        add(DDPCustomLayoutSkeletonItem(itemType, id, componentIndex, R.layout.ddp_selected_button_skeleton_child))

        add(DDPChildSpacingItem(itemType, componentId = id, index = componentIndex, spacing = SECTION_SPACING))

        spacing?.bottom?.toInt()?.let { add(DDPChildSpacingItem(itemType, id, componentIndex, it)) }
    }

    override suspend fun fetchData() {
        componentItems.value = buildSkeletonItems()

        // A null result is turned into NoDataException so that "no data" takes the same failure
        // path as a thrown error.
        runCatching { repository.fetchSelectedProductRecommendGroup(id, null) ?: throw NoDataException() }
            .onSuccess { componentItems.value = buildContentItems(it) }
            .onFailure {
                // Skeleton rows are cleared before the error is rethrown, leaving no placeholders
                // on screen while the caller handles the failure.
                componentItems.value = emptyList()
                throw it
            }
    }

    private fun selectCategory(categoryId: String) {
        // Cancelling before the equality check means that clicking the already-selected chip still
        // aborts a pending request for another category.
        categoryJob?.cancel()
        // Read from the LiveData value. When that value is still null, the duplicate check cannot
        // stop the request.
        val selectedId = categoryList.value?.let(::findSelectedCategoryId)
        if (categoryId == selectedId) return

        logCategorySelection(categoryId)

        // Started in coroutineScope, so it runs independently of fetchData and is tracked only
        // through categoryJob.
        categoryJob = coroutineScope.launch {
            runCatching {
                repository.fetchSelectedProductRecommendGroup(id, categoryId)
                    ?: throw NoDataException()
            }.onSuccess { group ->
                productItems.value = withContext(Dispatchers.Default) { toProductItems(group.item.itemList) }
                // Selection flags change only after a successful fetch, so a failed request leaves
                // the previous chip selected. This update also moves selectedCategoryIdFlow.
                categoryItems.update { it.map { category -> category.copy(selected = category.categoryId == categoryId) } }
                moreButtonState.value = group.item.moreButton
            }.onFailure {
                // runCatching also catches cancellation. Rethrowing it stops a request cancelled
                // by a newer click from showing a retry toast.
                if (it is CancellationException) throw it
                // Retrying calls selectCategory again with the same id, which cancels, logs and
                // refetches anew.
                actionDispatcher.dispatch(RequestShowRetryToast({ selectCategory(categoryId) }))
            }
        }
    }

    /**
     * A null button makes the click a no-op.
     */
    private fun openMoreButtonLanding(button: UxCommonButton?) {
        val moreButton = button ?: return
        actionDispatcher.dispatch(
            DDPAction.LandingAction(
                url = moreButton.landingUrl,
                logObject = moreButton.ubl?.ublObject?.let { LogObject.createEventFromUbl(it, componentIndex) } ?: LogObject.createEventWithSection(
                    logObject = LogObject.Button2(ButtonAction.VIEW_ALL),
                    component = itemType.toComponentGroup(),
                ),
            ),
        )
    }

    companion object {
        /**
         * Passed as columnCount in each card's params.
         */
        private const val SPACING_RATIO = 2.5f

        /**
         * Used only for the fixed gap in the skeleton layout.
         */
        private const val SECTION_SPACING = 14
    }
}
