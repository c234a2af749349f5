/*
 * Base home list state holder built on the common UX list holder. It copies the parent's
 * action-to-updater map, adds lazily built updaters for three more action types, and returns that
 * map from actionDelegates, so subclasses that add entries also write into it. Later pages are
 * loaded by a pagination handler that asks the repository for the page after a cursor and maps it
 * through toUxUIModelList. doFetchPageInfo loads a page directly, applies offsets, maps and
 * positions the models, notifies the listener, and passes the response to the pagination handler.
 * Both paths end in the overridable applyPageInfo hook.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders

import app.ux.state.PredictionChallengeStateUpdater
import app.ux.state.ProductCardExcludeStateUpdater
import app.ux.state.RecommendFilterStateUpdater
import app.ux.state.RequestStateUpdater
import app.ux.state.StateAction
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.domain.repository.UxRepository
import com.dordedor.zigzag.presentation.model.ArrangedContentModel
import com.dordedor.zigzag.presentation.model.CategoryProvidableUiModel as CategoryHeaderModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.PresentationModelGroup
import com.dordedor.zigzag.presentation.model.TitleUIModel
import com.dordedor.zigzag.presentation.model.mapper.UxUIModelShiftableMapper
import com.dordedor.zigzag.presentation.ui.common.paging.PaginationHandler as PaginationConfig
import com.dordedor.zigzag.presentation.ui.common.paging.UxBasePaginationHandler
import com.dordedor.zigzag.presentation.ui.ux_item_list.CommonUxUiModelListStateHolder
import com.dordedor.zigzag.presentation.ui.ux_item_list.PageInputStateHolder
import com.dordedor.zigzag.presentation.ui.ux_item_list.UxItemListViewState
import kotlin.reflect.KClass

abstract class HomeUxUIModelListStateHolder(
    preference: ZigZagPreference,
    pageInputStateHolder: PageInputStateHolder,
    protected val itemModelShiftableMapper: UxUIModelShiftableMapper,
    protected val recommendsRepository: UxRepository,
    protected val stickyHeaderStateHolder: UxItemListViewState
) : CommonUxUiModelListStateHolder(preference, itemModelShiftableMapper, pageInputStateHolder) {

    /**
     * toMutableMap makes a copy, so entries added here or by subclasses do not change the map that
     * super.actionDelegates returns.
     */
    private val modelFactories = super.actionDelegates.toMutableMap()

    init {
        modelFactories.putAll(
            mapOf(
                StateAction.ProductCardExcludeAction::class to lazy { createTitleModelFactory() },
                StateAction.RecommendFilterAction::class to lazy { createBannerModelFactory() },
                StateAction.PredictionChallengeAction::class to lazy { createPredictionChallengeStateUpdater() }
            )
        )
    }

    override val actionDelegates: MutableMap<KClass<out StateAction>, Lazy<RequestStateUpdater<StateAction>>>
        get() = modelFactories

    /**
     * Built with the list from the parent class, which it updates as pages arrive. Each page is
     * fetched by updating the page input with the given cursor before calling the repository.
     */
    private val paginationHandler = UxBasePaginationHandler(
        uxUiModelList,
        ::toUxUIModelList,
        { cursor ->
            recommendsRepository.list(
                pageInputStateHolder.updatePageInfo(after = cursor)
            )
        },
        PaginationConfig.PaginationThreshold.ThresholdNine,
        itemModelShiftableMapper
    )

    override val pagingStateHolder: UxBasePaginationHandler<UxPageInfo>
        get() = paginationHandler

    /**
     * Items are shifted using the page's hasNext flag. applyPageInfo then runs on the resulting
     * mutable list, so subclasses can change it before the handler uses it.
     */
    private fun toUxUIModelList(pageInfo: UxPageInfo): MutableList<ListItemModel> {
        return itemModelShiftableMapper.shiftItems(
            pageInfo.items,
            pageInfo.isValidHasNext
        ).toMutableList<ListItemModel>().apply {
            applyPageInfo(pageInfo, this)
        }
    }

    private fun createTitleModelFactory(): RequestStateUpdater<StateAction> {
        return ProductCardExcludeStateUpdater()
    }

    private fun createBannerModelFactory(): RequestStateUpdater<StateAction> {
        return RecommendFilterStateUpdater()
    }

    private fun createPredictionChallengeStateUpdater(): RequestStateUpdater<StateAction> {
        return PredictionChallengeStateUpdater()
    }

    override suspend fun doFetchPageInfo(
        cursor: String?,
        firstOffset: Int?,
        secondOffset: Int?,
        thirdOffset: Int?,
        fourthOffset: Int?
    ): MutableList<ListItemModel> {
        // A new list is built on every call. This method does not store the result in
        // uxUiModelList.
        val mutableList = mutableListOf<ListItemModel>()
        val pageInfo = recommendsRepository.list(
            pageInputStateHolder.updatePageInfo(
                after = cursor
            )
        )
        // Offsets are set on the mapper before shiftItems runs, so this page's mapping uses them.
        itemModelShiftableMapper.applyOffsets(
            firstOffset, thirdOffset, secondOffset, fourthOffset
        )

        val items = pageInfo.items
        val modelList = itemModelShiftableMapper.shiftItems(
            items, pageInfo.isValidHasNext
        )

        // Header position depends on the item placed right before the model
        modelList.forEachIndexed { pos, it ->
            if (it is ArrangedContentModel) {
                // fixme 여기서 이런 행동을 하는게 맞는 행동일까? 고민이 필요한 부분이라고 생각함...
                modelList.getOrNull(pos - 1)?.let { model ->
                    if (model is TitleUIModel) {
                        // For models [TitleUIModel, ArrangedContentModel, PresentationModelGroup,
                        // ArrangedContentModel], index 1 gets AttachedBelowHeader and index 3 gets
                        // AttachedBelowSegment. An ArrangedContentModel at index 0 has no previous
                        // item and keeps its current selection, as does one that follows any other
                        // type.
                        it.setSelection(CategoryHeaderModel.HeaderPosition.AttachedBelowHeader)
                    } else if (model is PresentationModelGroup) {
                        it.setSelection(CategoryHeaderModel.HeaderPosition.AttachedBelowSegment)
                    }
                }
            }
        }

        // The listener is optional. It receives the raw page and the positioned models before the
        // pagination handler sees the response.
        listener?.onItemsLoaded(pageInfo, modelList)

        pagingStateHolder.applyResponse(pageInfo)
        mutableList.addAll(modelList)
        // The hook runs last, after the models are in the list, so a subclass can edit or add to
        // what is returned. The ranking subclass leaves it untouched.
        applyPageInfo(pageInfo, mutableList)

        return mutableList
    }
}
