/*
 * Shows a horizontal carousel of DDP component items and reports which of them are rendered and
 * seen. setStatsEvents configures the list: no item animator, a single spacing decoration, the
 * adapter and a fresh view tracker. onEvent must come before the first use of the adapter, in
 * either setStatsEvents or setItemList, because the adapter keeps the card listener it was built
 * with. While attached, the view listens to its parent list's scrolls so that tracking stays on
 * only while some part of the carousel is on screen. setGroupId must be called before setItemList
 * for rendered items to carry the group id.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.catalog_carousel_daily_deal

import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder as BindingViewHolder
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter as DataBindingListAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback as DiffCallback
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import rendered.trackable.trackRenderedItems
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewHolder
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import app.ui.decoration.HorizontalSpacingItemDecoration
import com.dordedor.zigzag.atf.TrackingStore as GroupCollector
import com.dordedor.zigzag.atf.ResultCallback as CardListener
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentModel as DdpListItem
import org.koin.core.component.KoinComponent
import tracking2.StatsEvents
import com.dordedor.zigzag.viewtracking.ViewHolderTracker as ViewTracker
import app.ui.util.findParentRecyclerView
import app.ui.util.clearItemDecorations
import com.pelribex.design.extensions.getDimenPixelSize as getDimen

class DDPCatalogCarouselDailyDealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), CarouselContract, AtfEventListener,
    KoinComponent {

    private var tracker: ViewTracker? = null
    private var adapterListener: CardListener? = null
    private var groupInfo: GroupCollector? = null
    private var groupId: String? = null
    /**
     * The lazy block reads adapterListener only once, on first access; a later onEvent updates the
     * field but never reaches an adapter that already exists.
     */
    private val carouselAdapterLazy: Lazy<DailyDealAdapter> = lazy { DailyDealAdapter(adapterListener) }
    private val carouselAdapter: DailyDealAdapter by carouselAdapterLazy
    private val scrollListener = DailyDealScrollListener()

    override fun setStatsEvents(statsEvents: StatsEvents) {
        itemAnimator = null
        // Clearing first keeps the spacing from stacking when setStatsEvents runs more than once.
        clearItemDecorations()
        val spacing = context.getDimen(R.dimen.spacing_2)
        addItemDecoration(HorizontalSpacingItemDecoration(spacing))
        adapter = carouselAdapter
        // Each call replaces the tracker, so the scroll listener and detach logic act on the
        // newest one only.
        tracker = ViewTracker(this, statsEvents)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The parent list is the one that scrolls this view on and off screen, so its scroll
        // events drive visibility tracking.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tracking is turned off on detach so that nothing counts as seen while the view is off
        // screen.
        tracker?.setEnabled(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    /**
     * RecyclerView's own pool setter; CarouselContract declares the same member, so it is named.
     */
    override fun setRecycledViewPool(pool: RecycledViewPool?) {
        super<RecyclerView>.setRecycledViewPool(pool)
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    fun setItemList(itemList: List<DdpListItem>) {
        // The callback runs after the diff has been applied, so the rendered-items report sees the
        // new list and the groupInfo and groupId current at that time.
        carouselAdapter.submitList(itemList) {
            trackRenderedItems(groupInfo, this.groupId)
        }
    }

    override fun onEvent(cardListener: CardListener?, groupCollector: GroupCollector?) {
        adapterListener = cardListener
        groupInfo = groupCollector
    }

    private class DailyDealAdapter(private val listener: CardListener?) :
        DataBindingListAdapter<DdpListItem>(null, DiffCallback()) {

        override fun getItemViewType(position: Int): Int {
            // The view type is the item's layout resource id, so only items with the same layout
            // share recycled holders.
            return itemAt(position).layoutResId
        }

        override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<DdpListItem> {
            return DDPComponentViewHolder(binding, listener)
        }
    }

    // Updates view tracking while the parent list scrolls
    private inner class DailyDealScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // getGlobalVisibleRect returns false when no part of the view is on screen, which
            // disables the tracker.
            tracker?.setEnabled(getGlobalVisibleRect(Rect()))
            tracker?.recheckPending()
        }
    }
}
