/*
 * Shows product items in a horizontal RecyclerView with edge spacing and a deferred minimum-height
 * decoration. It supports two impression paths: a RecyclerViewImpressionTracker when one is set,
 * and otherwise the older ImpressionTracker. submitProducts resets both trackers and submits the
 * list. Once the list is committed, it starts tracking on the active path and notifies the scroll
 * listener. refresh, attach and detach pass visibility on to the same active tracker, and the
 * layout manager's state can be saved and restored across rebinds.
 */
package com.dordedor.zigzag.component.presentation.view.product_carousel

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.RecyclerViewScrollListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerFactory
import com.dordedor.zigzag.viewtracking.impression.RecyclerViewImpressionTracker
import com.pelribex.design.DesignResources
import app.ui.decoration.DeferredMinHeightDecoration
import app.ui.decoration.GridEdgeItemDecoration
import tracking2.Refreshable
import app.ui.CnvCarouselItem
import app.ui.CnvMoreButtonItem
import app.ui.ProductCarouselItem

class ProductCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), Refreshable {
    /**
     * Starts with 3.2 columns; setColumnCount with null falls back to the same value.
     */
    private val adapter = ProductCarouselListAdapter(DEFAULT_COLUMN_COUNT)
    /**
     * Kept as a field so submitProducts can reset it when the list changes.
     */
    private val itemDecoration = DeferredMinHeightDecoration()
    private var productTracker: ImpressionTracker? = null
    private var impressionTracker: RecyclerViewImpressionTracker? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        addItemDecoration(
            GridEdgeItemDecoration(
                context,
                bottomSpacing = context.resources.getDimensionPixelSize(DesignResources.Dimen.carouselBottomSpacing)
            )
        )
        addItemDecoration(itemDecoration)
        itemAnimator = null
        setHasFixedSize(true)

        attachAdapter()
    }

    fun saveLayoutState(): Parcelable? = layoutManager?.onSaveInstanceState()

    fun submitProducts(
        items: List<CnvCarouselItem>?,
        scrollListener: RecyclerViewScrollListener?
    ) {
        // List == compares elements, so an equal list skips the tracker resets, the submit and the
        // commit callback.
        if (items == adapter.currentList) return
        productTracker?.reset()
        impressionTracker?.reset()
        // This callback runs after the new list is committed, so tracking and the scroll listener
        // see the new items, not the old ones.
        adapter.submitList(items) {
            // The impression tracker takes precedence over the product tracker.
            if (impressionTracker != null) {
                impressionTracker?.scheduleTrackAll()
            } else {
                productTracker?.restart()
            }
            scrollListener?.onRecyclerViewScrolled(this)
        }
        // The decoration and minimumHeight are cleared together, so the height kept for the
        // previous list does not carry over to the new one.
        itemDecoration.reset()
        minimumHeight = 0
    }

    fun attachAdapter() {
        setAdapter(adapter)
    }

    fun restoreLayoutState(state: Parcelable?) {
        if (state == null) {
            // With no saved state the carousel goes back to the first item; the scroll is posted
            // so it runs after the pending layout.
            post { layoutManager?.scrollToPosition(0) }
        } else {
            layoutManager?.onRestoreInstanceState(state)
        }
    }

    /**
     * Same precedence as submitProducts: only the impression tracker is used when set, and the
     * product tracker is used otherwise.
     */
    override fun refresh() {
        if (impressionTracker != null) {
            impressionTracker?.onVisibilityChanged()
        } else {
            // getGlobalVisibleRect returns false when no part of the view is on screen, which
            // marks the product tracker as hidden.
            productTracker?.setVisible(getGlobalVisibleRect(Rect()))
            productTracker?.checkPendingItems()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the impression tracker restarts here; the product tracker is resumed through
        // submitProducts or refresh.
        impressionTracker?.startTracking()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (impressionTracker != null) {
            impressionTracker?.stopTracking()
            // Pending impression logs are flushed on detach, so nothing waits for a reattach that
            // may not happen.
            impressionTracker?.flushLogs()
        } else {
            productTracker?.setVisible(false)
            productTracker?.resetLogger()
        }
    }

    fun setColumnCount(columnCount: Float?) {
        adapter.updateRatio(columnCount ?: DEFAULT_COLUMN_COUNT)
    }

    fun setImpressionTracker(factory: ImpressionTrackerFactory?) {
        // The old tracker is stopped before it is replaced; a null factory removes it, so the
        // product tracker path takes over.
        impressionTracker?.stopTracking()
        impressionTracker = factory?.createTracker(this)
    }

    fun setItemClickListener(listener: ItemListener?) {
        adapter.clickListener = listener
    }

    fun setProductTracker(trackerProvider: ((RecyclerView) -> ImpressionTracker)?) {
        // The provider is called at once with this view; null removes the product tracker.
        this.productTracker = trackerProvider?.invoke(this)
    }

    fun setRenderedListener(listener: ResultCallback?) {
        adapter.imageListener = listener
    }

    interface ItemListener {

        fun onItemClick(view: View, data: ProductCarouselItem)

        fun onItemImpression(itemView: View, data: ProductCarouselItem)

        fun onItemLongClick(view: View, data: ProductCarouselItem): Boolean

        fun onHeaderClick(view: View, data: CnvMoreButtonItem)
    }

    companion object {
        /**
         * A fractional count, passed to the adapter as its ratio.
         */
        const val DEFAULT_COLUMN_COUNT = 3.2F
    }
}
