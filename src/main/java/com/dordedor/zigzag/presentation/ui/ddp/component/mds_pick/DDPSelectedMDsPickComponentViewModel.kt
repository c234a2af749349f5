/*
 * Loads one MD's-pick product card group for this DDP component and turns it into a list of child
 * items published on componentsFlow: spacing, an optional header, category chips and a paging card
 * grid. fetchData shows skeleton placeholders first, then swaps in the built items, or clears the
 * list and rethrows on failure. The chips and the grid share state through the _categories and
 * _cards flows. Tapping a chip logs the tap and refetches the group for that category. On success
 * it marks the chip selected and replaces the cards, which the grid observes through cardListFlow;
 * on failure it dispatches a retry toast that repeats the same selection.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.mds_pick

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.ddp.category.DdpCategoryChildViewModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.domain.model.DDPProductCardGroup
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.ddpHeaderItemToHeaderElement
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.presentation.ui.ddp.RequestShowRetryToast
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPComponentTypeMapper
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPChildSpacingItem
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedHeaderChild
import com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridPagingChildViewModel
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPCustomLayoutSkeletonItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import cardmodel.DDPProductCardComponent
import cardmodel.SelectedMdsPickProductCardComponent
import cardmodel.SelectedProductCardComponent
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogObject
import app.analytics.LogParam
import home.decoration.GridSpacingDecoration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class DDPSelectedMDsPickComponentViewModel(params: DDPComponentViewModel.Parameters) :
    DDPComponentViewModel(params), KoinComponent {
    /**
     * viewType returns this layout for the component itself, while the visible content comes from
     * the child items in componentsFlow.
     */
    private val layoutResId = R.layout.empty

    /**
     * Resolved lazily through Koin on first access.
     */
    private val repository: DdpRepository by inject()

    private val _components = MutableStateFlow<List<BaseDDPComponentItem>>(emptyList())
    val componentsFlow = _components.asStateFlow()

    /**
     * Replaced as a whole on the initial load and after each successful category switch; the grid
     * child reads it through cardListFlow.
     */
    private val _cards = MutableStateFlow<List<SelectedProductCardComponent>>(emptyList())
    private val _categories = MutableStateFlow<List<DDPCategoryItem>>(emptyList())

    /**
     * Created once, so the category child and selectCategory read the same LiveData that
     * _categories feeds.
     */
    private val categoryLiveData = _categories.asStateFlow().asLiveData()

    override val viewType get() = layoutResId

    /**
     * Skeletons are set before the request so placeholders show while loading; on failure the list
     * is emptied so no skeletons remain, and the exception, including NoDataException, is rethrown
     * to the caller.
     */
    override suspend fun fetchData() {
        _components.value = createSkeletonComponents()

        runCatching {
            getMdsPickProductCardGroupUseCase(id)
        }.onSuccess {
            _components.value = createComponents(it)
        }.onFailure {
            _components.value = emptyList()
            throw it
        }
    }

    /**
     * A null response, or a group whose itemList and categoryList are both empty, throws
     * NoDataException; a group with categories but no items still passes. With categoryId left
     * null, the request carries no category.
     */
    private suspend fun getMdsPickProductCardGroupUseCase(componentId: String, categoryId: String? = null): DDPProductCardGroup {
        return repository
            .fetchMdsPickProductCardGroup(componentId, categoryId)
            ?.takeIf { it.itemList.isNotEmpty() || it.categoryList.isNotEmpty() } ?: throw NoDataException()
    }

    /**
     * Besides returning the items, this seeds _categories and _cards before adding the children
     * that observe them. Order: optional top spacing, optional header, category chips, section
     * spacing, card grid, optional bottom spacing; for example, with both spacings and a header it
     * yields six items, and with none of them four.
     */
    private fun createComponents(ddpGroupCard: DDPProductCardGroup): List<BaseDDPComponentItem> {
        return buildList {
            spacing?.top?.toInt()?.let { add(DDPChildSpacingItem(this@DDPSelectedMDsPickComponentViewModel.itemType, id, componentIndex, it)) }

            val header = ddpGroupCard.header
            if (header != null) {
                add(DDPSelectedHeaderChild(this@DDPSelectedMDsPickComponentViewModel.itemType, id, componentIndex, header.ddpHeaderItemToHeaderElement()))
            }

            _categories.value = ddpGroupCard.categoryList

            add(
                DdpCategoryChildViewModel(
                    itemType,
                    id,
                    componentIndex,
                    categoryLiveData,
                    DdpCategoryChildViewModel.Style.SelectedStyle.SelectedRoundedStyle
                ) {
                    // A category with neither key nor id ignores taps.
                    val categoryKey = it.categoryKeyOrId ?: return@DdpCategoryChildViewModel

                    selectCategory(categoryKey)
                }
            )

            add(
                DDPChildSpacingItem(itemType, id, componentIndex, SECTION_SPACING)
            )

            val cardList = ddpGroupCard.itemList
            _cards.value = mapToCards(cardList)

            add(
                DDPSelectedCardGridPagingChildViewModel(
                    this@DDPSelectedMDsPickComponentViewModel.itemType,
                    id,
                    componentIndex,
                    SPAN_COUNT,
                    COLUMN_COUNT,
                    cardListFlow
                )
            )

            spacing?.bottom?.toInt()?.let { add(DDPChildSpacingItem(this@DDPSelectedMDsPickComponentViewModel.itemType, id, componentIndex, it)) }
        }
    }

    /**
     * Re-tapping the category already flagged as selected does nothing: no log and no request.
     * Selection flags change only after a successful fetch, so after a failure the previous chip
     * stays selected and a retry runs this check again.
     */
    private fun selectCategory(categoryId: String) {
        val currentSelectedCategoryId = categoryList.value?.find { it.selected }?.categoryId

        if (categoryId == currentSelectedCategoryId) return

        sendCategoryTappedLog(categoryId)

        coroutineScope.launch {
            runCatching {
                getMdsPickProductCardGroupUseCase(id, categoryId)
            }.onSuccess { cardGroup ->
                _categories.update { list -> list.map { it.copy(selected = (it.categoryId == categoryId)) } }
                _cards.value = mapToCards(cardGroup.itemList)
            }.onFailure {
                // The retry goes back through selectCategory, so it re-checks the current
                // selection and logs again before refetching.
                actionDispatcher.dispatch(
                    RequestShowRetryToast {
                        selectCategory(categoryId)
                    }
                )
            }
        }
    }

    private fun sendCategoryTappedLog(categoryId: String) {
        // An id that matches no category sends no log. When a match exists, indexOfFirst finds the
        // same item, so position is its zero-based index; for example, the third chip logs
        // ITEM_IDX 2.
        val category = _categories.value.firstOrNull { it.categoryId == categoryId } ?: return
        val position = _categories.value.indexOfFirst { it.categoryId == categoryId }.takeIf { it >= 0 }

        // A server-provided ubl object takes priority; otherwise a section event is built from the
        // category title and this component's group.
        val logObject = category.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) } ?: LogObject.createEventWithSection(
            LogObject.Category2(category.title.text),
            DDPComponentTypeMapper.toComponentGroup(itemType),
            componentIndex
        )

        val logParamMap = createParamMap(
            LogParam.ITEM_IDX to position,
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.CATEGORY_ID to category.categoryId,
            LogParam.CATEGORY to category.title.text,
            LogParam.SERVER_LOG to category.ubl?.serverLog
        )

        actionDispatcher.dispatch(
            RequestSendLog(logObject, logParamMap)
        )
    }

    private fun mapToCards(list: List<DDPProductCard>): List<SelectedMdsPickProductCardComponent> {
        // Inside this lambda `index` is the card's zero-based position in the list, while
        // `this.componentIndex` is the component's index; the log params and card fields use both.
        return list.mapIndexed { index, ddpCardItem ->
            val ubl = ddpCardItem.ubl

            // Same fallback as for categories: the card's own ubl object if present, otherwise a
            // section event keyed by the product's catalogProductId.
            val logObject = ubl?.ublObject?.let { LogObject.createEvent(it, this.componentIndex) } ?: LogObject.createEventWithSection(
                LogObject.Product2(ddpCardItem.product.catalogProductId),
                DDPComponentTypeMapper.toComponentGroup(itemType),
                this.componentIndex
            )

            val logParamMap = createParamMap(
                LogParam.CATALOG_PRODUCT_ID to ddpCardItem.product.catalogProductId,
                LogParam.ITEM_IDX to index,
                LogParam.COMPONENT_IDX to this.componentIndex,
                LogParam.SERVER_LOG to ddpCardItem.ubl?.serverLog
            )

            SelectedMdsPickProductCardComponent(
                componentType = itemType,
                componentId = id,
                spanCount = this.componentIndex,
                columnCount = index,
                params = DDPProductCardComponent.Params(
                    columnCount = 2.0f,
                    cardModel = ddpCardItem,
                    actionDispatcher = actionDispatcher,
                    logObject = logObject,
                    log = logParamMap
                ),
                cardParams = DDPProductCardComponent.CardParameter(
                    bottomPadding = R.dimen.spacing_8
                ),
                defaultItemDecorator = GridSpacingDecoration(
                    ddpCardItem.isContents,
                    SPAN_COUNT
                )
            )
        }
    }

    /**
     * Mirrors the loaded layout with placeholders for the title, categories and card group; the
     * trailing BOTTOM_SPACING is fixed and does not depend on the spacing settings.
     */
    private fun createSkeletonComponents(): List<BaseDDPComponentItem> {
        return buildList {
            add(DDPCustomLayoutSkeletonItem(itemType, id, componentIndex, R.layout.ddp_selected_title_skeleton_child))
            add(DDPCustomLayoutSkeletonItem(itemType, id, componentIndex, R.layout.ddp_selected_category_skeleton_child))
            add(DDPChildSpacingItem(itemType, id, componentIndex, SECTION_SPACING))
            add(DDPCustomLayoutSkeletonItem(itemType, id, componentIndex, R.layout.ddp_selected_mds_pick_card_group_skeleton_child))
            add(DDPChildSpacingItem(itemType, id, componentIndex, BOTTOM_SPACING))
        }
    }

    /**
     * Each access wraps _cards in a fresh read-only view; the grid child receives it once, when
     * createComponents builds it.
     */
    val cardListFlow: StateFlow<List<SelectedProductCardComponent>>
        get() = _cards.asStateFlow()

    val categoryList: LiveData<List<DDPCategoryItem>>
        get() = categoryLiveData

    /**
     * SPAN_COUNT goes both to the grid child and to each card's GridSpacingDecoration; the spacing
     * constants are passed to DDPChildSpacingItem unchanged.
     */
    companion object {
        internal const val SPAN_COUNT = 2
        internal const val COLUMN_COUNT = 2

        private const val SECTION_SPACING = 24
        private const val BOTTOM_SPACING = 70
    }
}
