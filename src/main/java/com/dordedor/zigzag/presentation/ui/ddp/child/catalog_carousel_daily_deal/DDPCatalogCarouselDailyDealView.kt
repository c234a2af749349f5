package com.dordedor.zigzag.presentation.ui.ddp.child.catalog_carousel_daily_deal

import adapter.BindingViewHolder
import adapter.DataBindingListAdapter
import adapter.DiffCallback
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import collecting.GroupCollectingUtils
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewHolder
import contract.DdpComponentBindable
import contract.PoolAware
import app.ui.decoration.HorizontalSpacingItemDecoration
import group.GroupCollector
import listener.CardListener
import model.DdpListItem
import org.koin.core.component.KoinComponent
import tracking2.StatsEvents
import tracker.ViewTracker
import util.RecyclerViewUtils
import util.clearItemDecorations
import com.pelribex.design.extensions.getDimenPixelSize as getDimen

class DDPCatalogCarouselDailyDealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), PoolAware, DdpComponentBindable,
    KoinComponent {

    private var tracker: ViewTracker? = null
    private var adapterListener: CardListener? = null
    private var groupInfo: GroupCollector? = null
    private var groupId: String? = null
    /**
     * Built on first access and keeps the listener it finds then, so initialize(cardListener,
     * groupCollector) must run before initialize(statsEvents) or setItemList; later listener
     * changes never reach the adapter.
     */
    private val carouselAdapterLazy: Lazy<DailyDealAdapter> = lazy { DailyDealAdapter(adapterListener) }
    private val carouselAdapter: DailyDealAdapter by carouselAdapterLazy
    private val scrollListener = DailyDealScrollListener()

    override fun initialize(statsEvents: StatsEvents) {
        itemAnimator = null
        // Cleared first so calling initialize again does not stack a second spacing decoration.
        clearItemDecorations()
        val spacing = context.getDimen(R.dimen.spacing_2)
        addItemDecoration(HorizontalSpacingItemDecoration(spacing))
        adapter = carouselAdapter
        tracker = ViewTracker(this, statsEvents)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Visibility changes when the enclosing list scrolls, not this carousel, so the listener
        // goes on the nearest parent RecyclerView.
        RecyclerViewUtils.findRecyclerViewInParents(this)?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Marks the view as not visible so nothing is tracked while detached.
        tracker?.updateViewTrackerStatus(false)
        RecyclerViewUtils.findRecyclerViewInParents(this)?.removeOnScrollListener(scrollListener)
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    fun setItemList(itemList: List<DdpListItem>) {
        // The callback runs once the diff is committed, so group collecting is reported only after
        // the new items are rendered.
        carouselAdapter.submitList(itemList) {
            GroupCollectingUtils.doneGroupCollectingWhenRendered(this, groupInfo, this.groupId)
        }
    }

    override fun initialize(cardListener: CardListener?, groupCollector: GroupCollector?) {
        adapterListener = cardListener
        groupInfo = groupCollector
    }

    private class DailyDealAdapter(private val listener: CardListener?) :
        DataBindingListAdapter<DdpListItem>(null, DiffCallback()) {

        override fun getItemViewType(position: Int): Int {
            // The layout resource doubles as the view type, so each layout recycles only its own
            // holders.
            return itemOf(position).getLayoutResId()
        }

        override fun createDataBindingViewHolder(binding: ViewDataBinding): BindingViewHolder<DdpListItem> {
            return DDPComponentViewHolder(binding, listener)
        }
    }

    // Updates view tracking while the parent list scrolls
    private inner class DailyDealScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            tracker?.updateViewTrackerStatus(getGlobalVisibleRect(Rect()))
            tracker?.tracking()
        }
    }
}
