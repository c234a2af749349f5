/*
 * Drives the home ranking tab's list. It switches a ranking product grid group to a new category
 * filter or user segment, and it keeps the selected category row and sticky header in step with
 * the loaded items. Both switch methods first find the slot to replace, taken from a TapRetry or
 * from the group's first goods card. They then post a FetchRequest, fetch the new group in a
 * coroutine through the list state holder, and post a FetchResponse that carries a TapRetry for
 * repeating the tap. Lookups read itemListState only when it is an AsyncState.Success. After each
 * load, the selected row and sticky header are derived on the main dispatcher.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.presentation.model.ArrangedContentModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel as GoodsGridItem
import com.dordedor.zigzag.presentation.model.GroupItemUiModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.PresentationModelBase
import com.dordedor.zigzag.presentation.model.RankingSegmentTabComponent
import com.dordedor.zigzag.presentation.ui.home.ux_list.RankingProductListGridGroupStateUpdateRequest as UpdateRequest
import com.dordedor.zigzag.presentation.model.UxRankingProductListGridGroupUiModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders.HomeRankingUxUIModelListStateHolder
import com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders.HomeUxListStickyHeaderStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeRankingViewModel(
    pageTab: Page.HomeTab,
    preference: ZigZagPreference,
    categoryId: String?,
    ddpMapperParameters: DDPUIModelMapper.Parameters,
    private val stickyHeaderStateHolder: HomeUxListStickyHeaderStateHolder,
    private val uxItemListStateHolder: HomeRankingUxUIModelListStateHolder,
) : HomeUxListViewModel(
    pageTab,
    preference,
    categoryId,
    ddpMapperParameters,
    stickyHeaderStateHolder,
    uxItemListStateHolder,
) {
    fun setProductListGridGroupCategory(
        componentId: String,
        filterId: String?,
        tapRetry: UxRankingProductListGridGroupUiModel.TapRetry? = null,
    ) {
        val firstItem = findFirstItemInCategory(componentId)
        // The position comes from the retry when one is given, else from the first card of the
        // group's first grid; with neither, the call does nothing.
        val replacePosition = tapRetry?.replaceGoodsPosition ?: firstItem?.goodsPosition ?: return
        val replaceIndex = tapRetry?.replaceComponentIdx ?: firstItem?.logIndex?.componentIndex ?: return
        // A fresh tap on the filter that is already selected is ignored; retries and a null
        // filterId always refetch.
        if (tapRetry == null && filterId != null && findSelectedFilterInCategory(componentId)?.filterId == filterId) return
        // Only a fresh tap posts a FetchRequest; a retry goes straight to the fetch.
        if (tapRetry == null) {
            handleRequest(
                UpdateRequest(
                    UpdateRequest.UpdateInfo.FetchRequest(
                        componentId = componentId,
                        filterId = filterId,
                    )
                )
            )
        }
        viewModelScope.launch {
            // The retry keeps the slot chosen before the fetch and the filter, but leaves
            // userSegmentId null.
            val retry = UxRankingProductListGridGroupUiModel.TapRetry(
                componentId = componentId,
                replaceGoodsPosition = replacePosition,
                replaceComponentIdx = replaceIndex,
                filterId = filterId,
                userSegmentId = null,
            )
            // The group's currently selected segment is sent along, so changing the category keeps
            // that segment.
            val replaceItem = uxItemListStateHolder.fetchRankingProductListGridGroup(
                componentId = componentId,
                filterId = filterId,
                userSegmentId = findSelectedSegmentFilter(componentId)?.strId,
            )
            handleRequest(
                UpdateRequest(
                    UpdateRequest.UpdateInfo.FetchResponse(
                        componentId = componentId,
                        replaceGoodsPosition = replacePosition,
                        replaceComponentIdx = replaceIndex,
                        component = replaceItem,
                        tapRetry = retry,
                    )
                )
            )
        }
    }

    fun setProductListGridGroupSegmentFilter(
        componentId: String,
        segmentFilterId: String?,
        tapRetry: UxRankingProductListGridGroupUiModel.TapRetry? = null,
    ) {
        val firstItem = findFirstItemInCategory(componentId)
        val replacePosition = tapRetry?.replaceGoodsPosition ?: firstItem?.goodsPosition ?: return
        val replaceIndex = tapRetry?.replaceComponentIdx ?: firstItem?.logIndex?.componentIndex ?: return
        // Unlike the category path, the FetchRequest is posted on retries too, and always with a
        // null filterId.
        handleRequest(
            UpdateRequest(
                UpdateRequest.UpdateInfo.FetchRequest(
                    componentId = componentId,
                    filterId = null,
                )
            )
        )
        viewModelScope.launch {
            val retry = UxRankingProductListGridGroupUiModel.TapRetry(
                componentId = componentId,
                replaceGoodsPosition = replacePosition,
                replaceComponentIdx = replaceIndex,
                filterId = null,
                userSegmentId = segmentFilterId,
            )
            // With filterId null, this fetch follows the segment alone and does not carry the
            // selected category filter.
            val replaceItem = uxItemListStateHolder.fetchRankingProductListGridGroup(
                componentId = componentId,
                filterId = null,
                userSegmentId = segmentFilterId,
            )
            handleRequest(
                UpdateRequest(
                    UpdateRequest.UpdateInfo.FetchResponse(
                        componentId = componentId,
                        replaceGoodsPosition = replacePosition,
                        replaceComponentIdx = replaceIndex,
                        component = replaceItem,
                        tapRetry = retry,
                    )
                )
            )
        }
    }

    /**
     * Reports retryEnabled, which starts false.
     */
    override val isUpdatable: Boolean get() = retryEnabled

    /**
     * Only a missing list counts; an empty categoryList is not treated as having no category.
     */
    override fun hasNoCategory(): Boolean = pageInfoInput.categoryList == null

    override fun onItemsLoaded(pageInfo: UxPageInfo, uxUIModelList: List<ListItemModel?>) {
        super.onItemsLoaded(pageInfo, uxUIModelList)
        // The sticky values are derived from the same list the base handling has just received.
        initializeStickyStateValues(uxUIModelList)
    }
    private fun findFirstItemInCategory(categoryId: String) : GoodsGridItem? {
        // Yields null unless the state is Success; the unchecked cast assumes the value is a list
        // of GroupItemUiModel.
        val itemList = itemListState.value.let { it as? AsyncState.Success<*> }?.value as List<GroupItemUiModel>? ?: return null
        // Matches the argument against componentId and returns the first card of the first grid,
        // or null if any level is empty.
        return itemList.filterIsInstance<UxRankingProductListGridGroupUiModel>().firstOrNull { it.componentId == categoryId }?.gridGroupList?.firstOrNull()?.items?.firstOrNull()

    }
    private fun findSelectedFilterInCategory(categoryId: String) : Filter? {
        val itemList = itemListState.value.let { it as? AsyncState.Success<*> }?.value as List<GroupItemUiModel>? ?: return null
        // Returns the first filter of the matching group that is flagged selected.
        return itemList.filterIsInstance<UxRankingProductListGridGroupUiModel>().firstOrNull {it.componentId == categoryId}?.filterItemList?.firstOrNull { it.selected }

    }
    private fun findSelectedSegmentFilter(categoryId: String): Filter? {
        // Unlike the two lookups above, this one has no early return and lets null flow through
        // the chain.
        val itemList = itemListState.value.let { it as? AsyncState.Success<*> }?.value as List<GroupItemUiModel>?
        return itemList?.filterIsInstance<UxRankingProductListGridGroupUiModel>()?.firstOrNull { it.componentId == categoryId }?.header?.segmentFilterModal?.selectedFilter()
    }
    private fun initializeStickyStateValues(uxUIModelList: List<ListItemModel?>) {
        // Runs on Main because MutableLiveData.value may only be set on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            // Stays null unless there are exactly two category rows, so the sticky header gets no
            // header model in the other cases.
            var arrangedContentModel: PresentationModelBase? = null
            // With two category rows, the upper one is the selected item and the lower one goes to the sticky header
            when (uxUIModelList.count { it is ArrangedContentModel }) {
                // With a single row, that row becomes the selected item and no header is made
                // sticky.
                1 -> {
                    uxUIModelList.indexOfFirst { it is ArrangedContentModel }.let {
                        if (it != -1) {
                            mutableSelectedItem.value = uxUIModelList[it] as? ArrangedContentModel
                        }
                    }
                }
                2 -> {
                    // The selected item is the element just before the last row, whatever its
                    // type. Rows at 3 and 4 make 3 selected and 4 sticky. Rows at 1 and 5 select
                    // index 4, which becomes null if that element is not an ArrangedContentModel.
                    uxUIModelList.indexOfLast { it is ArrangedContentModel }.let {
                        if (it != -1) {
                            mutableSelectedItem.value = if (it > 0) {
                                uxUIModelList[it - 1] as? ArrangedContentModel
                            } else {
                                null
                            }
                            arrangedContentModel = uxUIModelList[it] as? ArrangedContentModel
                        }
                    }
                }
                else -> {
                    // Zero rows, or three or more, clear the selection.
                    mutableSelectedItem.value = null
                }
            }

            // The first segment tab in the list, or null, is passed along even when no header
            // model was chosen.
            val segmentTabComponent = uxUIModelList.firstOrNull { it is RankingSegmentTabComponent } as? RankingSegmentTabComponent
            stickyHeaderStateHolder.setStickyHeaderState(
                headerModel = arrangedContentModel,
                segmentModel = segmentTabComponent,
            )
        }
    }

    private var retryEnabled: Boolean = false
    /**
     * Written only on the main dispatcher; observers read it through selectedItem.
     */
    private val mutableSelectedItem = MutableLiveData<ArrangedContentModel?>()
    val selectedItem: LiveData<ArrangedContentModel?> = mutableSelectedItem
}
