/*
 * Extension helpers set up the ranking filter header's horizontal list, submit items to it with
 * impression tracking, and save and restore its scroll state; a data-binding adapter also fills a
 * flexbox list of filter items. setupRankingFilterRecycler has to run first, because
 * submitRankingFilterItems returns null and does nothing unless the adapter is a
 * RelatedKeywordAdapter. Saving and restoring only act on a LinearLayoutManager; with any other
 * manager they return null or leave the state unchanged.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking

import android.os.Parcelable
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.RankingFilterHeaderBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.model.FilterListItemModel
import com.dordedor.zigzag.presentation.model.ShopFilterItemUiModel
import com.dordedor.zigzag.presentation.ui.common.decoration.EdgeMarginItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.integrated_search.result.RelatedKeywordAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import rendered.trackable.trackRenderedItems

fun RankingFilterHeaderBinding.submitRankingFilterItems(
    items: List<FilterListItemModel?>,
    trackingStore: TrackingStore?,
    groupId: String,
): Unit? {
    // A null result tells the caller the list was not set up, so nothing was submitted or tracked.
    val adapter = filterList.adapter as? RelatedKeywordAdapter ?: return null
    // Tracking runs in the commit callback, after the new list is applied, so rendered items
    // belong to this submission.
    adapter.submitList(items) {
        trackRankingFilterImpression(trackingStore, groupId)
    }
    return Unit
}

private fun RankingFilterHeaderBinding.trackRankingFilterImpression(
    trackingStore: TrackingStore?,
    groupId: String,
) {
    val recycler = filterList
    recycler.trackRenderedItems(trackingStore, groupId)
}

fun RankingFilterHeaderBinding.setupRankingFilterRecycler(
    actionMediator: ActionMediator?,
    resultCallback: ResultCallback?,
) {
    val recycler = this.filterList
    recycler.itemAnimator = null
    recycler.adapter = RelatedKeywordAdapter(
        actionMediator = actionMediator,
        itemEventListener = resultCallback,
    )
    recycler.addItemDecoration(EdgeMarginItemDecoration())
    // Snaps the item nearest the center into place when a scroll or fling ends.
    val snapHelper = LinearSnapHelper()
    snapHelper.attachToRecyclerView(recycler)
}

/**
 * Returns null when there is no saved state; otherwise it returns what View.post reports about
 * queuing the restore.
 */
fun RankingFilterHeaderBinding.restoreScrollPosition(parcelable: Parcelable?): Boolean? {
    if (parcelable == null) return null
    // Deferred through the view's message queue so the layout manager applies the state after
    // pending work on the view.
    return filterList.post { applyScrollState(parcelable) }
}

private fun RankingFilterHeaderBinding.applyScrollState(parcelable: Parcelable?) {
    val layoutManager = filterList.layoutManager as? LinearLayoutManager ?: return
    layoutManager.onRestoreInstanceState(parcelable)
}

fun RankingFilterHeaderBinding.saveScrollState(): Parcelable? {
    val layoutManager = filterList.layoutManager as? LinearLayoutManager ?: return null
    return layoutManager.onSaveInstanceState()
}

/**
 * Keeps a layout manager that is already set and only falls back to a flexbox layout when none
 * exists. An existing DataBindingAdapter is reused; otherwise a ComponentAdapter is created once
 * and installed.
 */
@BindingAdapter("items", "actionMediator")
fun RecyclerView.bindRankingItems(
    list: List<ShopFilterItemUiModel>?,
    actionMediator: ActionMediator,
) {
    itemAnimator = null
    if (layoutManager == null) {
        layoutManager = FlexboxLayoutManager(context)
    }
    val adapter = (adapter as? DataBindingAdapter<ShopFilterItemUiModel>)
        ?: let {
            val newValue = ComponentAdapter<ShopFilterItemUiModel, BindingItemViewHolder<ShopFilterItemUiModel>>(actionMediator)
            this.adapter = newValue
            newValue
        }
    adapter.submitList(list)
}
