/*
 * Shows a product group as a nested grid inside a parent list and manages impressions of its
 * goods. init builds a UxListAdapter from the shared click, lifecycle, pool and tracking
 * dependencies, and creates a goods tracker for the nested RecyclerView. bind compares the new
 * groupId with the last one. On a change it resets the tracker, submits the list, then restarts
 * the tracker and reports rendered items under the new groupId. The externally set tracking flag
 * controls whether pause and resume do anything.
 */
package com.dordedor.zigzag.presentation.ui.component

import actions.ActionMediator
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.ProductListGridGroupItemBinding
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ProductListGridGroupItemUIModel
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.pelribex.logger.ks_log.LogNavigation
import rendered.trackable.trackRenderedItems
import tracking2.StatsEvents

class GoodsGroupViewHolder(
    binding: ProductListGridGroupItemBinding,
    clickListener: ActionMediator?,
    lifecycle: Lifecycle,
    navigation: LogNavigation,
    statsEvents: StatsEvents? = null,
    createChildGoodsTracker: (RecyclerView) -> ImpressionTracker,
    recycledViewPool: RecyclerView.RecycledViewPool?,
    resultCallback: ResultCallback?,
    spanCount: Int,
    isRecyclable: Boolean = true,
    private val impressionCallback: TrackingStore?,
) : UxViewHolder(binding) {
    private val goodsTracker: ImpressionTracker
    private var tracking: Boolean = false
    private var groupId: String? = null
    init {
        // Passing false keeps this holder out of recycling.
        setIsRecyclable(isRecyclable)

        val adapter = UxListAdapter(
            clickListener,
            lifecycle,
            navigation,
            recycledViewPool = recycledViewPool,
            impressionTracker = statsEvents,
            renderedListener = resultCallback,
            createChildGoodsTracker = createChildGoodsTracker,
            viewHolderTracker = null,
            trackingIdDelegate = impressionCallback,
        )

        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null

        val lm = GridLayoutManager(recyclerView.context, spanCount)
        recyclerView.layoutManager = lm
        // The decoration receives the same spanCount as the layout manager, so spacing is computed
        // for the same number of columns.
        recyclerView.addItemDecoration(ItemGridDecoration(recyclerView.context, adapter, spanCount))

        // Uses the same factory that the adapter receives, here applied to this holder's nested
        // RecyclerView.
        goodsTracker = createChildGoodsTracker(binding.recyclerView)
    }

    private fun updateGroupTracking(hasGroupChanged: Boolean, item: ListItemModel) {
        if (hasGroupChanged) {
            goodsTracker.restart()
        }

        // 내부 GoodsGroupItem 들 View-imp 갱신
        (binding as ProductListGridGroupItemBinding).recyclerView.run {
            // The unchecked cast holds because this method is only called from bind after the type
            // check.
            trackRenderedItems(impressionCallback, (item as ProductListGridGroupItemUIModel).groupId)
        }
    }

    override fun bind(item: ListItemModel) {
        if (item !is ProductListGridGroupItemUIModel) {
            return
        }

        // On the first bind groupId is null, so any non-null groupId counts as a change. If the
        // previous group was "A" and the new one is also "A", the tracker keeps its state.
        val hasGroupChanged = groupId != item.groupId
        if (hasGroupChanged) {
            // 이전 groupId가 변경 되었을떄는 상품 노출 정보 초기화
            goodsTracker.reset()
        }

        (binding as ProductListGridGroupItemBinding).recyclerView.let { recyclerView ->
            (recyclerView.adapter as? UxListAdapter)?.submitList(item.itemList) {
                // hasGroupChanged is captured at bind time, so a later bind cannot change what
                // this callback does.
                updateGroupTracking(hasGroupChanged, item)
            }
        }

        // This is set after submitList, but the comparison above has already used the previous
        // value.
        groupId = item.groupId
    }

    fun stopTracking() {
        goodsTracker.reset()
    }

    fun getGroupId(): String? {
        return groupId
    }

    fun isTracking(): Boolean {
        return tracking
    }

    fun pauseTracking() {
        if (tracking) {
            // Does nothing unless setTracking(true) was called.
            goodsTracker.checkPendingItems()
        }
    }

    fun resumeTracking() {
        if (tracking) {
            goodsTracker.checkVisibleItems()
        }
    }

    fun setTracking(tracking: Boolean) {
        this.tracking = tracking
        if (tracking) {
            // Restarts even if tracking was already on.
            goodsTracker.restart()
        } else {
            goodsTracker.reset()
        }
    }

    fun setGroupId(groupId: String?) {
        // Overwriting the id changes whether the next bind sees a group change.
        this.groupId = groupId
    }
}
