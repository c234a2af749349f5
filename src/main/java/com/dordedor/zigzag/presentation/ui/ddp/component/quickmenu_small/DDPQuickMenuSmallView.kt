/*
 * Hosts the horizontal quick-menu RecyclerView with id rvMenu, feeding it through a lazily built
 * QuickMenuAdapter and reporting which items were rendered. onFinishInflate installs the layout
 * manager and the adapter. submitList pushes items, and after the diff is applied it tracks
 * rendered items using the title as key. onEvent swaps the click listener and tracking store.
 * While attached, a scroll listener on the enclosing RecyclerView turns the view tracker on or off
 * depending on whether this view is on screen. Scroll position is saved and restored through the
 * layout manager, and the view returns to the start when no state was saved.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import com.dordedor.zigzag.presentation.ui.common.decoration.LeftSpacingExceptFirstItemDecoration
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import rendered.trackable.trackRenderedItems
import tracking2.StatsEvents

@StabilityInferred(parameters = 0)
open class DDPQuickMenuSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CarouselContract, AtfEventListener {

    /**
     * Set only by setStatsEvents and only when rvMenu exists. Until then the scroll listener and
     * the detach step do nothing with it.
     */
    private var viewTracker: ViewHolderTracker? = null
    private var trackingListener: ResultCallback? = null
    private var trackingData: TrackingStore? = null

    /**
     * This is null when the inflated layout has no rvMenu. Every use of rvMenu is null-guarded and
     * then silently does nothing.
     */
    private val rvMenuLazy = lazy {
        findViewById<RecyclerView>(R.id.rvMenu)
    }

    /**
     * The adapter takes trackingListener on first access (in onFinishInflate); onEvent hands it
     * each later listener.
     */
    private val quickMenuAdapterLazy = lazy {
        QuickMenuAdapter(
            listener = trackingListener,
            bindCallback = ::bindItemView
        )
    }

    private val rvMenu: RecyclerView? by rvMenuLazy
    private val quickMenuAdapter: QuickMenuAdapter by quickMenuAdapterLazy

    /**
     * Listens to the outer list, not to rvMenu. Tracking is enabled only while some part of this
     * view is visible on screen, and pending impressions are rechecked on each scroll.
     */
    private val scrollTracker = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }

    /**
     * QuickMenuSmall 을 포함하는 컴포넌트에서 확장하여 사용하는 메서드로 ViewDataBinding 에 따른 처리가 필요할 경우 override 하여 사용합니다.
     * @param viewDataBinding Carousel 컴포넌트에서 사용될 ItemView 의 ViewDataBinding
     */
    open fun bindItemView(viewDataBinding: ViewDataBinding) {
        // DO NOTHING
    }

    /**
     * The adapter keeps the new listener for holders it creates later. The store is read when the
     * next submitList reports impressions.
     */
    override fun onEvent(listener: ResultCallback?, trackingData: TrackingStore?) {
        trackingListener = listener
        quickMenuAdapter.listener = listener
        this.trackingData = trackingData
    }

    open fun submitList(items: List<QuickMenuSmallItem2>?, title: String?) {
        // A null list does nothing, so the previous items stay.
        items ?: return
        // The callback runs after the adapter commits the list, so tracking sees the new items in
        // rvMenu.
        quickMenuAdapter.submitList(items) {
            reportMenuImpression(title)
        }
    }

    override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        rvMenu?.setRecycledViewPool(pool)
    }

    override fun saveState(): Parcelable? {
        return rvMenu?.layoutManager?.onSaveInstanceState()
    }

    override fun restoreState(state: Parcelable?) {
        // Posting defers the scroll to a later pass of the message loop, instead of scrolling
        // during the current restore.
        if (state == null) {
            post {
                scrollMenuToStart()
            }
        } else {
            rvMenu?.layoutManager?.onRestoreInstanceState(state)
        }
    }

    override fun setStatsEvents(events: StatsEvents) {
        // Each call replaces the tracker with a new one built on rvMenu.
        rvMenu?.let { menu -> viewTracker = ViewHolderTracker(menu, events) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Outside a parent RecyclerView no listener is added, so visibility is never rechecked on
        // scroll.
        val parentRecyclerView = findParentRecyclerView() ?: return
        parentRecyclerView.addOnScrollListener(scrollTracker)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tracking is disabled first, so it stops even when no parent RecyclerView is found below.
        viewTracker?.setEnabled(false)

        val parentRecyclerView = findParentRecyclerView() ?: return
        parentRecyclerView.removeOnScrollListener(scrollTracker)
    }

    override fun setProductTracker(tracker: (RecyclerView) -> ImpressionTracker) {
        // Delegates explicitly to the CarouselContract default implementation.
        super<CarouselContract>.setProductTracker(tracker)
    }

    override fun resetStats() {
        super<CarouselContract>.resetStats()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rvMenu?.let { menu ->
            menu.itemAnimator = null
            // The layout manager and decorations are set before the adapter is attached. Overrides
            // run here once per inflation.
            setMenuLayoutManager(menu)
            menu.adapter = quickMenuAdapter
        }
    }

    /**
     * QuickMenuSmall 을 포함하는 컴포넌트에서 확장하여 사용하는 메서드로 RecyclerView 의 LayoutManager 을 수정할 필요가 있을 시 override 하여 사용합니다.
     * QuickMenuSmall 은 기본적으로 HorizontalLayoutManager 가 적용되어있고 각 아이템 사이에 spacing_20 의 spacing 이 들어갑니다.
     * @param recyclerView RecyclerView
     */
    open fun setMenuLayoutManager(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(LeftSpacingExceptFirstItemDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_20)))
    }

    private fun scrollMenuToStart() {
        rvMenu?.scrollToPosition(0)
    }

    private fun reportMenuImpression(title: String?) {
        // A null title is passed through as the tracking key.
        rvMenu?.trackRenderedItems(trackingData, trackingKey = title)
    }
}
