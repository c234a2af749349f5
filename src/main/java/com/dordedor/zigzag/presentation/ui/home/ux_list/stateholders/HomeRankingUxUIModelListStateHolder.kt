/*
 * Specialises the home list state holder for ranking content. Its init registers one more state
 * updater, for ranking grid group update requests, in the map that the parent class exposes as
 * actionDelegates. It turns off the inherited paging setup and page-info hook by overriding both
 * with empty bodies. It also lets callers fetch a single ranking grid group straight from the
 * repository.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders

import app.ux.state.RequestStateUpdater
import app.ux.state.StateAction
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.domain.model.UxRankingProductListGridGroup
import com.dordedor.zigzag.domain.repository.UxRepository
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.mapper.UxUIModelShiftableMapper
import com.dordedor.zigzag.presentation.ui.home.ux_list.RankingProductListGridGroupStateUpdateRequest
import com.dordedor.zigzag.presentation.ui.ux_item_list.PageInputStateHolder
import kotlin.coroutines.cancellation.CancellationException

class HomeRankingUxUIModelListStateHolder(
    recommendsRepository: UxRepository,
    preference: ZigZagPreference,
    itemModelMapper: UxUIModelShiftableMapper,
    stickyHeaderStateHolder: HomeUxListStickyHeaderStateHolder,
    pageInputStateHolder: PageInputStateHolder,
) : HomeUxUIModelListStateHolder(
    preference, pageInputStateHolder, itemModelMapper, recommendsRepository, stickyHeaderStateHolder
) {
    init {
        // The updater is wrapped in lazy, so it is built only the first time a
        // RankingProductListGridGroupStateUpdateRequest is handled. The parent's init has already
        // run by this point, so this entry lands in the parent's map beside the entries it added
        // itself.
        actionDelegates += mapOf(
            RankingProductListGridGroupStateUpdateRequest::class to lazy { createRankingModelMapper(itemModelMapper) }
        )
    }

    private fun createRankingModelMapper(itemModelMapper: UxUIModelShiftableMapper): RequestStateUpdater<StateAction> {
        return RankingProductListGridGroupStateUpdater(itemModelMapper)
    }

    /**
     * The empty override means this holder runs no paging setup of its own.
     */
    override fun initPaging() {
    }

    /**
     * The parent's mapping and fetch paths call this hook after building a list, so here the
     * mapped list is returned unchanged.
     */
    override fun applyPageInfo(pageInfo: UxPageInfo, uxUIModelList: MutableList<ListItemModel>) {
    }

    suspend fun fetchRankingProductListGridGroup(
        componentId: String,
        filterId: String?,
        userSegmentId: String?,
    ): UxRankingProductListGridGroup? {
        // runCatching also catches CancellationException, so it is rethrown to keep coroutine
        // cancellation working. Any other failure becomes a null result.
        return runCatching {
            this.recommendsRepository.fetchRankingProductListGridGroup(componentId, filterId, userSegmentId)
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }
}
