/*
 * Drives the home tab's UX list on top of the shared list behaviour in HomeUxListViewModel. It
 * reloads items on every product-like event and treats a filter click as a fresh first page.
 * Product exclusion is shown at once, then confirmed by the repository. Each loaded page is
 * handled in three steps: a first page picks the floating promotion banner, the base class takes
 * the list, and the first category and segment-tab models become the sticky header.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.component.domain.model.UxPromotionFloatingBanner
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.DislikeType
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.domain.repository.UxRepository
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.PresentationModelBase
import com.dordedor.zigzag.presentation.model.PresentationModelGroup
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders.FilterListController
import com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders.HomeUxListItemStateHolder
import com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders.HomeUxListStickyHeaderStateHolder
import com.dordedor.zigzag.shared_model.product.GoodsModel
import events.EventHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import promotion.FloatingBannerController as PromotionBannerController
import app.ux.state.StateAction

/**
 * promotionBannerStateHolder is not stored as a property; it is used only as the delegate for the
 * PromotionBannerController members.
 */
internal class HomeMainViewModel(
    pageTab: Page.HomeTab,
    preference: ZigZagPreference,
    categoryId: String?,
    ddpMapperParameters: DDPUIModelMapper.Parameters,
    promotionBannerStateHolder: PromotionBannerController,
    private val stickyHeaderStateHolder: HomeUxListStickyHeaderStateHolder,
    private val recommendRepository: UxRepository,
    private val uxItemListStateHolder: HomeUxListItemStateHolder
) : HomeUxListViewModel(
    pageTab,
    preference,
    categoryId,
    ddpMapperParameters,
    stickyHeaderStateHolder,
    uxItemListStateHolder
), FilterListController, PromotionBannerController by promotionBannerStateHolder {

    init {
        // The event payload is ignored: any emission triggers a full reloadItems.
        addDisposable(EventHub.getLikeProductSubject()
            .subscribe {
                reloadItems()
            }
        )
    }

    override fun loadFilteredItems(item: Filter, viewModelScope: CoroutineScope) {
        // The filtered first page replaces the list, as in setFilterIds.
        isAppending = false
        uxItemListStateHolder.onFilterClick(item, viewModelScope)
    }

    fun requestAddDislikeProduct(
        goodsModel: GoodsModel,
        dislikeType: DislikeType,
        onFailureCallback: () -> Unit
    ) {
        // The card is updated before the request is sent. The same action with the opposite flag
        // undoes it on every failure path below.
        handleRequest(StateAction.ProductCardExcludeAction(goodsModel, false))
        viewModelScope.launch {
            // Without a catalog product id no request is sent, and the card state is restored.
            val catalogProductId = goodsModel.catalogProductId ?: run {
                handleRequest(StateAction.ProductCardExcludeAction(goodsModel, true))
                onFailureCallback()
                return@launch
            }

            // runCatching turns a thrown exception into null. A thrown error, a false result and a
            // null result all count as failure.
            val addUmdDislikeProduct = runCatching {
                recommendRepository.addUmdDislikeProduct(catalogProductId, dislikeType)
            }.getOrNull()

            // Restore the card state when the request did not succeed
            if (addUmdDislikeProduct != true) {
                handleRequest(StateAction.ProductCardExcludeAction(goodsModel, true))
                onFailureCallback()
            }
        }
    }

    fun requestRemoveDislikeProduct(
        goodsModel: GoodsModel,
        onFailureCallback: () -> Unit
    ) {
        handleRequest(StateAction.ProductCardExcludeAction(goodsModel, true))
        viewModelScope.launch {
            // Unlike the add path, a missing id ends the coroutine here without restoring the card
            // or invoking onFailureCallback.
            val catalogProductId = goodsModel.catalogProductId ?: return@launch

            val removeUmdDislikeProduct = runCatching {
                recommendRepository.removeUmdDislikeProduct(catalogProductId)
            }.getOrNull()

            // Restore the card state when the request did not succeed
            if (removeUmdDislikeProduct != true) {
                handleRequest(StateAction.ProductCardExcludeAction(goodsModel, false))
                onFailureCallback()
            }
        }
    }

    fun isItemListEmpty(): Boolean {
        return uxItemListStateHolder.isEmpty()
    }

    override fun onItemsLoaded(pageInfo: UxPageInfo, uxUIModelList: List<ListItemModel?>) {
        // The banner, the base-class update and the sticky header run in this order inside one
        // main-thread coroutine.
        viewModelScope.launch(Dispatchers.Main) {

            // A null after cursor marks a first page, so only a first page can change the banner.
            // If that page holds no UxPromotionFloatingBanner, setBanner receives null.
            if (pageInfoInput.after == null) {
                val banner =
                    pageInfo.items.filterIsInstance<UxPromotionFloatingBanner>().firstOrNull()
                setBanner(banner)
            }

            super.onItemsLoaded(pageInfo, uxUIModelList)

            // filterIsInstance skips nulls and keeps list order. For example, the list [null,
            // group A, base B, group C] gives category B and segment tab A, and either can be null
            // when absent.
            val receivedStickyCategory = uxUIModelList.filterIsInstance<PresentationModelBase>().firstOrNull()
            val receivedStickySegmentTab = uxUIModelList.filterIsInstance<PresentationModelGroup>().firstOrNull()

            stickyHeaderStateHolder.setStickyHeaderState(
                receivedStickyCategory,
                receivedStickySegmentTab
            )
        }
    }
}
